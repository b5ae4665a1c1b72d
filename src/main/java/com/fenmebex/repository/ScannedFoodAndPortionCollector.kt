/*
 * Converts each emitted scanned food into a record that pairs it with one portion item offering
 * quarter, half and full sizes, then forwards that record downstream; a null input is passed on as
 * null.
 */
package com.fenmebex.repository

import android.net.Uri
import app.model.ScannedFood
import app.model.ScannedFoodAndPortionItems
import kotlinx.coroutines.flow.FlowCollector
import app.listeners.PortionItem
import app.listeners.PortionSizeItem as PortionSize
import java.io.File

class ScannedFoodAndPortionCollector(
    private val collector: FlowCollector<ScannedFoodAndPortionItems?>,
    private val repository: ScannedFoodRepositoryImpl
) : FlowCollector<ScannedFood?> {
    override suspend fun emit(value: ScannedFood?) {
        // The let block runs only for non-null input, so a null scanned food yields a null mapped
        // value.
        val mapped = value?.let {
            val p = value.picture
            // A null or empty picture name gives no URI, while the raw name is still copied into
            // the portion item.
            val file = if (p.isNullOrEmpty()) {
                null
            } else {
                // Picture names are resolved against the custom-pictures folder under the app's
                // files directory, the same folder the picture download writes into.
                val rootDir = File(repository.context.filesDir, "custom-pictures")
                Uri.fromFile(File(rootDir, p))
            }
            val unit = value.unit
            // Quarter, half and full portions of the scanned amount
            val quarterAmount = value.amount / 4
            val halfAmount = value.amount / 2
            val quarterCalories = value.calories / 4
            val halfCalories = value.calories / 2

            ScannedFoodAndPortionItems(
                scannedFood = value,
                portionItems = listOf(
                    PortionItem(
                        pictureUri = file,
                        picture = p,
                        unit = unit,
                        quarterPortion = PortionSize.createMetric(repository.context, quarterAmount, quarterCalories, unit),
                        halfPortion = PortionSize.createMetric(repository.context, halfAmount, halfCalories, value.unit),
                        fullPortion = PortionSize.createMetric(repository.context, value.amount, value.calories, value.unit),
                        hasManualInput = true,
                    ),
                )
            )
        }
        // A null result is still emitted, so downstream also sees when the scanned food is absent.
        collector.emit(mapped)
    }
}
