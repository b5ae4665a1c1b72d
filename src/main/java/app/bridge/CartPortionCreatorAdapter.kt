/*
 * Implements CartPortionCreator by logging every argument and forwarding them to
 * CartPortionRepository.createCartPortions, returning its ActionResult unchanged.
 */
package app.bridge

import app.model.CartPortion
import logging.Logger
import app.data.repository.CartPortionRepository
import result.ActionResult
import java.time.LocalDateTime

/**
 * Creates cart portions.
 */
internal class CartPortionCreatorAdapter(
    private val cartRepository: CartPortionRepository
) : CartPortionCreator {

    /**
     * The interface's null defaults for the ID parameters still apply to calls on this class,
     * because an override inherits them and cannot declare its own.
     */
    override suspend fun createCartPortions(
        count: Int,
        creationDateTime: LocalDateTime,
        englishName: String,
        frenchName: String,
        picture: String,
        isCustomPicture: Boolean,
        unit: String,
        amount: Double?,
        calories: Double?,
        foodId: Long?,
        customFoodId: Long?,
        scannedFoodId: Long?,
        recipeId: Long?,
        customRecipeId: Long?,
    ): ActionResult<List<CartPortion>> {
        // All arguments go into one log line; amount and calories are quoted, so a null prints as
        // 'null'.
        Logger.e("Create cart portions (count: $count, creation date-time: $creationDateTime, food ID: $foodId, custom food ID: $customFoodId, recipe ID: $recipeId, custom recipe ID: $customRecipeId, scanned food ID: $scannedFoodId, english name: '$englishName', french name: '$frenchName', picture: '$picture', is custom picture: $isCustomPicture, unit: '$unit', amount: '$amount', calories: '$calories')")
        // Arguments are passed by position, so their order must match the repository's parameters;
        // swapping two adjacent Long? IDs such as foodId and customFoodId would still compile.
        return cartRepository.createCartPortions(
            count,
            creationDateTime,
            englishName,
            frenchName,
            picture,
            isCustomPicture,
            unit,
            amount,
            calories,
            foodId,
            customFoodId,
            scannedFoodId,
            recipeId,
            customRecipeId
        )
    }
}
