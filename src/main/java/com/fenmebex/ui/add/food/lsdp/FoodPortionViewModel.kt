package com.fenmebex.ui.add.food.lsdp

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies
import app.model.CartPortion
import app.model.CustomIngredient
import app.model.FoodAndPortionItems
import core.Holder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import result.ActionResult
import java.time.LocalDateTime

class FoodPortionViewModel(useCaseDependencies: UseCaseDependencies) : ViewModel() {

    private val holder = Holder(useCaseDependencies)
    private val unitSystem = useCaseDependencies.getUnitSystemUseCase()

    val repositories = FoodPortionRepositories(useCaseDependencies)

    /** The food and its portions, again whenever the unit system changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun getFoodAndPortionItems(foodId: Long): Flow<FoodAndPortionItems> =
        unitSystem.flatMapLatest { unitSystem ->
            FoodPortionViewModelGetFoodAndPortionItemsClosure(holder, foodId).invoke(unitSystem) as Flow<FoodAndPortionItems>
        }
}

/** The food portion screen's use cases under the names it calls. */
class FoodPortionRepositories(private val useCases: UseCaseDependencies) {

    val favoriteRepository = FavoriteRepository()
    val favoriteFlow = FavoriteFlow()
    val cartPortionCreator = CartPortionCreator()
    val customRecipeIngredientsCreator = CustomRecipeIngredientsCreator()

    inner class FavoriteRepository {
        suspend fun setFavorite(foodId: Long, isFavorite: Boolean) =
            useCases.setFavoriteFoodUseCase.setFavoriteFood(foodId, isFavorite)
    }

    inner class FavoriteFlow {
        fun getFavoriteStatus(foodId: Long): Flow<Boolean> = useCases.isFavoriteFoodUseCase.isFavorite(foodId)
    }

    inner class CartPortionCreator {
        suspend fun createCartPortions(
            portionIndex: Int,
            creationDateTime: LocalDateTime,
            nameEnglish: String,
            nameFrench: String,
            photoUrl: String?,
            isCustomFood: Boolean,
            customUnit: String?,
            sizeQuantity: Double?,
            calories: Double?,
            foodId: Long?,
        ): ActionResult<List<CartPortion>> = useCases.createCartPortionsUseCase.createCartPortions(
            portionIndex, creationDateTime, nameEnglish, nameFrench, photoUrl.orEmpty(), isCustomFood,
            customUnit.orEmpty(), sizeQuantity, calories, foodId = foodId,
        )
    }

    inner class CustomRecipeIngredientsCreator {
        suspend fun createCustomRecipeIngredients(
            customRecipeId: Long,
            portionIndex: Int,
            nameEnglish: String,
            nameFrench: String,
            photoUrl: String?,
            isCustomFood: Boolean,
            customUnit: String?,
            sizeQuantity: Double?,
            calories: Double?,
        ): ActionResult<List<CustomIngredient>> = useCases.createCustomRecipeIngredientsUseCase.createCustomRecipeIngredients(
            customRecipeId, portionIndex, nameEnglish, nameFrench, photoUrl.orEmpty(), isCustomFood,
            customUnit.orEmpty(), sizeQuantity, calories,
        )
    }
}
