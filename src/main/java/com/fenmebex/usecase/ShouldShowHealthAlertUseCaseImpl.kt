package com.fenmebex.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import logging.Logger
import repository.DailyCarryoverUseCase
import repository.StartingCalorieBudgetRepository
import repository.UserRepository
import usecases.ShouldShowHealthAlertUseCase

class ShouldShowHealthAlertUseCaseImpl(
    private val alertStore: StartingCalorieBudgetRepository,
    private val userProfile: DailyCarryoverUseCase,
    private val userRepository: UserRepository
) : ShouldShowHealthAlertUseCase {

    override operator fun invoke(): Flow<Boolean> {
        Logger.debug("Should show health alert")

        return combine(
            userRepository.gender,
            alertStore.lastUpdated,
            userProfile.getSoundEnabled()
        ) { gender, lastUpdated, soundEnabled ->
            gender != null && lastUpdated != null && soundEnabled == true
        }
    }
}
