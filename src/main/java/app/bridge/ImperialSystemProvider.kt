/*
 * Contract for a nullable Boolean Flow of the imperial setting, also reachable through invoke().
 */
package app.bridge

import kotlinx.coroutines.flow.Flow

interface ImperialSystemProvider {
    fun hasImperialSystem(): Flow<Boolean?>

    operator fun invoke() = hasImperialSystem()
}
