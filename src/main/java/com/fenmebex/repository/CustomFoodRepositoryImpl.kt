/*
 * Manages user-defined foods and cart portions on top of local data sources, turning raw form
 * input into stored records and localized result messages. addCustomFood validates the input and
 * then sends it to one of three creators, depending on whether the food is saved to the user's
 * list, added to the cart, or both. Edits and deletes read or write the stored food and then pass
 * the old and new entities to the schedule repository. The companion function maps minimal food
 * rows into list items whose pictures resolve to files under the app's custom-pictures folder.
 */
package com.fenmebex.repository

import android.content.Context
import android.net.Uri
import com.fenmebex.R
import app.data.DiaryLocalDataSource
import app.data.ScheduleRepository
import app.data.WeightLocalDataSource
import app.model.CartPortion
import app.model.CustomFood
import app.model.CustomFoodMinimal
import app.data.repository.CustomFoodRepository
import files.FileUtils
import food.CustomFoodItem
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import result.ActionResult
import text.NameNormalizer
import app.notifications.Clock

/**
 * Context is used for string resources and picture storage. Custom foods are read and written
 * through weightLocalDataSource, and cart portions through diaryLocalDataSource.
 */
class CustomFoodRepositoryImpl(
    val context: Context,
    val diaryLocalDataSource: DiaryLocalDataSource,
    val weightLocalDataSource: WeightLocalDataSource,
    val scheduleRepository: ScheduleRepository
) : CustomFoodRepository {

    /**
     * Returns the data source's flow as it is, so it emits null while no food has this id.
     */
    override fun observeCustomFood(customFoodId: Long): Flow<CustomFood?> {
        return weightLocalDataSource.observeCustomFood(customFoodId)
    }

    /**
     * Wraps the stored item flow together with this repository and the deletable flag in a closure
     * object, which the caller gets back in place of a plain flow.
     */
    override fun getCustomFoodItems(deletable: Boolean): CustomFoodRepositoryImplGetCustomFoodItemsInlinedMapClosure {
        return CustomFoodRepositoryImplGetCustomFoodItemsInlinedMapClosure(
            weightLocalDataSource.observeCustomFoodItems(),
            this,
            deletable
        )
    }

    /**
     * Same wrapping as getCustomFoodItems but for the favorites flow, with no deletable flag.
     */
    override fun getFavoriteCustomFoodItems(): CustomFoodRepositoryImplGetFavoriteCustomFoodItemsInlinedMapClosure {
        return CustomFoodRepositoryImplGetFavoriteCustomFoodItemsInlinedMapClosure(
            weightLocalDataSource.observeFavoriteCustomFoodItems(),
            this
        )
    }

    /**
     * Builds its closure from the single-food flow, so the result follows that one food's changes.
     */
    override fun getCustomFoodAndPortionItems(customFoodId: Long): CustomFoodRepositoryImplGetCustomFoodAndPortionItemsInlinedMapClosure {
        return CustomFoodRepositoryImplGetCustomFoodAndPortionItemsInlinedMapClosure(
            weightLocalDataSource.observeCustomFood(customFoodId),
            this
        )
    }

    override suspend fun addCustomFood(
        name: String?,
        image: Uri?,
        unit: String?,
        amount: Double?,
        calories: Double?,
        saveAsCustomFood: Boolean,
        addToCart: Boolean
    ): ActionResult<CustomFood> {
        // The checks run in order and the first failure wins. Unit is required only when saving,
        // because && binds tighter than ||. For example, cart-only input with name "Soup",
        // calories 120 and no unit or amount passes every check and reaches createCartPortion.
        if (!saveAsCustomFood && !addToCart) {
            val message = context.getString(R.string.save_custom_fill_all_field)
            return ActionResult(false, message, null)
        } else if (name.isNullOrEmpty() || calories == null || saveAsCustomFood && unit.isNullOrEmpty()) {
            val message = context.getString(R.string.save_custom_fill_all_field)
            return ActionResult(false, message, null)
        } else if (calories < 0) {
            val message =
                context.getString(R.string.save_custom_food_error_invalid_calorie_input)
            return ActionResult(false, message, null)
        } else if (saveAsCustomFood && (amount == null || amount < 0)) {
            val message =
                context.getString(R.string.save_custom_food_fill_all_field_add_to_custom_foods)
            return ActionResult(false, message, null)
        }

        return when {
            saveAsCustomFood && addToCart -> createCustomFoodAndCartPortion(
                name,
                image,
                unit,
                amount,
                calories
            )

            saveAsCustomFood -> createCustomFood(name, image, unit, amount, calories)
            else -> createCartPortion(name, image, unit, amount, calories)
        }
    }

    override suspend fun deleteCustomFood(customFoodId: Long) {
        // Takes the current value once from the flow and does nothing if the food no longer
        // exists.
        val customFood = weightLocalDataSource.observeCustomFood(customFoodId).first() ?: return
        weightLocalDataSource.deleteCustomFood(customFood)
        // The schedule repository receives the entity after the row has been deleted, so the local
        // copy is what it sees.
        scheduleRepository.saveSchedule(customFood)
    }

    override suspend fun editCustomFood(
        customFood: CustomFood,
        name: String?,
        image: Uri?,
        previousImage: String?,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<CustomFood> {
        // Unlike addCustomFood, editing always requires unit and amount, since the food stays
        // saved. The amount check runs before the calories sign check.
        if (name.isNullOrEmpty() || calories == null || amount == null || amount < 0 || unit.isNullOrEmpty()) {
            val message = context.getString(R.string.save_custom_fill_all_field)
            return ActionResult(false, message, null)
        } else if (calories < 0) {
            val message =
                context.getString(R.string.save_custom_food_error_invalid_calorie_input)
            return ActionResult(false, message, null)
        }

        val picture = FileUtils.saveCustomPicture(context, image, previousImage)
        // The copy keeps the id and the other fields, and recomputes search from the new name so
        // lookup follows the rename.
        val newCustomFood = customFood.copy(
            name = name,
            search = NameNormalizer.normalize(name),
            picture = picture,
            unit = unit,
            amount = amount,
            calories = calories
        )

        // Resolves to the two-argument overload below, which writes the new row and updates
        // schedules.
        editCustomFood(customFood, newCustomFood)
        val message = context.getString(
            R.string.save_custom_edited,
            name
        )
        return ActionResult(true, message, newCustomFood)
    }

    override suspend fun setFavoriteCustomFood(customFoodId: Long, isFavorite: Boolean) {
        val customFood = weightLocalDataSource.observeCustomFood(customFoodId).first() ?: return
        weightLocalDataSource.updateFavorite(customFood, isFavorite)
    }

    suspend fun createCartPortion(
        name: String?,
        image: Uri?,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<CustomFood> {
        val picture = FileUtils.saveCustomPicture(context, image, null)
        // The single name fills both language fields. The picture counts as custom only when
        // saving returned a non-empty name.
        val cartPortion = CartPortion(
            creationDateTime = Clock.currentLocalDateTime(),
            nameFrench = name ?: "",
            nameEnglish = name ?: "",
            picture = picture,
            isCustomPicture = picture.isNullOrEmpty().not(),
            unit = unit,
            amount = amount,
            calories = calories ?: 0.0
        )
        diaryLocalDataSource.insertCartPortion(cartPortion)
        val message = context.getString(
            R.string.save_custom_food_added_to_cart,
            name
        )
        // No CustomFood is created on this path, so the result carries null data even on success.
        return ActionResult(true, message, null)
    }

    suspend fun createCustomFood(
        name: String?,
        image: Uri?,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<CustomFood> {
        val picture = FileUtils.saveCustomPicture(context, image, null)
        // The nulls have already been rejected by addCustomFood, so the empty and zero fallbacks
        // only keep the types non-null.
        val customFood = CustomFood(
            creationDateTime = Clock.currentTime(),
            name = name ?: "",
            unit = unit ?: "",
            amount = amount ?: 0.0,
            calories = calories ?: 0.0,
            picture = picture,
            search = NameNormalizer.normalize(name)
        )
        val customFoodId = weightLocalDataSource.insertCustomFood(customFood)
        val message = context.getString(
            R.string.save_custom_food_added_to_my_foods,
            name
        )
        // The entity was built before insertion and so lacks the generated key. The copy attaches
        // the id returned by insertCustomFood.
        val createdCustomFood = customFood.copy(id = customFoodId)
        return ActionResult(true, message, createdCustomFood)
    }

    suspend fun createCustomFoodAndCartPortion(
        name: String?,
        image: Uri?,
        unit: String?,
        amount: Double?,
        calories: Double?
    ): ActionResult<CustomFood> {
        val picture = FileUtils.saveCustomPicture(context, image, null)
        val customFood = CustomFood(
            creationDateTime = Clock.currentTime(),
            name = name ?: "",
            unit = unit ?: "",
            amount = amount ?: 0.0,
            calories = calories ?: 0.0,
            picture = picture,
            search = NameNormalizer.normalize(name)
        )
        // The custom food must be inserted first, because the cart portion below links to its
        // generated id.
        val customFoodId = weightLocalDataSource.insertCustomFood(customFood)

        // Fields come from the built customFood rather than the raw arguments, so both records
        // hold the same defaulted values.
        val cartPortion = CartPortion(
            creationDateTime = Clock.currentLocalDateTime(),
            nameFrench = customFood.name,
            nameEnglish = customFood.name,
            picture = customFood.picture,
            isCustomPicture = customFood.picture.isNullOrEmpty().not(),
            unit = customFood.unit,
            amount = customFood.amount,
            calories = customFood.calories,
            customFoodId = customFoodId
        )
        diaryLocalDataSource.insertCartPortion(cartPortion)
        val message = context.getString(
            R.string.save_custom_food_added_to_cart_and_my_foods,
            name
        )
        val createdCustomFood = customFood.copy(id = customFoodId)
        return ActionResult(true, message, createdCustomFood)
    }

    suspend fun editCustomFood(oldCustomFood: CustomFood, newCustomFood: CustomFood) {
        // The store is updated before the schedule repository gets both versions, old and new.
        weightLocalDataSource.updateCustomFood(newCustomFood)
        scheduleRepository.replaceSchedule(oldCustomFood, newCustomFood)
    }

    companion object {
        fun toCustomFoodItems(
            customFoods: List<CustomFoodMinimal>,
            context: Context,
            deletable: Boolean
        ): List<CustomFoodItem> {
            // Empty input gives an empty list. Every item gets the same category label and the
            // caller's deletable flag.
            return customFoods.map { customFoodFlow ->
                CustomFoodItem(
                    id = customFoodFlow.id,
                    categoryName = context.getString(R.string.category_my_food),
                    name = customFoodFlow.name,
                    search = customFoodFlow.search,
                    picture = customFoodFlow.picture.takeIf { it.isNullOrEmpty().not() }?.let { filename ->
                        Uri.fromFile(File(File(context.filesDir, "custom-pictures"), filename))
                    },
                    calories = customFoodFlow.calories,
                    isDeletable = deletable,
                    isFavorite = customFoodFlow.isFavorite
                )
            }
        }
    }
}
