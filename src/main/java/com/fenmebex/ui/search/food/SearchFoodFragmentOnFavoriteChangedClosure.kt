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
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (change) {
            is FoodItem -> {
                fragment.getViewModel().useCases.setFoodFavorite.execute(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackFoodFavorite(it, change.id, favorite)
                }
            }

            is CustomFoodItem -> {
                fragment.getViewModel().useCases.setCustomFoodFavorite.execute(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackCustomFoodFavorite(it, favorite)
                }
            }

            is ScannedFoodItem -> {
                fragment.getViewModel().useCases.setScannedFoodFavorite.execute(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackScannedFoodFavorite(it, favorite)
                }
            }

            is RecipeItem -> {
                fragment.getViewModel().useCases.setRecipeFavorite.execute(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackRecipeFavorite(it, change.id, favorite)
                }
            }

            is CustomRecipeItem -> {
                fragment.getViewModel().useCases.setCustomRecipeFavorite.execute(change.id, favorite)
                fragment.context?.let {
                    fragment.trackingManager.trackCustomRecipeFavorite(it, favorite)
                }
            }

            else -> Unit
        }
    }
}
