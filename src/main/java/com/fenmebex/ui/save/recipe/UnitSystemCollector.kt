/*
 * Hands each unit system from the collected flow to the fragment's setDefaultUnit, with one call
 * per emission.
 */
package com.fenmebex.ui.save.recipe

import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.FlowCollector

class UnitSystemCollector(
    val fragment: SaveCustomRecipeFragment,
) : FlowCollector<UnitSystem> {
    override suspend fun emit(value: UnitSystem) {
        fragment.setDefaultUnit(value)
    }
}
