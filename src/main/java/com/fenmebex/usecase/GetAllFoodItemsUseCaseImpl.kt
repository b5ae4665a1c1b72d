/*
 * Builds a sorted list of food items from five repositories for use with the custom recipe whose
 * ID is given. combine waits until every source has emitted once, then rebuilds the list from the
 * latest values whenever any source changes. distinctUntilChanged suppresses a rebuilt list that
 * equals the previous one.
 */
package com.fenmebex.usecase

import app.bridge.RecipeFoodItemsProvider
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

class GetAllFoodItemsUseCaseImpl(
    private val foodItemRepository: CustomFoodRepository,
    private val recipeRepository: CustomRecipeRepository,
    private val foodRepository: FoodRepository,
    private val customFoodRepository: RecipeRepository,
    private val portionRepository: ScannedFoodRepository

) : RecipeFoodItemsProvider {
    /**
     * customRecipeId reaches only getCustomRecipeItems, and the other sources are queried the same
     * way for any ID.
     */
    override fun recipeFoodItems(customRecipeId: Long): Flow<List<FoodListItem>> {
        Logger.e("Get all food items without custom recipe ID: '$customRecipeId'")
        return (
            combine(
                foodRepository.getFoodItems(),
                foodItemRepository.getCustomFoodItems(false),
                portionRepository.getScannedFoodItems(false),
                customFoodRepository.getRecipeItems(),
                recipeRepository.getCustomRecipeItems(customRecipeId),
            ) { foods, customItems, portions, savedRecipes, recipeItems ->
                val listItems : MutableList<FoodListItem>  = mutableListOf()
                listItems.addAll(foods)
                listItems.addAll(customItems)
                listItems.addAll(portions)
                listItems.addAll(savedRecipes)
                listItems.addAll(recipeItems)
                // The sort is stable, so items with equal search values stay in the add order
                // above.
                listItems.sortedBy { foodListItem -> foodListItem.search }
            }
        ).distinctUntilChanged()
    }
}
