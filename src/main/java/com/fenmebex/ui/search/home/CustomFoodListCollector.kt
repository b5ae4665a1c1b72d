/*
 * Casts each emitted value to a nullable list of food items and hands it to the fragment's
 * setFoodItems.
 */
package com.fenmebex.ui.search.home

import kotlinx.coroutines.flow.FlowCollector

class CustomFoodListCollector<T>(

    private val fragment: SearchHomeFragment

) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val foodItems = value as List<FoodListItem>?

        this.fragment.setFoodItems(foodItems)
    }
}
