/*
 * Answers whether the first-launch screen should show by returning DateRepository's Boolean Flow,
 * after a fixed Logger.e message.
 */
package app.bridge

import app.data.repository.DateRepository
import kotlinx.coroutines.flow.Flow
import logging.Logger

class FirstLaunchGetter(
    private val repository: DateRepository,
) : FirstLaunchProvider {
    override fun shouldShowFirstLaunch(): Flow<Boolean> {
        Logger.e("Should show first launch")
        return repository.shouldShowFirstLaunch()
    }
}
