package app.data.repository

import android.net.Uri
import app.model.CustomRecipe
import app.model.CustomRecipeAndPortionItems
import food.CustomRecipeItem
import kotlinx.coroutines.flow.Flow
import result.ActionResult

/** The recipes the user made. */
interface CustomRecipeRepository {
    fun observeCustomRecipe(id: Long): Flow<CustomRecipe?>
    suspend fun createCustomRecipe(
        name: String?,
        imageUri: Uri?,
        weightUnit: String?,
        amount: Double?,
        preparation: String?,
    ): ActionResult<CustomRecipe>
    suspend fun editCustomRecipe(
        recipe: CustomRecipe,
        name: String?,
        imageUri: Uri?,
        recipeUrl: String?,
        weightUnit: String?,
        amount: Double?,
        preparations: String?,
    ): ActionResult<CustomRecipe>
    suspend fun editCustomRecipePreparation(oldCustomRecipe: CustomRecipe, preparations: String?): ActionResult<CustomRecipe>
    fun getFavoriteCustomRecipeItems(): Flow<List<CustomRecipeItem>>
    fun getCustomRecipeAndPortionItems(id: Long): Flow<CustomRecipeAndPortionItems?>
    fun getCustomRecipeItems(): Flow<List<CustomRecipeItem>>
    fun getCustomRecipeItems(id: Long): Flow<List<CustomRecipeItem>>
    suspend fun setFavoriteCustomRecipe(recipeId: Long, isFavorite: Boolean)
    suspend fun deleteCustomRecipe(id: Long)
}
