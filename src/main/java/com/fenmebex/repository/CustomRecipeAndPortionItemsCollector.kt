/*
 * Turns each nullable custom recipe from upstream into the recipe paired with a single portion
 * entry, and forwards that downstream. The portion entry holds quarter, half and whole sizes. The
 * repository's context is used both to resolve the picture file and to build every portion size.
 */
package com.fenmebex.repository

import android.net.Uri
import app.model.CustomRecipe
import app.model.CustomRecipeAndPortionItems
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import app.listeners.PortionItem
import app.listeners.PortionSizeItem.PortionSizeFactory

/**
 * Collector class to map CustomRecipe to CustomRecipeAndPortionItems.
 */
class CustomRecipeAndPortionItemsCollector(
    val downstream: FlowCollector<CustomRecipeAndPortionItems?>,
    val repository: CustomRecipeRepositoryImpl
) : FlowCollector<CustomRecipe?> {

    override suspend fun emit(value: CustomRecipe?) {
        // A null recipe skips all mapping, and null is still emitted downstream, so collectors see
        // every upstream emission.
        val result = value?.let { recipe ->
            val context = repository.context
            val picturePath = recipe.picture
            // A null or empty picture path gives a null URI. Otherwise the path is resolved under
            // the custom-pictures folder in the app's files directory.
            val pictureUri = picturePath?.takeIf { it.isNotEmpty() }?.let { path ->
                Uri.fromFile(File(File(context.filesDir, "custom-pictures"), path))
            }

            val unit = recipe.unit
            val recipeAmount = recipe.amount
            val recipeCalories = recipe.calories

            // Amount and calories are scaled by the same factor. For example, amount 200 and
            // calories 300 give 50 and 75 for a quarter, and 100 and 150 for a half.
            val portionSizeOneQuarter = PortionSizeFactory.createMetric(
                context, recipeAmount / 4.0, recipeCalories / 4.0, unit
            )
            val portionSizeOneHalf = PortionSizeFactory.createMetric(
                context, recipeAmount / 2.0, recipeCalories / 2.0, unit
            )
            val portionSizeOneWhole = PortionSizeFactory.createMetric(
                context, recipeAmount, recipeCalories, unit
            )

            // The list always holds exactly one entry, marked as manual input.
            val portionItems = listOf(
                PortionItem(
                    pictureUri = pictureUri,
                    picture = picturePath,
                    unit = unit,
                    quarterPortion = portionSizeOneQuarter,
                    halfPortion = portionSizeOneHalf,
                    fullPortion = portionSizeOneWhole,
                    hasManualInput = true
                )
            )
            CustomRecipeAndPortionItems(recipe, portionItems)
        }
        downstream.emit(result)
    }
}
