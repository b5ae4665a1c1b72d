package app.customfood

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies
import app.model.CartPortion
import app.model.CustomFoodAndPortionItems
import app.model.CustomIngredient
import kotlinx.coroutines.flow.Flow
import result.ActionResult
import java.time.LocalDateTime

class CustomFoodPortionViewModel(useCaseDependencies: UseCaseDependencies) : ViewModel() {

    val useCases = UseCases(useCaseDependencies)

    /** The custom food portion screen's use cases under the names it calls. */
    class UseCases(private val useCases: UseCaseDependencies) {

        fun getCustomFood(customFoodId: Long): Flow<CustomFoodAndPortionItems?> =
            useCases.getCustomFoodAndPortionItemsUseCase.getCustomFoodAndPortionItems(customFoodId)

        suspend fun setCustomFoodFavorite(customFoodId: Long, isFavorite: Boolean) =
            useCases.setFavoriteCustomFoodUseCase.setFavoriteCustomFood(customFoodId, isFavorite)

        suspend fun deleteCustomFood(customFoodId: Long) = useCases.deleteCustomFoodUseCase.deleteCustomFood(customFoodId)

        suspend fun addCartPortions(
            count: Int,
            creationDateTime: LocalDateTime,
            englishName: String,
            frenchName: String,
            picture: String?,
            isCustomPicture: Boolean,
            unit: String?,
            amount: Double?,
            calories: Double?,
            foodId: Long?,
        ): ActionResult<List<CartPortion>> = useCases.createCartPortionsUseCase.createCartPortions(
            count, creationDateTime, englishName, frenchName, picture.orEmpty(), isCustomPicture, unit.orEmpty(),
            amount, calories, customFoodId = foodId,
        )

        suspend fun addIngredients(
            customRecipeId: Long,
            count: Int,
            englishName: String,
            frenchName: String,
            picture: String?,
            isCustomPicture: Boolean,
            unit: String?,
            amount: Double?,
            calories: Double?,
        ): ActionResult<List<CustomIngredient>> = useCases.createCustomRecipeIngredientsUseCase.createCustomRecipeIngredients(
            customRecipeId, count, englishName, frenchName, picture.orEmpty(), isCustomPicture, unit.orEmpty(), amount, calories,
        )
    }
}
