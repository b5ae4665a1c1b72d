/*
 * Streams the imperial-system setting from CalorieBudgetRepository. The Boolean is nullable and
 * passed through, so collectors must handle null as well as true and false.
 */
package app.bridge

import app.data.repository.CalorieBudgetRepository
import kotlinx.coroutines.flow.Flow
import logging.Logger

class ImperialSystemChecker(
    private val repository: CalorieBudgetRepository,
) : ImperialSystemProvider {
    override fun hasImperialSystem(): Flow<Boolean?> {
        Logger.e("Has imperial system")
        return repository.hasImperialSystem()
    }
}
