package app.bridge

import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.DateRepository

/**
 * Adapter for checking if it is the first launch for the recipe module.
 */
internal class ShouldShowRecipeFirstLaunchAdapter(
    private val settingsRepository: DateRepository,
) : ShouldShowRecipeFirstLaunch {
    /**
     * The getter runs on every read, logging and returning the repository's flow each time.
     */
    override val shouldShowRecipeFirstLaunch: Flow<Boolean>
        get() {
            Logger.e("Should show recipe first launch")
            return settingsRepository.shouldShowRecipeFirstLaunch()
        }
}
