/*
 * Reduces each preferences snapshot to the float stored under startingDebtWeightInKgKey and passes
 * it on to the wrapped collector.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StartingDebtWeightInKgCollector(val collector: FlowCollector<Float?>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        val preferencesKey = UserPreferencesImpl.PreferenceKeys.startingDebtWeightInKgKey
        // Null when the key is unset.
        collector.emit(preferences[preferencesKey])
    }
}
