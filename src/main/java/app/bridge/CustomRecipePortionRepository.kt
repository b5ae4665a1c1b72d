/*
 * Implements CustomRecipeProvider2 by logging the recipe ID and returning the repository's flow of
 * that recipe with its portion items, which can emit null.
 */
package app.bridge

import app.data.repository.CustomRecipeRepository
import app.model.CustomRecipeAndPortionItems
import kotlinx.coroutines.flow.Flow
import logging.Logger

class CustomRecipePortionRepository(private val repository: CustomRecipeRepository) :
    CustomRecipeProvider2 {

    override fun getRecipe(recipeId: Long): Flow<CustomRecipeAndPortionItems?> {
        Logger.e("Get custom recipe and portion items for custom recipe ID: '$recipeId'")
        return repository.getCustomRecipeAndPortionItems(recipeId)
    }
}
