/*
 * A suspend function object that returns its two arguments, a nullable weight and a unit system,
 * unchanged as a Pair.
 */
package com.fenmebex.ui.statistics.weight.add

import app.model.Weight
import com.fenmebex.domain.UnitSystem

internal class AddWeightViewModelGetTodayWeightAndUnitSystemClosure :
    suspend (Weight?, UnitSystem) -> Pair<Weight?, UnitSystem> {

    override suspend fun invoke(todayWeight: Weight?, unitSystem: UnitSystem): Pair<Weight?, UnitSystem> =
        Pair(todayWeight, unitSystem)
}
