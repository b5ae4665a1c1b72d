package app.bridge

import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.DateRepository

/**
 * Adapter for checking if it is the first launch for the portion module.
 */
internal class PortionFirstLaunchAdapter(
    private val settingsRepository: DateRepository,
) : SettingsFlowSource {

    /**
     * Emits whether the portion first-launch screen should show, read from DateRepository.
     */
    override fun shouldShowSettings(): Flow<Boolean> {
        Logger.e("Should show portion first launch")
        return settingsRepository.shouldShowPortionFirstLaunch()
    }
}
