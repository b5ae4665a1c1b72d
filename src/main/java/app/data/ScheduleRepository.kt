/*
 * Declares suspend writes of FoodEntry schedules: saving one, saving a batch, or swapping an old
 * entry for a new one.
 */
package app.data

import app.model.FoodEntry

interface ScheduleRepository {
    suspend fun saveSchedule(schedule: FoodEntry)
    suspend fun saveSchedules(schedules: List<FoodEntry>)
    suspend fun replaceSchedule(oldSchedule: FoodEntry, newSchedule: FoodEntry)
}
