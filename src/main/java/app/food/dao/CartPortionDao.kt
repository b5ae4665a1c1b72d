package app.food.dao

import app.model.CartPortion
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Access to the `cart_portions` table of `food_custom.db`; implemented by [CartPortionDao_Impl].
 */
interface CartPortionDao {
    fun observeCountByDate(date: LocalDate): Flow<Int>

    fun observeById(id: Long): Flow<CartPortion?>

    suspend fun insertAll(cartPortions: List<CartPortion>)

    suspend fun insert(cartPortion: CartPortion): Long

    suspend fun updateAll(cartPortions: List<CartPortion>)

    fun observeByDate(date: LocalDate): Flow<List<CartPortion>>

    suspend fun update(cartPortion: CartPortion)

    fun observeAll(): Flow<List<CartPortion>>

    suspend fun delete(cartPortion: CartPortion)

    suspend fun deleteAll(cartPortions: List<CartPortion>)

    suspend fun countByPicture(picture: String?): Int?
}
