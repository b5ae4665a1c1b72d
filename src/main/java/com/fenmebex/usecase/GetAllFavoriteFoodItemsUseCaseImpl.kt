package com.fenmebex.usecase

import app.bridge.CustomFoodItemsProvider
import app.data.repository.CustomFoodRepository
import app.data.repository.CustomRecipeRepository
import app.data.repository.FoodRepository
import app.data.repository.RecipeRepository
import app.data.repository.ScannedFoodRepository
import dg.Logger
import food.FoodListItem
import kotlinx.coroutines.flow.Flow

class GetAllFavoriteFoodItemsUseCaseImpl(
    private val favoriteItemsRepository: CustomFoodRepository,
    private val recipeRepository: CustomRecipeRepository,
    private val foodRepository: FoodRepository,
    private val customFoodRepository: RecipeRepository,
    private val portionRepository: ScannedFoodRepository
) : CustomFoodItemsProvider {
    override fun customFoodItems(): Flow<List<FoodListItem>> {
        Logger.e("Get all favorite food items")
        return androidx.navigation.a_2.d(
            androidx.navigation.a_2.c(
                foodRepository.observeRecentFoods(),
                favoriteItemsRepository.getFavoriteCustomFoodItems(),
                portionRepository.getFavoriteScannedFoodItems(),
                customFoodRepository.observeRecipeList(),
                recipeRepository.getFavoriteCustomRecipeItems()
            ) { foods, customItems, portions, customRecipes, recipeItems ->
                val listItems : MutableList<FoodListItem>  = mutableListOf()
                listItems.addAll(foods)
                listItems.addAll(customItems)
                listItems.addAll(portions)
                listItems.addAll(customRecipes)
                listItems.addAll(recipeItems)
                listItems.sortedBy { foodListItem -> foodListItem.search }
            }
        )
    }
}
