/*
 * Stores cart portions through a local data source: it inserts portions, builds several copies at
 * once, deletes one, a day's or all portions, and exposes a wrapped flow of a day's portions.
 * Deleted portions are passed to the schedule repository right after they are removed from the
 * data source. After a single delete, a daily delete or a batch creation, the day's cart summary
 * is refreshed and the calorie debt is shifted by the change in calories, but only when a summary
 * exists for that date. User messages come from string resources, with the food name chosen by the
 * context's language.
 */
package com.fenmebex.repository

import android.content.Context
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import app.data.DiaryLocalDataSource
import app.data.ScheduleRepository
import app.model.CartPortion
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import app.notifications.Clock
import app.data.repository.CalorieBudgetRepository
import app.data.repository.CartPortionRepository
import app.data.repository.CartRepository
import app.data.repository.CartSummaryRepository
import result.ActionResult
import util.CacheOrRemoteFlows

class CartPortionRepositoryImpl(
    val context: Context,
    val cartPortionDao: DiaryLocalDataSource,
    val cartCaloriesRepository: CartRepository,
    val dailySummaryRepository: CartSummaryRepository,
    val cartPortionWriter: ScheduleRepository,
    val calorieDebtRepository: CalorieBudgetRepository
) : CartPortionRepository {

    override suspend fun deleteCartPortion(id: Long) {

        // A null first value or an empty flow ends the call with no deletion, schedule save or
        // summary update.
        val cartPortion = cartPortionDao.observeCartPortion(id).firstOrNull() ?: return

        cartPortionDao.deleteCartPortion(cartPortion)

        cartPortionWriter.saveSchedule(cartPortion)

        // The refresh uses the date the portion was created on, not the current date.
        updateCartSummaryAndRemainingCaloriesInDebt(cartPortion.creationDateTime.toLocalDate())

    }

    override fun getDailyCartPortionItems(date: LocalDate, unitSystem: UnitSystem) =

        CartPortionRepositoryImplGetDailyCartPortionItemsInlinedMapClosure(
            cartPortionDao.observeDailyCartPortions(date),
            this,
            unitSystem
        )

    override suspend fun addCartPortionToTodayCart(cartPortion: CartPortion): ActionResult<CartPortion> {

        // The stored id comes from insertCartPortion's return value and is copied into the
        // returned portion. Unlike createCartPortions, no summary or debt update follows this
        // insert.
        val updatedPortion = cartPortion.copy(
            id = 0L,
            creationDateTime = Clock.currentLocalDateTime()
        )

        val cartPortionId = cartPortionDao.insertCartPortion(updatedPortion)

        return ActionResult(
            success = true,
            message = null,
            data = updatedPortion.copy(id = cartPortionId)
        )

    }

    override suspend fun createCartPortions(
        quantity: Int,
        creationDateTime: LocalDateTime,
        nameEnglish: String,
        nameFrench: String,
        picture: String?,
        customPicture: Boolean,
        unit: String?,
        amount: Double?,
        calories: Double?,
        foodId: Long?,
        customFoodId: Long?,
        portionId: Long?,
        recipeId: Long?,
        customRecipeId: Long?
    ): ActionResult<List<CartPortion>> {

        // Rejects a quantity of zero or less and a null or negative amount. An amount of exactly 0
        // passes, and calories are not checked here; a null calories value becomes 0.0 below.
        if (
            quantity <= 0 ||
            amount == null ||
            amount < 0
        ) {

            return ActionResult(
                success = false,
                message = context.getString(R.string.food_quantity_must_be_greater_than_zero),
                data = null
            )

        }

        // Builds quantity identical portions; for example, quantity 3 gives three entries with the
        // same timestamp and values. portionId is stored as scannedFoodId, and the returned list
        // holds these objects as built.
        val cartPortions = buildList {

            repeat(quantity) {

                add(
                    CartPortion(
                        creationDateTime = creationDateTime,
                        nameEnglish = nameEnglish,
                        nameFrench = nameFrench,
                        picture = picture,
                        isCustomPicture = customPicture,
                        unit = unit,
                        amount = amount,
                        calories = calories ?: 0.0,
                        foodId = foodId,
                        customFoodId = customFoodId,
                        recipeId = recipeId,
                        customRecipeId = customRecipeId,
                        scannedFoodId = portionId
                    )
                )

            }

        }

        val creationDate = creationDateTime.toLocalDate()

        cartPortionDao.insertCartPortions(cartPortions)

        updateCartSummaryAndRemainingCaloriesInDebt(creationDate)

        // The French name is used only when isFrench reports true for the context.
        val name = if (
            !CacheOrRemoteFlows.isFrench(
                context
            )
        ) {
            nameEnglish
        } else {
            nameFrench
        }

        return ActionResult(
            success = true,
            message = context.getString(R.string.food_added_to_cart, name),
            data = cartPortions
        )

    }

    /**
     * Deletes the first emitted snapshot of all portions, without any summary or debt update.
     */
    override suspend fun deleteCartPortions() {

        deleteCartPortions(
            cartPortionDao.observeAllCartPortions().first()
        )

    }

    override suspend fun deleteDailyCartPortions(date: LocalDate) {

        deleteCartPortions(
            cartPortionDao.observeDailyCartPortions(date).first()
        )

        updateCartSummaryAndRemainingCaloriesInDebt(date)

    }

    /**
     * The same list goes first to the data source delete and then to saveSchedules.
     */
    suspend fun deleteCartPortions(portions: List<CartPortion>) {

        cartPortionDao.deleteCartPortions(portions)

        cartPortionWriter.saveSchedules(portions)

    }

    suspend fun updateCartSummaryAndRemainingCaloriesInDebt(date: LocalDate) {

        // With no summary for the date, the method returns before reading calories, so the debt is
        // left unchanged.
        val summary = dailySummaryRepository.observeCartSummary(date).first() ?: return

        // The debt expression below reduces to calories minus summary.caloriesConsumed. For
        // example, with 1500 consumed before and 1200 now, the debt is updated by -300.
        val calories = cartCaloriesRepository.getCartCalories(date).first()

        dailySummaryRepository.removeCartSummary(date, calories)

        // Shift the calorie debt by the difference between the old and the new remaining calories
        calorieDebtRepository.updateRemainingCaloriesInDebt(
            (summary.caloriesBudget - summary.caloriesConsumed) - (summary.caloriesBudget - calories)
        )

    }

}
