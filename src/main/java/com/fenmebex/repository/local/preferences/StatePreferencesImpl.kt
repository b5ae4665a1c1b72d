package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.preferences.StateStore
import app.support.readPreferencesOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A class to access and store data of the user app
 */
class StatePreferencesImpl(private val dataStore: DataStore<Preferences>) : StateStore {

    /**
     * Lets production code build the store from a Context, while the primary constructor accepts
     * any DataStore directly.
     */
    constructor(context: Context) : this(context.stateDataStore)

    /**
     * Retrieves a flow indicating whether it is a new day.
     *
     * @return A flow containing the stored new-day flag, or null when it has not been set.
     */
    override val isNewDay: Flow<Boolean?>
        get() = dataStore.data.catch {
            // Read errors are passed to readPreferencesOrEmpty inside catch, so anything it emits
            // still goes through map. A key that is absent from the emitted preferences maps to
            // null.
            readPreferencesOrEmpty(it)
        }.map { preferences ->
            preferences[IS_NEW_DAY]
        }

    /**
     * Sets the mode for the floating bubble.
     *
     * @param value The mode to set for the floating bubble.
     */
    override suspend fun setFloBubbleMode(value: Int) {
        // edit runs the block as one atomic transaction and suspends until the change is written.
        dataStore.edit {
            it[FLO_BUBBLE_MODE] = value
        }
    }

    /**
     * Sets the level of the gauge.
     *
     * @param value The level to set for the gauge.
     */
    override suspend fun setGaugeLevel(value: Int) {
        dataStore.edit {
            it[LEVEL_GAUGE] = value
        }
    }

    /**
     * Sets the level of the heart.
     *
     * @param value The level to set for the heart.
     */
    override suspend fun setHeartLevel(value: Int) {
        dataStore.edit {
            it[LEVEL_HEART] = value
        }
    }

    /**
     * Sets the last day change date.
     *
     * @param value The date to set as the last day change date.
     */
    override suspend fun setLastDayChangeDate(value: String) {
        // The date string is stored exactly as given, with no format check. Readers must parse
        // whatever format the writer chose.
        dataStore.edit {
            it[LAST_DAY_CHANGE_DATE] = value
        }
    }

    /**
     * Sets the last displayed date and time for the Twelve Commandments.
     *
     * @param value The date and time to set as the last displayed date and time for the Twelve Commandments.
     */
    override suspend fun setLastTwelveCommandmentsDisplayedDateTime(value: String) {
        dataStore.edit {
            it[LAST_TWELVE_COMMANDMENTS_DISPLAYED_DATETIME] = value
        }
    }

    /**
     * Stores the given value as it is, with no increment and no range check, so a negative count
     * is kept. Counting up is left to the caller, and reading with getLaunchCount and then calling
     * this is two separate steps, not one atomic update.
     */
    override suspend fun setLaunchCount(count: Int) {
        dataStore.edit { preferences ->
            preferences[LAUNCH_COUNT] = count
        }
    }

