package com.fenmebex.ui.add.food.scanned

import app.dependencies.UseCaseDependencies
import app.model.CartPortion
import app.model.CustomIngredient
import app.model.ScannedFoodAndPortionItems
import kotlinx.coroutines.flow.Flow
import result.ActionResult
import java.time.LocalDateTime

// The scanned food portion screen's use cases, under the names it calls on its view model's dependencies.

internal val UseCaseDependencies.scannedFoodProvider get() = ScannedFoodPortionUseCases(this)
internal val UseCaseDependencies.scannedFoodFavoriteUpdater get() = ScannedFoodPortionUseCases(this)
internal val UseCaseDependencies.scannedFoodDeleter get() = ScannedFoodPortionUseCases(this)
internal val UseCaseDependencies.cartPortionCreator get() = ScannedFoodPortionUseCases(this)
internal val UseCaseDependencies.customRecipeIngredientsCreator get() = ScannedFoodPortionUseCases(this)

internal class ScannedFoodPortionUseCases(private val useCases: UseCaseDependencies) {

    fun getScannedFood(scannedFoodId: Long): Flow<ScannedFoodAndPortionItems?> =
        useCases.getScannedFoodAndPortionItemsUseCase.scannedFood(scannedFoodId)

    suspend fun setFavorite(scannedFoodId: Long, isFavorite: Boolean) =
        useCases.setFavoriteScannedFoodUseCase.setFavoriteScannedFood(scannedFoodId, isFavorite)

    suspend fun delete(scannedFoodId: Long) = useCases.deleteScannedFoodUseCase.deleteScannedFood(scannedFoodId)

    suspend fun createCartPortions(
        mealId: Int,
        selectedTime: LocalDateTime,
        description: String,
        foodName: String,
        foodSearch: String?,
        isFoodInVectoriseDb: Boolean,
        foodUnit: String?,
        g: Double?,
        qty: Double?,
        localFoodId: Long?,
    ): ActionResult<List<CartPortion>> = useCases.createCartPortionsUseCase.createCartPortions(
        mealId, selectedTime, description, foodName, foodSearch.orEmpty(), isFoodInVectoriseDb, foodUnit.orEmpty(),
        g, qty, scannedFoodId = localFoodId,
    )

    suspend fun createCustomRecipeIngredients(
        foodRecipeId: Long,
        mealIdOrCartMealId: Int,
        description: String,
        foodName: String,
        foodSearch: String?,
        isFoodInVectoriseDb: Boolean,
        foodUnit: String?,
        g: Double?,
        qty: Double?,
    ): ActionResult<List<CustomIngredient>> = useCases.createCustomRecipeIngredientsUseCase.createCustomRecipeIngredients(
        foodRecipeId, mealIdOrCartMealId, description, foodName, foodSearch.orEmpty(), isFoodInVectoriseDb,
        foodUnit.orEmpty(), g, qty,
    )
}
