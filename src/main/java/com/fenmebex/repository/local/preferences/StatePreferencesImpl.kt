package com.fenmebex.repository.local.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.support.PreferenceErrorHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class StatePreferencesImpl(private val dataStore: DataStore<Preferences>) {

    /**
     * Retrieves a flow indicating whether it is a new day.
     *
     * @return A flow containing the stored new-day flag, or null when it has not been set.
     */
    val isNewDay: Flow<Boolean?>
        get() = dataStore.data.catch {
            PreferenceErrorHelper.readPreferencesOrEmpty(this, it)
        }.map { preferences ->
            preferences[IS_NEW_DAY]
        }

    /**
     * Sets the mode for the floating bubble.
     *
     * @param value The mode to set for the floating bubble.
     */
    suspend fun setFloBubbleMode(value: Int) {
        dataStore.edit {
            it[FLO_BUBBLE_MODE] = value
        }
    }

    /**
     * Sets the level of the gauge.
     *
     * @param value The level to set for the gauge.
     */
    suspend fun setGaugeLevel(value: Int) {
        dataStore.edit {
            it[LEVEL_GAUGE] = value
        }
    }

    /**
     * Sets the level of the heart.
     *
     * @param value The level to set for the heart.
     */
    suspend fun setHeartLevel(value: Int) {
        dataStore.edit {
            it[LEVEL_HEART] = value
        }
    }

    /**
     * Sets the last day change date.
     *
     * @param value The date to set as the last day change date.
     */
    suspend fun setLastDayChangeDate(value: String) {
        dataStore.edit {
            it[LAST_DAY_CHANGE_DATE] = value
        }
    }

    /**
     * Sets the last displayed date and time for the Twelve Commandments.
     *
     * @param value The date and time to set as the last displayed date and time for the Twelve Commandments.
     */
    suspend fun setLastTwelveCommandmentsDisplayedDateTime(value: String) {
        dataStore.edit {
            it[LAST_TWELVE_COMMANDMENTS_DISPLAYED_DATETIME] = value
        }
    }

    suspend fun setLaunchCount(count: Int) {
        dataStore.edit { preferences ->
            preferences[LAUNCH_COUNT] = count
        }
    }

    suspend fun setNewDay(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[IS_NEW_DAY] = value
        }
    }

    /**
     * Sets whether to show the cart on first launch.
     *
     * @param value True to show the cart on first launch, false otherwise.
     */
    suspend fun setShowCartFirstLaunch(value: Boolean) {
        dataStore.edit {
            it[SHOW_CART_FIRST_LAUNCH] = value
        }
    }

    /**
     * Sets whether to show the first launch.
     *
     * @param value True to show the first launch, false otherwise.
     */
    suspend fun setShowFirstLaunch(value: Boolean) {
        dataStore.edit {
            it[SHOW_FIRST_LAUNCH] = value
        }
    }

    /**
     * Sets whether to show the portion selection on first launch.
     *
     * @param value True to show the portion selection on first launch, false otherwise.
     */
    suspend fun setShowPortionFirstLaunch(value: Boolean) {
        dataStore.edit {
            it[SHOW_SELECT_PORTION_FIRST_LAUNCH] = value
        }
    }
}
