/*
 * Stores every emitted custom food on the fragment and, only on the first creation, fills the form
 * from it and refreshes the views.
 */
package com.fenmebex.ui.save.food

import app.model.CustomFood
import formatting.formatNumber
import kotlinx.coroutines.flow.FlowCollector

class FoodCollector(
    private val fragment: SaveCustomFoodFragment
) : FlowCollector<CustomFood> {
    override suspend fun emit(value: CustomFood) {
        fragment.customFood = value
        if (fragment.isFirstCreate) {
            fragment.picturePath = value.picture
            fragment.foodName = value.name
            // Calories and amount go through formatNumber, while picture, name and unit are copied
            // as they are.
            fragment.calories = formatNumber(value.calories)
            fragment.amount = formatNumber(value.amount)
            fragment.unit = value.unit
            fragment.updateViews()
        }
    }
}
