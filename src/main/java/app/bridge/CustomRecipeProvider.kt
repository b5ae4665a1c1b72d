/*
 * Contract for observing one custom recipe by ID as a flow that may emit null.
 */
package app.bridge

import app.model.CustomRecipe
import kotlinx.coroutines.flow.Flow

/**
 * Provides custom recipes.
 */
interface CustomRecipeProvider {
    fun customRecipe(customRecipeId: Long): Flow<CustomRecipe?>
}
