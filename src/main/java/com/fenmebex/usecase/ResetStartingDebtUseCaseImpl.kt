/*
 * Clears stored cart portions and cart summaries on every call. Only when the boolean flag is
 * false does it then refresh the weight repository and reset the starting debt on the calorie
 * budget repository.
 */
package com.fenmebex.usecase

import app.bridge.NutritionCalculator
import com.fenmebex.domain.UnitSystem
import app.data.repository.CalorieBudgetRepository
import app.data.repository.CartPortionRepository
import app.data.repository.CartSummaryRepository
import app.data.repository.WeightRepository
import logging.Logger

class ResetStartingDebtUseCaseImpl(
    private val debtRepository: CartPortionRepository,
    private val unitSystemRepository: CartSummaryRepository,
    private val debtCalculator: CalorieBudgetRepository,
    private val debtResetter: WeightRepository
) : NutritionCalculator {
    override suspend operator fun invoke(weightKg: Double, newGoalWeight: Boolean, isMetric: UnitSystem) {
        Logger.e("Reset starting debt (weight: $weightKg, keep debt: $newGoalWeight, unit system: $isMetric)")
        debtRepository.deleteCartPortions()
        unitSystemRepository.deleteCartSummaries()

        if (!newGoalWeight) {
            debtResetter.refresh()
            // IMPERIAL input is treated as pounds and multiplied by the exact pound-to-kilogram
            // factor, so 200 becomes 90.718474; other unit systems pass the value unchanged.
            debtCalculator.resetStartingDebt(if (isMetric == UnitSystem.IMPERIAL) weightKg * 0.45359237 else weightKg)
        }
    }
}
