/*
 * Presents a recipe's custom ingredients as display items and keeps the recipe's stored calorie
 * total in step when ingredients are added or removed. The display flow groups identical rows and
 * gives each group a picture URI, a name in the current language, and formatted amount and
 * calories. Creating inserts one row per unit of quantity, and deleting removes a single row. Both
 * then call computeCustomRecipeCalories, which reads the total from the stored rows, so it must
 * run after the write.
 */
package com.fenmebex.repository

import android.content.Context
import android.net.Uri
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import app.data.CustomIngredientLocalDataSource
import app.data.MealLocalDataSource
import app.data.ScheduleRepository
import app.model.CustomIngredient
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import locale.isFrench
import nutrition.formatCalories
import app.data.repository.CustomIngredientRepository
import result.ActionResult
import text.normalize
import app.notifications.Clock
import ingredient.CustomIngredientItem
import units.formatQuantity

class CustomIngredientRepositoryImpl(
    private val context: Context,
    private val ingredientDao: CustomIngredientLocalDataSource,
    private val recipeDao: MealLocalDataSource,
    private val pictureStore: ScheduleRepository
) : CustomIngredientRepository {

    override fun getCustomRecipeIngredientItems(
        recipeId: Long,
        unitSystem: UnitSystem
    ): Flow<List<CustomIngredientItem<CustomIngredient>>> =
        ingredientDao.getIngredientsForRecipe(recipeId).map { ingredients ->
            // Identical ingredients are shown once, together with how many of them there are
            ingredients.groupBy {
                "${it.nameEnglish}_${it.nameFrench}_${it.picture}_${it.customRecipeId}_${it.unit}_${it.amount}_${it.calories}"
            }.map { (_, groupIngredients) ->
                val firstIngredient = groupIngredients.first()
                // The group's size becomes the item's quantity, so three rows matching in every
                // key field show as one item with quantity 3. The key leaves out id and
                // creationDateTime, so rows created by one call fall into the same group.
                val quantity = groupIngredients.size
                // An empty picture string counts as no picture and yields null.
                val picture = firstIngredient.picture
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        when {
                            // A custom picture is a local file under filesDir/custom-pictures,
                            // while any other picture becomes a remote URL with an "fr" or "en"
                            // path segment.
                            firstIngredient.isCustomPicture -> Uri.fromFile(
                                File(
                                    File(
                                        context.filesDir,
                                        "custom-pictures"
                                    ), it
                                )
                            )

                            else -> Uri.parse("https://pictures.recipes.example/${if (context.isFrench()) "fr" else "en"}/$it")
                        }
                    }
                val name = if (context.isFrench()) {
                    firstIngredient.nameFrench
                } else {
                    firstIngredient.nameEnglish
                }
                // The unitSystem is fixed for the whole call, and every emission of the DAO flow
                // is formatted again with it.
                val amount = formatQuantity(
                    context,
                    value = firstIngredient.amount,
                    unitRaw = firstIngredient.unit,
                    system = unitSystem
                )
                val calories = formatCalories(context, firstIngredient.calories)

                // The item carries only the group's first row, so any action taken on the item
                // affects that one row.
                CustomIngredientItem(
                    ingredient = firstIngredient,
                    picture = picture,
                    name = name,
                    amount = amount,
                    calories = calories,
                    quantity = quantity,
                    isCustom = true
                )
            }
        }

    override suspend fun createCustomRecipeIngredients(
        recipeId: Long,
        quantity: Int,
        nameEnglish: String,
        nameFrench: String,
        picture: String?,
        isCustomPicture: Boolean,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<List<CustomIngredient>> {
        // Quantity 0 or below, a null amount or a negative amount returns a failure with null data
        // and inserts nothing. An amount of exactly 0.0 passes.
        if (quantity <= 0 || ((amount == null) || amount < 0.0)) {
            return ActionResult(
                success = false,
                message = context.getString(R.string.food_quantity_must_be_greater_than_zero),
                data = null
            )
        }

        val newIngredients = mutableListOf<CustomIngredient>()
        // Quantity 2 builds two identical rows with id 0L. Clock.now() is called for each row, so
        // their timestamps may differ.
        repeat(quantity) {
            newIngredients.add(
                CustomIngredient(
                    id = 0L,
                    customRecipeId = recipeId,
                    creationDateTime = Clock.now(),
                    nameEnglish = nameEnglish,
                    nameFrench = nameFrench,
                    searchEnglish = nameEnglish.normalize(),
                    searchFrench = nameFrench.normalize(),
                    picture = picture,
                    isCustomPicture = isCustomPicture,
                    unit = unit ?: "",
                    amount = amount ?: 0.0,
                    calories = calories ?: 0.0
                )
            )
        }

        // The insert must come before the recompute, because the total is read from the stored
        // rows.
        ingredientDao.insertIngredients(newIngredients)
        computeCustomRecipeCalories(recipeId)
        // The returned list holds the objects built above with id 0L, not rows read back after the
        // insert.
        return ActionResult(
            success = true,
            message = context.getString(
                R.string.custom_recipe_ingredient_added,
                if (context.isFrench()) nameFrench else nameEnglish
            ),
            data = newIngredients
        )
    }

    override suspend fun deleteCustomIngredient(customRecipeGroceryId: Long) {
        // If no row has this id, the method returns without changing anything.
        val ingredient = ingredientDao.getIngredientById(customRecipeGroceryId).firstOrNull()
            ?: return
        ingredientDao.deleteIngredient(ingredient)
        // The total is recomputed for the deleted row's own recipe, after the delete, so it no
        // longer counts that row.
        computeCustomRecipeCalories(ingredient.customRecipeId)
        pictureStore.saveSchedule(ingredient)
    }

    suspend fun computeCustomRecipeCalories(recipeId: Long) {
        // If the recipe is missing, no total is computed or written.
        val recipe = recipeDao.getCustomRecipeById(recipeId).firstOrNull() ?: return
        val calories = ingredientDao.getCustomRecipeCalories(recipeId)
            .first()
        // A null total from the data source is stored as 0.0.
        recipeDao.updateCustomRecipe(recipe.copy(calories = calories ?: 0.0))
    }
}
