/*
 * Declares Weight access: Flows for one LocalDate and for a start-to-end range, plus suspend
 * insert returning Long, update and deleteAll.
 */
package app.food.dao

import app.model.Weight
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface DiaryEntryDao {
    fun observeByDate(date: LocalDate): Flow<Weight?>

    suspend fun insert(item: Weight): Long

    fun observeBetween(start: LocalDate, end: LocalDate): Flow<List<Weight>>

    suspend fun update(item: Weight)

    suspend fun deleteAll()
}