    /**
     * After this runs, isNewDay emits the value to every collector that is still active.
     */
    override suspend fun setNewDay(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[IS_NEW_DAY] = value
        }
    }

    /**
     * Sets whether to show the cart on first launch.
     *
     * @param value True to show the cart on first launch, false otherwise.
     */
    override suspend fun setShowCartFirstLaunch(value: Boolean) {
        dataStore.edit {
            it[SHOW_CART_FIRST_LAUNCH] = value
        }
    }

    /**
     * Sets whether to show the first launch.
     *
     * @param value True to show the first launch, false otherwise.
     */
    override suspend fun setShowFirstLaunch(value: Boolean) {
        dataStore.edit {
            it[SHOW_FIRST_LAUNCH] = value
        }
    }

    /**
     * Sets whether to show the portion selection on first launch.
     *
     * @param value True to show the portion selection on first launch, false otherwise.
     */
    override suspend fun setShowPortionFirstLaunch(value: Boolean) {
        dataStore.edit {
            it[SHOW_SELECT_PORTION_FIRST_LAUNCH] = value
        }
    }

    /**
     * DataStore emits the whole preferences snapshot after every edit to any key. This flow
     * therefore repeats the same count when other keys change, and each call builds a new chain.
     */
    override fun getLaunchCount(): Flow<Int?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.launchCount]
            }
    }

    override fun getLastDayChangeDate(): Flow<String?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.lastDayChangeDate]
            }
    }

    override fun getShowFirstLaunch(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.showFirstLaunch]
            }
    }

    override suspend fun setShowRecipeFirstLaunch(value: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.showRecipeFirstLaunch] = value
        }
    }

    override fun getShowRecipeFirstLaunch(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.showRecipeFirstLaunch]
            }
    }

    override fun getShowPortionFirstLaunch(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.showSelectPortionFirstLaunch]
            }
    }

    override fun getShowCartFirstLaunch(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.showCartFirstLaunch]
            }
    }

    override fun getGaugeLevel(): Flow<Int?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.levelGauge]
            }
    }

    override fun getHeartLevel(): Flow<Int?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.levelHeart]
            }
    }

    override suspend fun setShowTwelveCommandmentsAgain(value: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.showTwelveCommandmentsAgain] = value
        }
    }

    override fun getShowTwelveCommandmentsAgain(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.showTwelveCommandmentsAgain]
            }
    }

    override fun getLastTwelveCommandmentsDisplayedDateTime(): Flow<String?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.lastTwelveCommandmentsDisplayedDatetime]
            }
    }

    override suspend fun setTwelveCommandmentsDisplayedCount(count: Int) {
        dataStore.edit {
            it[PreferenceKeys.twelveCommandmentsDisplayedCount] = count
        }
    }

    override fun getTwelveCommandmentsDisplayedCount(): Flow<Int?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.twelveCommandmentsDisplayedCount]
            }
    }

    override fun getFloBubbleMode(): Flow<Int?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.floBubbleMode]
            }
    }

    override fun getInterstitialAdCount(): Flow<Int?> {
        return dataStore.data
            .catch {
                readPreferencesOrEmpty(it)
            }.map {
                it[PreferenceKeys.interstitialAdCount]
            }
    }

    /**
     * Overwrites the stored count with the argument. Any counting happens in the caller.
     */
    override suspend fun setInterstitialAdCount(count: Int) {
        dataStore.edit {
            it[PreferenceKeys.interstitialAdCount] = count
        }
    }

    /**
     * Each string is the name the value is saved under, so renaming one orphans any value already
     * stored under the old name. A key also fixes the value's type, so a name must keep the type
     * it was first written with.
     */
    object PreferenceKeys {
        val launchCount = intPreferencesKey("launch_count")
        val lastDayChangeDate = stringPreferencesKey("last_day_change_date")
        val isNewDay = booleanPreferencesKey("is_new_day")
        val showFirstLaunch = booleanPreferencesKey("show_first_launch")
        val showRecipeFirstLaunch = booleanPreferencesKey("show_recipe_first_launch")
        val showCartFirstLaunch = booleanPreferencesKey("show_cart_first_launch")
        val showSelectPortionFirstLaunch = booleanPreferencesKey("show_select_portion_first_launch")
        val showTwelveCommandmentsAgain = booleanPreferencesKey("show_twelve_commandments_again")
        val lastTwelveCommandmentsDisplayedDatetime = stringPreferencesKey("last_twelve_commandments_displayed_datetime")
        val twelveCommandmentsDisplayedCount = intPreferencesKey("twelve_commandments_displayed_count")
        val levelGauge = intPreferencesKey("level_gauge")
        val levelHeart = intPreferencesKey("level_heart")
        val floBubbleMode = intPreferencesKey("flo_bubble_mode")
        val interstitialAdCount = intPreferencesKey("interstitial_ad_count")
    }
}

/**
 * These aliases are the same key objects as in PreferenceKeys, so setters that use them and
 * getters that use PreferenceKeys read and write the same entries.
 */
private val IS_NEW_DAY = StatePreferencesImpl.PreferenceKeys.isNewDay
private val FLO_BUBBLE_MODE = StatePreferencesImpl.PreferenceKeys.floBubbleMode
private val LEVEL_GAUGE = StatePreferencesImpl.PreferenceKeys.levelGauge
private val LEVEL_HEART = StatePreferencesImpl.PreferenceKeys.levelHeart
private val LAST_DAY_CHANGE_DATE = StatePreferencesImpl.PreferenceKeys.lastDayChangeDate
private val LAST_TWELVE_COMMANDMENTS_DISPLAYED_DATETIME = StatePreferencesImpl.PreferenceKeys.lastTwelveCommandmentsDisplayedDatetime
private val LAUNCH_COUNT = StatePreferencesImpl.PreferenceKeys.launchCount
private val SHOW_CART_FIRST_LAUNCH = StatePreferencesImpl.PreferenceKeys.showCartFirstLaunch
private val SHOW_FIRST_LAUNCH = StatePreferencesImpl.PreferenceKeys.showFirstLaunch
private val SHOW_SELECT_PORTION_FIRST_LAUNCH = StatePreferencesImpl.PreferenceKeys.showSelectPortionFirstLaunch
