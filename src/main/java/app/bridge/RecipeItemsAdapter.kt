/*
 * Implements FoodCategorySource by logging and returning RecipeRepository's recipe item flow as
 * the food categories.
 */
package app.bridge

import food.RecipeItem
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.RecipeRepository

/**
 * Provides recipe items.
 */
internal class RecipeItemsAdapter(
    private val recipeRepository: RecipeRepository,
) : FoodCategorySource {

    override fun getFoodCategories(): Flow<List<RecipeItem>> {
        Logger.e("Get recipe items")
        return recipeRepository.getRecipeItems()
    }
}
