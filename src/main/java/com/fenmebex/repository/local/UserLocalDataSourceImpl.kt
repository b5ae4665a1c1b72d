/*
 * Adapts a user preferences store into typed, defaulted flows and suspend setters for gender,
 * manual mode, the imperial flag, the daily calorie budget and weight-debt tracking. Each getter
 * passes the store's nullable flow through i_2.h and maps a missing value to a default. Setters
 * convert domain values to their stored form (Gender to its value, Double to Float, LocalDate to
 * epoch milliseconds) and write them straight through. The imperial-flag and debt-start-date
 * getters also write their default back the first time they see no stored value, so reading them
 * has a side effect.
 */
package com.fenmebex.repository.local

import com.fenmebex.domain.Gender
import d.i_2
import fa.DateProvider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import oa.UserLocalDataSource
import ra.UserPreferencesStore

class UserLocalDataSourceImpl(
  private val store: UserPreferencesStore
) : UserLocalDataSource {

  override fun getGender(): Flow<Gender> {
    return i_2.h(store.getGender()).map { rawGender ->
      rawGender?.let { Gender.byValue[it] } ?: Gender.WOMAN
    }
  }

  override suspend fun setGender(gender: Gender) {
    store.setGender(gender.value)
  }

  override fun isManualMode(): Flow<Boolean> {
    return i_2.h(store.isManualMode()).map { it ?: false }
  }

  override suspend fun setManualMode(value: Boolean) {
    store.setManualMode(value)
  }

  override fun hasImperialSystem(defaultValue: Boolean): Flow<Boolean> {
    return i_2.h(store.getImperialSystem()).map {
      // Persist the default the first time no value is stored
      if (it == null) {
        // The map lambda is a suspend block, so the setter can be called here; this emission still
        // returns defaultValue.
        setImperialSystem(defaultValue)
      }
      it ?: defaultValue
    }
  }

  override suspend fun setImperialSystem(value: Boolean) {
    store.setImperialSystem(value)
  }

  override fun getDailyCaloriesBudget(): Flow<Long> {
    return i_2.h(store.getDailyCaloriesBudget()).map {
      // Default budget for the default gender: first declared gender 2100 kcal, second 1800 kcal
      it ?: when (Gender.WOMAN.ordinal) {
        0 -> 2_100L
        1 -> 1_800L
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }

  override fun getStartingDebtWeightInKg(): Flow<Double> {
    // Weight is stored as a Float, so a value set through the setter comes back with only Float
    // precision.
    return i_2.h(store.getStartingDebtWeightInKg()).map { it?.toDouble() ?: 0.0 }
  }

  override suspend fun setStartingDebtWeightInKg(value: Double) {
    store.setStartingDebtWeightInKg(value = value.toFloat())
  }

  override fun getStartingDateOfDebt(): Flow<LocalDate> {
    return i_2.h(store.getStartingDateOfDebt()).map {
      // Persist today as the starting date the first time no value is stored
      if (it == null) {
        val today = DateProvider.now().atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        setStartingDateOfDebt(today)
      }
      (it?.let { OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) } ?: DateProvider.now())
        .atZoneSameInstant(ZoneId.systemDefault())
        .toLocalDate()
    }
  }

  override suspend fun setStartingDateOfDebt(date: LocalDate) {
    store.setStartingDateOfDebt(
      date.atTime(LocalTime.MIN).atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()
    )
  }

  override fun getRemainingCaloriesInDebt(): Flow<Long> {
    return i_2.h(store.getRemainingCaloriesInDebt()).map { it ?: 0L }
  }

  override suspend fun setRemainingCaloriesInDebt(value: Long) {
    this.store.setRemainingCaloriesInDebt(value = value)
  }

  override suspend fun setDebtStartDate(value: Long) {
    store.setDebtStartDate(value = value)
  }
}
