/*
 * Contract that exposes whether the first-launch screen should show, as a Boolean Flow.
 */
package app.bridge

import kotlinx.coroutines.flow.Flow

interface FirstLaunchProvider {
    fun shouldShowFirstLaunch(): Flow<Boolean>
}
