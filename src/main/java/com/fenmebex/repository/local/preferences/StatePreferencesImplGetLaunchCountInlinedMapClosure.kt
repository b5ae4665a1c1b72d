package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored launch count of every preferences snapshot of the upstream flow.
class StatePreferencesImplGetLaunchCountInlinedMapClosure(val upstream: Flow<Preferences>) : Flow<Int?> {
    /**
     * A missing key emits null. Emitting inside upstream's collect keeps the order and suspends
     * upstream until downstream accepts each value.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect { preferences ->
            collector.emit(preferences[StatePreferencesImpl.PreferenceKeys.launchCount])
        }
    }
}
