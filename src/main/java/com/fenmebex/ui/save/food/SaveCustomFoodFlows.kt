package com.fenmebex.ui.save.food

import kotlinx.coroutines.flow.filterNotNull

// Loads the edited custom food, else the scanned food, else only the unit system for a new entry.
suspend fun SaveCustomFoodFragment.collectSaveCustomFood() {
    val customFoodId = this.customFoodId
    if (customFoodId != null) {
        val useCases = viewModel.useCases
        val id = customFoodId.toLong()


            useCases.getCustomFood.invoke(id).filterNotNull().collect(FoodCollector(this))

        return
    }

    val scannedFoodId = this.scannedFoodId
    if (scannedFoodId != null) {
        val useCases = viewModel.useCases
        val id = scannedFoodId.toLong()


            useCases.getScannedFood.invoke(id).filterNotNull().collect(CustomFoodCollector(this))

        return
    }

        viewModel
            .useCases
            .getUnitSystem
            .invoke()
            .collect(UnitSystemCollector(this))

}
