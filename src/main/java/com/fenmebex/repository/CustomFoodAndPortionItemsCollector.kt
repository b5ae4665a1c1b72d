/*
 * Maps each CustomFood, or null, from an upstream flow to a CustomFoodAndPortionItems for the
 * wrapped collector, resolving the picture to a file Uri and building a single pre-selected
 * portion item with three sizes.
 */
package com.fenmebex.repository

import app.listeners.PortionItem
import app.listeners.PortionSizeItem as PortionSize
import app.model.CustomFood
import app.model.CustomFoodAndPortionItems
import kotlinx.coroutines.flow.FlowCollector
import android.net.Uri
import java.io.File

class CustomFoodAndPortionItemsCollector<T>(
    private val collector: FlowCollector<CustomFoodAndPortionItems?>,
    private val repository: CustomFoodRepositoryImpl
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream values must be CustomFood or null, and other types fail the cast. A null food
        // is emitted as null, not skipped.
        val customFood = value as CustomFood?
        var customFoodAndPortionItems: CustomFoodAndPortionItems? = null
        if (customFood != null) {
            val context = repository.context
            var imagePath: Uri? = null
            val picture = customFood.picture
            if (!picture.isNullOrEmpty()) {
                // Pictures are looked up in custom-pictures under the app's files directory, and a
                // null or empty name leaves the Uri null.
                val file = File(context.filesDir, "custom-pictures")
                imagePath = Uri.fromFile(File(file, picture))
            }

            val unit = customFood.unit
            val unitAmount = customFood.amount
            val unitCalories = customFood.calories

            // Quarter, half and full portion of the stored unit
            val quarter = PortionSize.PortionSizeFactory.createMetric(context, unitAmount/4.0, unitCalories/4.0, unit)
            // For an amount of 200 and 300 calories, quarter is 50 with 75 and half is 100 with
            // 150, all in the stored unit.
            val half = PortionSize.PortionSizeFactory.createMetric(context, unitAmount/2.0, unitCalories/2.0, unit)
            val full = PortionSize.PortionSizeFactory.createMetric(context, unitAmount, unitCalories, unit)
            val selected = true
            val portionItems = listOf(
                PortionItem(imagePath, picture, unit, quarter, half, full, selected)
            )
            customFoodAndPortionItems = CustomFoodAndPortionItems(customFood, portionItems)
        }
        collector.emit(customFoodAndPortionItems)
    }
}
