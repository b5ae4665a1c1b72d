/*
 * Contract that exposes whether the cart first-launch screen should show, as a Boolean Flow.
 */
package app.bridge

import kotlinx.coroutines.flow.Flow

interface CartFirstLaunchProvider {
    fun shouldShowCartFirstLaunch(): Flow<Boolean>
}
