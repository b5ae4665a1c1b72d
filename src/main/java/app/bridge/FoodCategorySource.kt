/*
 * Single-method interface that supplies a flow of RecipeItem lists, so a lambda can implement it.
 */
package app.bridge

import food.RecipeItem
import kotlinx.coroutines.flow.Flow

fun interface FoodCategorySource {
    fun getFoodCategories(): Flow<List<RecipeItem>>
}
