package com.fenmebex.usecase

import com.fenmebex.domain.UnitSystem
import app.data.repository.CalorieBudgetRepository
import repository.StartingWeightRepository
import repository.UserRepository
import app.data.repository.WeightRepository
import usecases.ResetStartingDebtUseCase

class ResetStartingDebtUseCaseImpl(
    private val debtRepository: CalorieBudgetRepository,
    private val unitSystemRepository: WeightRepository,
    private val debtCalculator: UserRepository,
    private val debtResetter: StartingWeightRepository
) : ResetStartingDebtUseCase {
    override suspend operator fun invoke(weightKg: Double, newGoalWeight: Boolean, isMetric: UnitSystem) {
        debtRepository.clearStartingDebt()
        unitSystemRepository.refreshWeights()

        if (newGoalWeight) {
            debtResetter.calculate()
        }

        debtCalculator.invoke(weightKg, isMetric)
    }
}
