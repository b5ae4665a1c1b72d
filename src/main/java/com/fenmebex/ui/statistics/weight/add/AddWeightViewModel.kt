package com.fenmebex.ui.statistics.weight.add

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies
import app.model.Weight
import app.result.ActionResult
import kotlinx.coroutines.flow.first

class AddWeightViewModel(private val useCaseDependencies: UseCaseDependencies) : ViewModel() {

    suspend fun saveTodayWeight(weight: Double?): ActionResult<Weight> {
        val unitSystem = useCaseDependencies.unitSystemUseCase().first()
        return useCaseDependencies.todayWeightSaver.saveTodayWeight(weight, unitSystem)
    }
}
