package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the preferences flow to the stored gauge level.
class StatePreferencesImplGetGaugeLevelInlinedMapClosure(
    val upstream: Flow<Preferences>
) : Flow<Int?> {
    /**
     * A fresh collector per collect call, so separate collections never share state.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(GaugeLevelCollector(collector))
    }
}
