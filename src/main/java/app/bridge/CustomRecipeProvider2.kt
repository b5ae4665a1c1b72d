/*
 * Contract for a Flow of a custom recipe with its portion items, which may emit null.
 */
package app.bridge

import app.model.CustomRecipeAndPortionItems
import kotlinx.coroutines.flow.Flow

interface CustomRecipeProvider2 {
    fun getRecipe(recipeId: Long): Flow<CustomRecipeAndPortionItems?>
}
