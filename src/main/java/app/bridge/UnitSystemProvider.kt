/*
 * Contract for a non-null UnitSystem Flow, also reachable by invoking the provider directly.
 */
package app.bridge

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow

interface UnitSystemProvider {
    fun getUnitSystem(): Flow<UnitSystem>

    operator fun invoke() = getUnitSystem()
}
