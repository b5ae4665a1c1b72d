/*
 * Stores, deletes and observes a custom recipe's ingredients by forwarding each call to the DAO,
 * and wraps the DAO's flows in i_2.h before returning them. Calorie totals for a recipe also pass
 * through a map step, so each emitted total is rounded before collectors see it.
 */
package com.fenmebex.repository.local

import com.fenmebex.model.Ingredient
import com.fenmebex.dao.CustomIngredientDao
import com.fenmebex.datasource.CustomIngredientLocalDataSource
import d.i_2
import gf.a_2
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Number of decimal places kept for calorie totals; the failure message also quotes it.
 */
private const val CALORIES_SCALE = 1

class CustomIngredientLocalDataSourceImpl(
    private val dao: CustomIngredientDao
) : CustomIngredientLocalDataSource {

    override suspend fun saveIngredients(ingredients: List<Ingredient>) {
        dao.saveIngredients(ingredients)
    }

    override fun observeIngredients(customRecipeId: Long): Flow<List<Ingredient>> =
        i_2.h(dao.observeIngredients(customRecipeId))

    override suspend fun deleteIngredients(ingredients: List<Ingredient>) {
        dao.deleteIngredients(ingredients)
    }

    override suspend fun deleteIngredient(ingredient: Ingredient) {
        dao.deleteIngredient(ingredient)
    }

    override fun observeIngredient(ingredientId: Long): Flow<Ingredient> =
        i_2.h(dao.observeIngredient(ingredientId))

    override fun getCustomRecipeCalories(customRecipeId: Long): Flow<Double> =
        i_2.h(dao.observeCustomRecipeCalories(customRecipeId))
            .map { calories ->
                // Rounds to one decimal place; falls back to 0.0 when the value cannot be rounded.
                var caloriesValue: Double = calories
                // BigDecimal.valueOf works from the double's shortest decimal string, so 12.25
                // rounds half-even to 12.2, while 12.35 becomes 12.4.
                try {
                    caloriesValue =
                        BigDecimal
                            .valueOf(caloriesValue)
                            .setScale(CALORIES_SCALE, RoundingMode.HALF_EVEN)
                            .toDouble()
                } catch (exception: NumberFormatException) {
                    // Reached for NaN or infinite totals, which valueOf rejects; the message
                    // quotes the unrounded value because caloriesValue changes only afterwards.
                    a_2.a.c(
                        exception,
                        "Unable to round '$caloriesValue' to double with scale $CALORIES_SCALE"
                    )
                    caloriesValue = 0.0
                }
                caloriesValue
            }
}
