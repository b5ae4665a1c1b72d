/*
 * Passes each emitted unit system to setDefaultUnit on the fragment, the path taken when neither
 * food id is set.
 */
package com.fenmebex.ui.save.food

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.FlowCollector

class UnitSystemCollector(
    private val fragment: SaveCustomFoodFragment
) : FlowCollector<UnitSystem> {
    override suspend fun emit(value: UnitSystem) {
        fragment.setDefaultUnit(value)
    }
}
