package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the preferences flow to the stored heart level.
class StatePreferencesImplGetHeartLevelInlinedMapClosure(
    val upstream: Flow<Preferences>
) : Flow<Int?> {
    /**
     * Each collect restarts the upstream with its own collector, so collections stay independent.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(HeartLevelCollector(collector))
    }
}
