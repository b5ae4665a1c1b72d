/*
 * Reduces each preferences snapshot to its startingDateOfDebtKey string and passes it on to the
 * wrapped collector.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StartingDateOfDebtCollector(val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        val preferencesKey = UserPreferencesImpl.PreferenceKeys.startingDateOfDebtKey
        // Null when the key is unset.
        collector.emit(preferences[preferencesKey])
    }
}
