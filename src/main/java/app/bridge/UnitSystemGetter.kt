/*
 * Streams the UnitSystem from CalorieBudgetRepository as a non-null Flow, returned unchanged after
 * a Logger.e message.
 */
package app.bridge

import app.data.repository.CalorieBudgetRepository
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow
import logging.Logger

class UnitSystemGetter(
    private val repository: CalorieBudgetRepository,
) : UnitSystemProvider {
    override fun getUnitSystem(): Flow<UnitSystem> {
        Logger.e("Get unit system")
        return repository.getUnitSystem()
    }
}
