/*
 * Saves today's weight after reading the current unit system, and returns the save use case's
 * ActionResult unchanged.
 */
package com.fenmebex.ui.statistics.weight.add

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies
import app.model.Weight
import result.ActionResult
import kotlinx.coroutines.flow.first

class AddWeightViewModel(val useCaseDependencies: UseCaseDependencies) : ViewModel() {

    suspend fun saveTodayWeight(weight: Double?): ActionResult<Weight> {
        // first() suspends until the flow emits, then takes only that one value and stops
        // collecting.
        val unitSystem = useCaseDependencies.getUnitSystemUseCase.getUnitSystem().first()
        return useCaseDependencies.saveTodayWeightUseCase.saveTodayWeight(weight, unitSystem)
    }
}
