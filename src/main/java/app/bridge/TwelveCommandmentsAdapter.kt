package app.bridge

import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.DateRepository

/**
 * Adapter for checking if the twelve commandments should be shown.
 */
internal class TwelveCommandmentsAdapter(
    private val settingsRepository: DateRepository,
) : TwelveCommandmentsFlow {

    /**
     * Logs, then returns DateRepository's flow for whether the twelve commandments should appear.
     */
    override fun shouldShowTwelveCommandments(): Flow<Boolean> {
        Logger.e("Should show twelve commandments")
        return settingsRepository.shouldShowTwelveCommandments()
    }
}
