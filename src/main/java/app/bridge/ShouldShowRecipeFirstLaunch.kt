package app.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Checks if the recipe first launch should be shown.
 */
interface ShouldShowRecipeFirstLaunch {
    /**
     * Emits true while the recipe first-launch screen should appear.
     */
    val shouldShowRecipeFirstLaunch: Flow<Boolean>
}
