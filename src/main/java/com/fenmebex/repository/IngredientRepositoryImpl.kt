/*
 * Builds display items for a recipe's ingredients, mapping the whole list again each time the
 * upstream flow emits. Each item pairs the raw ingredient with an image URI and a name chosen by
 * the device's primary locale language. It also carries an amount formatted for the requested unit
 * system and a calorie string rounded to a whole number. The context is held for resources, locale
 * lookup and image URI resolution.
 */
package com.fenmebex.repository

import app.model.Ingredient
import android.content.Context
import android.os.Build
import ingredient.CustomIngredientItem as IngredientItem
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import units.formatQuantity
import logging.Logger
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import la.ImageUtils
import app.data.repository.IngredientRepository
import app.data.CategoryRepository as IngredientApi

class IngredientRepositoryImpl(
    private val context: Context,
    private val ingredientApi: IngredientApi
) : IngredientRepository {

    companion object {}

    override fun getRecipeIngredientItems(
        recipeId: Long,
        system: UnitSystem
    ): Flow<List<IngredientItem<Ingredient>>> =
        ingredientApi.getIngredients(recipeId).map { ingredients ->
            ingredients.map { ingredient ->
                val uri = ImageUtils.getIngredientImageUri(context, ingredient.picture)
                // API 24 and later expose a locale list, whose first entry is the primary locale.
                // Older versions only offer the single locale field, so the branch covers both.
                val currentLocale = if (Build.VERSION.SDK_INT >= 24) {
                    context.resources.configuration.locales[0]
                } else {
                    context.resources.configuration.locale
                }
                // Only the language code is compared, so any French regional variant gets
                // nameFrench and every other language gets nameEnglish.
                val ingredientItem = IngredientItem(
                    ingredient = ingredient,
                    picture = uri,
                    name =
                        if (Locale.FRENCH.language == currentLocale.language) ingredient.nameFrench else ingredient.nameEnglish,
                    amount = formatQuantity(
                        context = context,
                        value = ingredient.amount,
                        unitRaw = ingredient.unit,
                        system = system
                    ),
                    calories = context.getString(
                        R.string.generic_unit_kcal_value,
                        DecimalFormat("#").format(
                            try {
                                // This rounds half to even, so 12.5 becomes 12 and 13.5 becomes
                                // 14. BigDecimal.valueOf throws NumberFormatException for NaN or
                                // infinite doubles.
                                BigDecimal.valueOf(ingredient.calories)
                                    .setScale(0, BigDecimal.ROUND_HALF_EVEN)
                                    .toInt()
                            } catch (exception: NumberFormatException) {
                                Logger.warn(
                                    exception,
                                    "Unable to round double %f to integer",
                                    ingredient.calories
                                )
                                // A value that cannot be rounded is logged and then shown as 0
                                // rather than failing the whole list.
                                0
                            }
                        )
                    ),
                    1,
                    false
                )
                ingredientItem
            }
        }
}
