package app.data.repository

import app.model.CartPortion
import com.fenmebex.domain.UnitSystem
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import result.ActionResult
import cart.CartPortionItem

/** The portions put in the cart, day by day. */
interface CartPortionRepository {
    suspend fun deleteCartPortion(id: Long)
    fun getDailyCartPortionItems(date: LocalDate, unitSystem: UnitSystem): Flow<List<CartPortionItem>>
    suspend fun addCartPortionToTodayCart(cartPortion: CartPortion): ActionResult<CartPortion>
    suspend fun createCartPortions(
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
    ): ActionResult<List<CartPortion>>
    suspend fun deleteCartPortions()
    suspend fun deleteDailyCartPortions(date: LocalDate)
}
