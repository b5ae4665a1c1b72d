package app.data.repository

import com.fenmebex.domain.Gender
import com.fenmebex.domain.UnitSystem
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** The user: settings (gender, budget, unit system) and the calorie debt. */
interface CalorieBudgetRepository {
    fun getGender(): Flow<Gender>
    fun isManualMode(): Flow<Boolean>
    fun hasImperialSystem(): Flow<Boolean>
    fun getUnitSystem(): Flow<UnitSystem>
    fun getDailyCaloriesBudget(): Flow<Long>
    fun getStartingDebtWeightInKg(): Flow<Double>
    fun getStartingDebtCalories(): Flow<Double>
    fun getStartingDateOfDebt(): Flow<LocalDate>
    fun getRemainingCaloriesInDebt(): Flow<Long>
    fun isDietMode(): Flow<Boolean>
    suspend fun updateRemainingCaloriesInDebt(caloriesDifference: Long)
    suspend fun setUserSettings(
        startingDebtWeight: Double,
        dailyCaloriesBudget: Long,
        gender: Gender,
        isManualMode: Boolean,
        hasImperialSystem: Boolean
    )
    suspend fun resetStartingDebt(startingDebtWeightInKg: Double)
}
