package com.fenmebex.repository

import android.content.Context
import app.data.UserLocalDataSource
import app.data.repository.CalorieBudgetRepository
import app.notifications.Clock
import com.fenmebex.domain.Gender
import com.fenmebex.domain.UnitSystem
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import locale.isFrench
import kotlin.math.roundToLong

/**
 * The user: settings (gender, daily budget, unit system) and the calorie debt.
 */
class UserRepositoryImpl(
    val context: Context,
    val userLocalDataSource: UserLocalDataSource,
) : CalorieBudgetRepository {

    override fun getGender(): Flow<Gender> = userLocalDataSource.gender.map { it ?: Gender.WOMAN }

    override fun isManualMode(): Flow<Boolean> = userLocalDataSource.isManualMode

    // French speakers get the metric system by default, the others the imperial one
    override fun hasImperialSystem(): Flow<Boolean> = userLocalDataSource.hasImperialSystem(!context.isFrench())

    override fun getUnitSystem(): Flow<UnitSystem> =
        hasImperialSystem().map { if (it) UnitSystem.IMPERIAL else UnitSystem.METRIC }

    override fun getDailyCaloriesBudget(): Flow<Long> = userLocalDataSource.dailyCaloriesBudget.map { it.roundToLong() }

    override fun getStartingDebtWeightInKg(): Flow<Double> = userLocalDataSource.startingDebtWeightInKg.map { it ?: 0.0 }

    override fun getStartingDebtCalories(): Flow<Double> = StartingDebtCaloriesFlow(getStartingDebtWeightInKg())

    override fun getStartingDateOfDebt(): Flow<LocalDate> = userLocalDataSource.startingDateOfDebt.map { it ?: Clock.today().also { today -> userLocalDataSource.setStartingDateOfDebt(today) } }

    override fun getRemainingCaloriesInDebt(): Flow<Long> = userLocalDataSource.remainingCaloriesInDebt.map { it.roundToLong() }

    override fun isDietMode(): Flow<Boolean> = UserRepositoryImplIsDietModeInlinedMapClosure(getRemainingCaloriesInDebt())

    override suspend fun updateRemainingCaloriesInDebt(caloriesDifference: Long) {
        val remaining = getRemainingCaloriesInDebt().first()
        userLocalDataSource.setRemainingCaloriesInDebt(remaining + caloriesDifference)
    }

    override suspend fun setUserSettings(
        startingDebtWeight: Double,
        dailyCaloriesBudget: Long,
        gender: Gender,
        isManualMode: Boolean,
        hasImperialSystem: Boolean
    ) {
        val startingDate = getStartingDateOfDebt().first()
        userLocalDataSource.setUserData(
            if (hasImperialSystem) startingDebtWeight * 0.45359237 else startingDebtWeight,
            dailyCaloriesBudget,
            startingDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
            gender,
            isManualMode,
            hasImperialSystem
        )
    }

    override suspend fun resetStartingDebt(startingDebtWeightInKg: Double) {
        userLocalDataSource.setStartingDebtWeightInKg(startingDebtWeightInKg)
        userLocalDataSource.setStartingDateOfDebt(Clock.today())
        userLocalDataSource.setRemainingCaloriesInDebt(StartingDebtCaloriesFlow(kotlinx.coroutines.flow.flowOf(startingDebtWeightInKg)).first().roundToLong())
    }
}
