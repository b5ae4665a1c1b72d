/*
 * Turns each preferences snapshot into its hasImperialSystemKey value and emits that downstream,
 * one value per snapshot.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class HasImperialSystemCollector(val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        val hasImperialSystemKey = UserPreferencesImpl.PreferenceKeys.hasImperialSystemKey
        // Null when the key was never stored.
        collector.emit(preferences[hasImperialSystemKey])
    }
}
