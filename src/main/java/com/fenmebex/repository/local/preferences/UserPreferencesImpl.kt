/*
 * Stores the user's calorie-debt settings in a Preferences DataStore and exposes each one as a
 * Flow of a nullable value. Every read property maps the store's data stream to a single key from
 * PreferenceKeys, so it yields null until that key has been written. Setters are suspend functions
 * that write through DataStore edit. setSettings writes five keys in one edit, and
 * setDebtStartDate turns epoch millis into a date string before delegating to
 * setStartingDateOfDebt.
 */
package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.support.readPreferencesOrEmpty
import app.preferences.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class UserPreferencesImpl(context: Context) : UserPreferences {

    /**
     * All getters and setters share this one store, so a write through any setter reaches every
     * property's flow, which emits again on each edit, even one that touched other keys.
     */
    private val dataStore = context.userDataStore

    /**
     * Each access of the getter builds a new flow. An exception from the store's data stream is
     * passed to readPreferencesOrEmpty inside catch. map then picks this key out of whatever
     * preferences arrive, giving null when the key is absent. The same pattern repeats for every
     * property below.
     */
    override val isManualMode: Flow<Boolean?>
        get() = dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.isManualModeKey]
            }

    override val dailyCaloriesBudget: Flow<Long?>
        get() = dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.dailyCaloriesBudgetKey]
            }

    override val startingDebtWeightInKg: Flow<Float?>
        get() = dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.startingDebtWeightInKgKey]
            }

    override val startingDateOfDebt: Flow<String?>
        get() = dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.startingDateOfDebtKey]
            }

    override val remainingCaloriesInDebt: Flow<Long?>
        get() = dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.remainingCaloriesInDebtKey]
            }

    /**
     * edit suspends until the change is written; keys not assigned in the block keep their stored
     * values.
     */
    override suspend fun setRemainingCaloriesInDebt(remainingCaloriesInDebt: Long) {
        dataStore.edit {
            it[PreferenceKeys.remainingCaloriesInDebtKey] = remainingCaloriesInDebt
        }
    }

    override val hasImperialSystem: Flow<Boolean?>
        get() = dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.hasImperialSystemKey]
            }
    override val gender: Flow<Int?>
        get() = dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.genderKey]
            }

    /**
     * startingDebtWeightInKg is also written by setSettings, so whichever edit runs last decides
     * the stored weight.
     */
    override suspend fun setStartingDebtWeightInKg(startingDebtWeightInKg: Float) {
        dataStore.edit {
            it[PreferenceKeys.startingDebtWeightInKgKey] = startingDebtWeightInKg
        }
    }

    override suspend fun setStartingDateOfDebt(startingDateOfDebt: String) {
        dataStore.edit {
            it[PreferenceKeys.startingDateOfDebtKey] = startingDateOfDebt
        }
    }

    /**
     * A single edit writes all five keys together, so observers never see only some of them
     * updated. The debt start date and remaining calories are left as they were.
     */
    override suspend fun setSettings(
        dailyCaloriesBudget: Long,
        gender: Int,
        isManualMode: Boolean,
        hasImperialSystem: Boolean,
        startingDebtWeightInKg: Float
    ) {
        dataStore.edit {
            it[PreferenceKeys.dailyCaloriesBudgetKey] = dailyCaloriesBudget
            it[PreferenceKeys.genderKey] = gender
            it[PreferenceKeys.isManualModeKey] = isManualMode
            it[PreferenceKeys.hasImperialSystemKey] = hasImperialSystem
            it[PreferenceKeys.startingDebtWeightInKgKey] = startingDebtWeightInKg
        }
    }

    override suspend fun setImperialSystem(imperialSystem: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.hasImperialSystemKey] = imperialSystem
        }
    }

    /**
     * These strings are the names under which values persist, so renaming one leaves earlier saved
     * values out of reach of the new key. Each key's type must match the type its setter writes.
     */
    object PreferenceKeys {
        val dailyCaloriesBudgetKey = longPreferencesKey("daily_calories_budget")
        val genderKey = intPreferencesKey("gender")
        val isManualModeKey = booleanPreferencesKey("is_manual_mode")
        val hasImperialSystemKey = booleanPreferencesKey("has_imperial_system")
        val startingDateOfDebtKey = stringPreferencesKey("starting_date_of_debt")
        val startingDebtWeightInKgKey = floatPreferencesKey("starting_debt_weight_in_kg")
        val remainingCaloriesInDebtKey = longPreferencesKey("remaining_calories_in_debt")
    }

    override suspend fun setGender(gender: Int) {
        dataStore.edit {
            it[PreferenceKeys.genderKey] = gender
        }
    }

    override suspend fun setManualMode(isManualMode: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.isManualModeKey] = isManualMode
        }
    }

    // The debt's start date given in epoch millis, stored as the ISO local date the store holds
    override suspend fun setDebtStartDate(value: Long) {
        // The conversion uses UTC rather than the device zone and drops the time of day. For
        // example, 86_400_000 ms gives 1970-01-02, and 1970-01-01T23:30Z gives 1970-01-01, which
        // ISO_LOCAL_DATE then formats as "1970-01-01".
        val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneOffset.UTC).toLocalDate()
        setStartingDateOfDebt(DateTimeFormatter.ISO_LOCAL_DATE.format(date))
    }
}
