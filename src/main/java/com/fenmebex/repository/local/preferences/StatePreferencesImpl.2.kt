package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import state.StateStore
import support.handlePreferenceException

/**
 * A class to access and store data of the user app
 */
class StatePreferencesImpl(context: Context) : StateStore {
    private val dataStore =  context.stateDataStore

    //region launch count
    override suspend fun setLaunchCount(count: Int) {
        dataStore.edit {
            it[PreferenceKeys.launchCount] = count
        }
    }

    override fun getLaunchCount(): Flow<Int?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.launchCount]
            }
    }
    //endregion

    //region last day change date
    override suspend fun setLastDayChangeDate(value: String?) {
        dataStore.edit {
            it[PreferenceKeys.lastDayChangeDate] = value ?: ""
        }
    }

    override fun getLastDayChangeDate(): Flow<String?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.lastDayChangeDate]
            }
    }
    //endregion

    //region new day
    override suspend fun setNewDay(isNewDay: Boolean) {
        dataStore.edit {
            it[PreferenceKeys.isNewDay] = isNewDay
        }
    }

    override fun isNewDay(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.isNewDay]
            }
    }
    //endregion

    //region first launch
    override suspend fun setShowFirstLaunch() {
        dataStore.edit {
            it[PreferenceKeys.showFirstLaunch] = false
        }
    }

    override fun getShowFirstLaunch(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.showFirstLaunch]
            }
    }

    override suspend fun setShowRecipeFirstLaunch() {
        dataStore.edit {
            it[PreferenceKeys.showRecipeFirstLaunch] = false
        }
    }

    override fun getShowRecipeFirstLaunch(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.showRecipeFirstLaunch]
            }
    }

    override suspend fun setShowPortionFirstLaunch() {
        dataStore.edit {
            it[PreferenceKeys.showSelectPortionFirstLaunch] = false
        }
    }

    override fun getShowPortionFirstLaunch(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.showSelectPortionFirstLaunch]
            }
    }

    override suspend fun setShowCartFirstLaunch() {
        dataStore.edit {
            it[PreferenceKeys.showCartFirstLaunch] = false
        }
    }

    override fun getShowCartFirstLaunch(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.showCartFirstLaunch]
            }
    }
    //endregion

    //region gauge
    override suspend fun setGaugeLevel(level: Int) {
        dataStore.edit {
            it[PreferenceKeys.levelGauge] = level
        }
    }

    override fun getGaugeLevel(): Flow<Int?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.levelGauge]
            }
    }
    //endregion

    //region heart
    override suspend fun setHeartLevel(level: Int) {
        dataStore.edit {
            it[PreferenceKeys.levelHeart] = level
        }
    }

    override fun getHeartLevel(): Flow<Int?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.levelHeart]
            }
    }
    //endregion

    //region twelve commandments
    override suspend fun setShowTwelveCommandmentsAgain() {
        dataStore.edit {
            it[PreferenceKeys.showTwelveCommandmentsAgain] = false
        }
    }

    override fun getShowTwelveCommandmentsAgain(): Flow<Boolean?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.showTwelveCommandmentsAgain]
            }
    }

    override suspend fun setLastTwelveCommandmentsDisplayedDateTime(value: String?) {
        dataStore.edit {
            it[PreferenceKeys.lastTwelveCommandmentsDisplayedDatetime] = value ?: ""
        }
    }

    override fun getLastTwelveCommandmentsDisplayedDateTime(): Flow<String?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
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
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.twelveCommandmentsDisplayedCount]
            }
    }
    //endregion

    //region flo
    override suspend fun setFloBubbleMode(mode: Int) {
        dataStore.edit {
            it[PreferenceKeys.floBubbleMode] = mode
        }
    }

    override fun getFloBubbleMode(): Flow<Int?> {
        return dataStore.data
            .catch {
                handlePreferenceException(it)
            }.map {
                it[PreferenceKeys.floBubbleMode]
            }
    }
    //endregion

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
    }
}
