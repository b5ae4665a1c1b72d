/*
 * Stores every emitted scanned food on the fragment and, only on the fragment's first creation,
 * fills the form fields from it and refreshes the views.
 */
package com.fenmebex.ui.save.food

import app.model.ScannedFood
import formatting.formatNumber
import kotlinx.coroutines.flow.FlowCollector

class CustomFoodCollector(
    private val fragment: SaveCustomFoodFragment
) : FlowCollector<ScannedFood> {
    override suspend fun emit(value: ScannedFood) {
        fragment.scannedFood = value
        // Later emissions only replace scannedFood and leave the form fields and views untouched.
        if (fragment.isFirstCreate) {
            fragment.picturePath = value.picture
            fragment.foodName = value.name
            fragment.calories = formatNumber(value.calories)
            fragment.amount = formatNumber(value.amount)
            fragment.unit = value.unit
            fragment.updateViews()
        }
    }
}
