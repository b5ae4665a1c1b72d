/*
 * Deletes one user-created or scanned list item as a suspend block passed to a coroutine launch.
 * It chooses the delete use case by item type and tracks the deletion only while the fragment has
 * a context. Only custom foods, scanned foods and custom recipes are handled, and any other item
 * is ignored.
 */
package com.fenmebex.ui.search.home

import food.CustomFoodItem
import food.CustomRecipeItem
import food.FoodListItem
import food.ScannedFoodItem
import kotlinx.coroutines.CoroutineScope

internal class SearchHomeFragmentDeleteFoodClosure(
    private val food: FoodListItem,
    private val fragment: SearchHomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (food) {
            is CustomFoodItem -> {
                fragment.viewModel.useCaseDependencies.customFoodDeleteUseCase(food.id)
                fragment.context?.let { fragment.trackingManager.trackCustomFoodDeleted(it) }
            }
            is ScannedFoodItem -> {
                fragment.viewModel.useCaseDependencies.scannedFoodDeleteUseCase(food.id)
                fragment.context?.let { fragment.trackingManager.trackScannedFoodDeleted(it) }
            }
            is CustomRecipeItem -> {
                fragment.viewModel.useCaseDependencies.customRecipeDeleteUseCase(food.id)
                fragment.context?.let { fragment.trackingManager.trackCustomRecipeDeleted(it) }
            }
        }
    }
}
