/*
 * Merges favorite items from five repositories into one list sorted by its search field. combine
 * emits only after all five sources have emitted once, then again whenever any source emits, using
 * the latest value from each. distinctUntilChanged drops a list equal to the one emitted just
 * before.
 */
package com.fenmebex.usecase

import app.bridge.CustomFoodItemsProvider
import app.data.repository.CustomFoodRepository
import app.data.repository.CustomRecipeRepository
import app.data.repository.FoodRepository
import app.data.repository.RecipeRepository
import app.data.repository.ScannedFoodRepository
import logging.Logger
import food.FoodListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class GetAllFavoriteFoodItemsUseCaseImpl(
    private val favoriteItemsRepository: CustomFoodRepository,
    private val recipeRepository: CustomRecipeRepository,
    private val foodRepository: FoodRepository,
    private val customFoodRepository: RecipeRepository,
    private val portionRepository: ScannedFoodRepository
) : CustomFoodItemsProvider {
    override fun customFoodItems(): Flow<List<FoodListItem>> {
        Logger.e("Get all favorite food items")
        // The combine lambda names its parameters in the order of the sources, so the second
        // lambda parameter receives favoriteItemsRepository items and the fourth receives
        // customFoodRepository items.
        return (
            combine(
                foodRepository.getFavoriteFoodItems(),
                favoriteItemsRepository.getFavoriteCustomFoodItems(),
                portionRepository.getFavoriteScannedFoodItems(),
                customFoodRepository.getFavoriteRecipeItems(),
                recipeRepository.getFavoriteCustomRecipeItems()
            ) { foods, customItems, portions, customRecipes, recipeItems ->
                val listItems : MutableList<FoodListItem>  = mutableListOf()
                listItems.addAll(foods)
                listItems.addAll(customItems)
                listItems.addAll(portions)
                listItems.addAll(customRecipes)
                listItems.addAll(recipeItems)
                // sortedBy is stable, so items with equal search values keep the add order, with
                // foods first and recipe items last.
                listItems.sortedBy { foodListItem -> foodListItem.search }
            }
        ).distinctUntilChanged()
    }
}
