package app.data

import app.food.dao.CustomRecipeDao
import app.model.CustomRecipe
import app.model.CustomRecipeMinimal
import kotlinx.coroutines.flow.Flow

class ReminderRepositoryImpl(
    private val dataSource: CustomRecipeDao
) : MealLocalDataSource {

    override fun observeReminder(id: Long): Flow<CustomRecipe?> =
        androidx.navigation.a_2.d(dataSource.observeById(id))

    override suspend fun insertReminder(reminder: CustomRecipe) =
        dataSource.insert(reminder)

    override suspend fun updateReminder(reminder: CustomRecipe) =
        dataSource.update(reminder)

    override suspend fun addReminder(reminder: CustomRecipe): Long =
        dataSource.add(reminder)

    override fun observeReminders(): Flow<List<CustomRecipeMinimal>> =
        androidx.navigation.a_2.d(dataSource.observeAll())

    override fun observeUpcomingReminders(): Flow<List<CustomRecipeMinimal>> =
        androidx.navigation.a_2.d(dataSource.observeUpcoming())

    override suspend fun setReminderEnabled(reminder: CustomRecipe, enabled: Boolean) {
        dataSource.insert(reminder.copy(isFavorite = enabled))
    }
}
