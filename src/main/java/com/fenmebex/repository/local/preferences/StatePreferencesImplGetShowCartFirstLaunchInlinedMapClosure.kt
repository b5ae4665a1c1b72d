package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored cart first-launch flag of every preferences snapshot of the upstream flow.
class StatePreferencesImplGetShowCartFirstLaunchInlinedMapClosure(val upstream: Flow<Preferences>) : Flow<Boolean?> {
    /**
     * Null is emitted while the flag is unset. An unchanged value is emitted again for each new
     * snapshot.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect { preferences ->
            collector.emit(preferences[StatePreferencesImpl.PreferenceKeys.showCartFirstLaunch])
        }
    }
}
