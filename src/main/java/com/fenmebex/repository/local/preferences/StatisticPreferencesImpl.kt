/*
 * Keeps two integer statistic settings, mode and frequency, in the Preferences DataStore reached
 * through the context's statisticDataStore. Each getter builds a new Flow on every access. It
 * hands read exceptions to readPreferencesOrEmpty and maps each emitted snapshot to one key, which
 * gives null while that key has never been written. The setters each write one key inside an edit
 * transaction.
 */
package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.preferences.StatisticPreferences
import app.support.readPreferencesOrEmpty

class StatisticPreferencesImpl(context: Context): StatisticPreferences {

    private object Keys {
        val modeKey = intPreferencesKey("mode")
        val frequencyKey = intPreferencesKey("frequency")
    }

    private val dataStore = context.statisticDataStore
    override val statisticMode: Flow<Int?>
        get() = dataStore.data.catch { exception ->
            readPreferencesOrEmpty(exception)
        }.map { preferences -> preferences[Keys.modeKey] }

    override val statisticFrequency: Flow<Int?>
        get() = dataStore.data.catch { exception ->
            readPreferencesOrEmpty(exception)
        }.map { preferences -> preferences[Keys.frequencyKey] }

    /**
     * Any int is stored without a range check, and both flows emit again after any edit because
     * neither filters out unchanged values.
     */
    override suspend fun setStatisticMode(mode: Int) {
        dataStore.edit { preferences ->
            preferences[Keys.modeKey] = mode
        }
    }

    override suspend fun setStatisticFrequency(frequency: Int) {
        dataStore.edit { preferences ->
            preferences[Keys.frequencyKey] = frequency
        }
    }
}
