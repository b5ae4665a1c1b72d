package app.preferences

import kotlinx.coroutines.flow.Flow

/** The user's settings and debt, stored by [com.fenmebex.repository.local.preferences.UserPreferencesImpl]. */
interface UserPreferences {
    val isManualMode: Flow<Boolean?>
    val dailyCaloriesBudget: Flow<Long?>
    val startingDebtWeightInKg: Flow<Float?>
    val startingDateOfDebt: Flow<String?>
    val remainingCaloriesInDebt: Flow<Long?>
    val hasImperialSystem: Flow<Boolean?>
    val gender: Flow<Int?>
    suspend fun setRemainingCaloriesInDebt(remainingCaloriesInDebt: Long)
    suspend fun setStartingDebtWeightInKg(startingDebtWeightInKg: Float)
    suspend fun setStartingDateOfDebt(startingDateOfDebt: String)
    suspend fun setSettings(
        dailyCaloriesBudget: Long,
        gender: Int,
        isManualMode: Boolean,
        hasImperialSystem: Boolean,
        startingDebtWeightInKg: Float
    )
    suspend fun setImperialSystem(imperialSystem: Boolean)
    suspend fun setGender(gender: Int)
    suspend fun setManualMode(isManualMode: Boolean)
    suspend fun setDebtStartDate(value: Long)
}
