/*
 * Changes the favorite flag of one list item as a suspend block passed to a coroutine launch. It
 * picks the favorite use case matching the item's concrete type and calls it with the item id and
 * the target flag, then sends a tracking event. Tracking is skipped when the fragment no longer
 * has a context, but the change itself has already been requested by then. Items of any type other
 * than the five handled here do nothing.
 */
package com.fenmebex.ui.search.home

import food.CustomFoodItem
import food.CustomRecipeItem
import food.FoodItem
import food.FoodListItem
import food.RecipeItem
import food.ScannedFoodItem
import kotlinx.coroutines.CoroutineScope

internal class SearchHomeFragmentChangeFavoriteClosure(
    private val food: FoodListItem,
    private val fragment: SearchHomeFragment,
    private val favorite: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (food) {
            is FoodItem -> {
                // Plain foods and recipes send their id with the tracking event, while custom and
                // scanned items send only the flag.
                fragment.viewModel.useCaseDependencies.foodFavoriteUseCase(food.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackFoodFavorite(
                        it,
                        food.id,
                        favorite
                    )
                }
            }
            is CustomFoodItem -> {
                fragment.viewModel.useCaseDependencies.customFoodFavoriteUseCase(food.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackCustomFoodFavorite(
                        it,
                        favorite
                    )
                }
            }
            is ScannedFoodItem -> {
                fragment.viewModel.useCaseDependencies.scannedFoodFavoriteUseCase(food.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackScannedFoodFavorite(
                        it,
                        favorite
                    )
                }
            }
            is RecipeItem -> {
                fragment.viewModel.useCaseDependencies.recipeFavoriteUseCase(food.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackRecipeFavorite(
                        it,
                        food.id,
                        favorite
                    )
                }
            }
            is CustomRecipeItem -> {
                fragment.viewModel.useCaseDependencies.customRecipeFavoriteUseCase(food.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackCustomRecipeFavorite(
                        it,
                        favorite
                    )
                }
            }
        }
    }
}
