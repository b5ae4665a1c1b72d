/*
 * Emits whether a health alert should be shown by combining the gender, yesterday's cart calories
 * and the sound setting. combine waits until all three flows have emitted once, then re-evaluates
 * on each new value. The result is true only when gender and calories are non-null and sound is
 * exactly true.
 */
package com.fenmebex.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import logging.Logger
import app.data.repository.SettingsRepository
import app.data.repository.CartRepository
import app.data.repository.CalorieBudgetRepository
import app.bridge.FlowProvider

class ShouldShowHealthAlertUseCaseImpl(
    private val alertStore: CartRepository,
    private val userProfile: SettingsRepository,
    private val userRepository: CalorieBudgetRepository
) : FlowProvider {

    override operator fun invoke(): Flow<Boolean> {
        Logger.debug("Should show health alert")

        return combine(
            userRepository.getGender(),
            alertStore.getYesterdayCartCalories(),
            userProfile.soundEnabled
        ) { gender, lastUpdated, soundEnabled ->
            gender != null && lastUpdated != null && soundEnabled == true
        }
    }
}
