/*
 * Emits the isManualModeKey value of every preferences snapshot to the wrapped collector, one per
 * snapshot.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsManualModeCollector(val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        val key = UserPreferencesImpl.PreferenceKeys.isManualModeKey
        // Null if never stored.
        collector.emit(preferences[key])
    }
}
