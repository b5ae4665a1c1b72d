package com.fenmebex.repository

import aa.Ingredient
import android.content.Context
import android.os.Build
import cb.IngredientItem
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import ea.IngredientFormatter
import gf.Logger
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import la.ImageUtils
import na.IngredientRepository
import oa.IngredientApi

class IngredientRepositoryImpl(
    private val context: Context,
    private val ingredientApi: IngredientApi
) : IngredientRepository {

    companion object

    override fun getRecipeIngredientItems(
        recipeId: Long,
        system: UnitSystem
    ): Flow<List<IngredientItem<Ingredient>>> =
        ingredientApi.getIngredients(recipeId).map { ingredients ->
            ingredients.map { ingredient ->
                val uri = ImageUtils.getIngredientImageUri(context, ingredient.imagePath)
                val currentLocale = if (Build.VERSION.SDK_INT >= 24) {
                    context.resources.configuration.locales[0]
                } else {
                    context.resources.configuration.locale
                }
                val ingredientItem = IngredientItem(
                    ingredient = ingredient,
                    uri = uri,
                    name =
                        if (Locale.FRENCH.language == currentLocale.language) ingredient.frenchName else ingredient.name,
                    quantity = IngredientFormatter.format(
                        context = context,
                        quantity = ingredient.quantity,
                        unit = ingredient.unit,
                        system = system
                    ),
                    calories = context.getString(
                        R.string.generic_unit_kcal_value,
                        DecimalFormat("#").format(
                            try {
                                BigDecimal.valueOf(ingredient.calories)
                                    .setScale(0, BigDecimal.ROUND_HALF_EVEN)
                                    .toInt()
                            } catch (exception: NumberFormatException) {
                                Logger.logWarning(
                                    exception,
                                    "Unable to round double %f to integer",
                                    ingredient.calories
                                )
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
