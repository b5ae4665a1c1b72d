/*
 * Saves a favorite toggle for one list item through the use case that matches the item's runtime
 * type, then reports the change to tracking. The save runs whether or not the fragment has a
 * context, while tracking runs only when that context is non-null. Items of any FoodListItem type
 * not listed here reach the else branch and change nothing.
 */
package com.fenmebex.ui.search.food

import food.CustomFoodItem
import food.CustomRecipeItem
import food.FoodItem
import food.FoodListItem
import food.RecipeItem
import food.ScannedFoodItem
import kotlinx.coroutines.CoroutineScope

class SearchFoodFragmentOnFavoriteChangedClosure(
    private val change: FoodListItem,
    private val fragment: SearchFoodFragment,
    private val favorite: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Branches are tested in order, so the first matching type decides which use case runs.
        when (change) {
            is FoodItem -> {
                // Food and Lsdp recipe events send the item id along with the new state; the
                // custom food, scanned food and custom recipe events send only the new favorite
                // state.
                fragment.getViewModel().useCaseDependencies.setFavoriteFoodUseCase.setFavoriteFood(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackFoodFavoriteChanged(it, change.id, favorite)
                }
            }

            is CustomFoodItem -> {
                fragment.getViewModel().useCaseDependencies.setFavoriteCustomFoodUseCase.setFavoriteCustomFood(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackCustomFoodFavoriteChanged(it, favorite)
                }
            }

            is ScannedFoodItem -> {
                fragment.getViewModel().useCaseDependencies.setFavoriteScannedFoodUseCase.setFavoriteScannedFood(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackScannedFoodFavoriteChanged(it, favorite)
                }
            }

            is RecipeItem -> {
                fragment.getViewModel().useCaseDependencies.setFavoriteRecipeUseCase.setFavoriteRecipe(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackLsdpRecipeFavoriteChanged(it, change.id, favorite)
                }
            }

            is CustomRecipeItem -> {
                fragment.getViewModel().useCaseDependencies.setFavoriteCustomRecipeUseCase.setFavoriteCustomRecipe(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackCustomRecipeFavoriteChanged(it, favorite)
                }
            }

            else -> Unit
        }
    }
}
