package app.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Returns the [Flow] to check if the twelve commandments should be shown.
 */
interface TwelveCommandmentsFlow {
    /**
     * Emits true whenever the twelve commandments should be shown.
     */
    fun shouldShowTwelveCommandments(): Flow<Boolean>
}
