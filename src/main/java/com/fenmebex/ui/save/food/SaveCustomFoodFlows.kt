/*
 * Picks one data source for the save-food screen from the fragment's ids and collects it into the
 * matching collector, which writes the results back onto the fragment.
 */
package com.fenmebex.ui.save.food

import kotlinx.coroutines.flow.filterNotNull

// Loads the edited custom food, else the scanned food, else only the unit system for a new entry.
suspend fun SaveCustomFoodFragment.collectSaveCustomFood() {
    val customFoodId = this.customFoodId
    // The custom food id is checked first, so it wins when both ids are set.
    if (customFoodId != null) {
        val useCases = viewModel.useCaseDependencies
        val id = customFoodId.toLong()


            // Null emissions are dropped, so FoodCollector only ever receives a value.
            useCases.getCustomFoodUseCase.getCustomFood(id).filterNotNull().collect(FoodCollector(this))

        return
    }

    val scannedFoodId = this.scannedFoodId
    if (scannedFoodId != null) {
        val useCases = viewModel.useCaseDependencies
        val id = scannedFoodId.toLong()


            useCases.getScannedFoodUseCase.getScannedFood(id).filterNotNull().collect(CustomFoodCollector(this))

        return
    }

        viewModel
            .useCaseDependencies
            .getUnitSystemUseCase
            .getUnitSystem()
            .collect(UnitSystemCollector(this))

}
