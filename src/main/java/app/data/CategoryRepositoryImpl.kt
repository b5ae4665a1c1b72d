/*
 * Serves a recipe's ingredient list from IngredientDao, dropping repeated identical lists so
 * collectors react only to real changes.
 */
package app.data

import app.food.dao.IngredientDao
import kotlinx.coroutines.flow.distinctUntilChanged
import app.model.Ingredient
import kotlinx.coroutines.flow.Flow

class CategoryRepositoryImpl(
    private val dataSource: IngredientDao
) : CategoryRepository {

    /**
     * The foodId goes straight to ingredientsForRecipe, so it must be a recipe id.
     */
    override fun observeCategories(foodId: Long): Flow<List<Ingredient>> =
        dataSource.ingredientsForRecipe(foodId).distinctUntilChanged()
}
