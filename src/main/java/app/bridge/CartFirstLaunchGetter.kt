/*
 * Answers whether the cart first-launch screen should show by returning DateRepository's Boolean
 * Flow, after a fixed message is passed to Logger.e on every call.
 */
package app.bridge

import app.data.repository.DateRepository
import kotlinx.coroutines.flow.Flow
import logging.Logger

class CartFirstLaunchGetter(
    private val repository: DateRepository,
) : CartFirstLaunchProvider {
    override fun shouldShowCartFirstLaunch(): Flow<Boolean> {
        Logger.e("Should show cart first launch")
        return repository.shouldShowCartFirstLaunch()
    }
}
