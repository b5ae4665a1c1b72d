/*
 * Implements CustomRecipeIngredientsCreator by logging the arguments and forwarding them in order
 * to CustomIngredientRepository, returning its ActionResult unchanged.
 */
package app.bridge

import app.model.CustomIngredient
import logging.Logger
import app.data.repository.CustomIngredientRepository
import result.ActionResult

/**
 * Creates custom recipe ingredients.
 */
internal class CustomRecipeIngredientsCreatorAdapter(
    private val customRecipeRepository: CustomIngredientRepository,
) : CustomRecipeIngredientsCreator {

    override suspend fun createCustomRecipeIngredients(
        customRecipeId: Long,
        count: Int,
        englishName: String,
        frenchName: String,
        picture: String,
        isCustomPicture: Boolean,
        unit: String,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CustomIngredient>> {
        // customRecipeId is forwarded to the repository but is not part of this log line.
        Logger.e("Create custom recipe ingredients (count: $count, english name: '$englishName', french name: '$frenchName', picture: '$picture', is custom picture: $isCustomPicture, unit: '$unit', amount: '$amount', calories: '$calories')")
        // Passed by position; englishName and frenchName are adjacent Strings, as are picture and
        // unit after the Boolean, so a reordering would not be caught by the compiler.
        return customRecipeRepository.createCustomRecipeIngredients(
            customRecipeId,
            count,
            englishName,
            frenchName,
            picture,
            isCustomPicture,
            unit,
            amount,
            calories
        )
    }
}
