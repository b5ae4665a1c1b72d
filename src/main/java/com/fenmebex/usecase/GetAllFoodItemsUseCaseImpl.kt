package com.fenmebex.usecase

import app.bridge.RecipeFoodItemsProvider
import app.data.repository.CustomFoodRepository
import app.data.repository.CustomRecipeRepository
import app.data.repository.FoodRepository
import app.data.repository.RecipeRepository
import app.data.repository.ScannedFoodRepository
import dg.Logger
import food.FoodListItem
import kotlinx.coroutines.flow.Flow

class GetAllFoodItemsUseCaseImpl(
    private val foodItemRepository: CustomFoodRepository,
    private val recipeRepository: CustomRecipeRepository,
    private val foodRepository: FoodRepository,
    private val customFoodRepository: RecipeRepository,
    private val portionRepository: ScannedFoodRepository

) : RecipeFoodItemsProvider {
    override fun recipeFoodItems(customRecipeId: Long): Flow<List<FoodListItem>> {
        Logger.e("Get all food items without custom recipe ID: '$customRecipeId'")
        return androidx.navigation.a_2.d(
            androidx.navigation.a_2.c(
                foodRepository.observeFavoriteFoods(),
                foodItemRepository.getCustomFoodItems(false),
                portionRepository.getScannedFoodItems(false),
                customFoodRepository.observeFavoriteRecipes(),
                recipeRepository.getCustomRecipeItemsById(customRecipeId),
            ) { foods, customItems, portions, savedRecipes, recipeItems ->
                val listItems : MutableList<FoodListItem>  = mutableListOf()
                listItems.addAll(foods)
                listItems.addAll(customItems)
                listItems.addAll(portions)
                listItems.addAll(savedRecipes)
                listItems.addAll(recipeItems)
                listItems.sortedBy { foodListItem -> foodListItem.search }
            }
        )
    }
}
