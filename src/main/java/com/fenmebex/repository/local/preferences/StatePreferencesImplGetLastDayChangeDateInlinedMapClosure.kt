package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the preferences flow to the stored last day change date.
class StatePreferencesImplGetLastDayChangeDateInlinedMapClosure(
    val upstream: Flow<Preferences>
) : Flow<String?> {
    /**
     * Each collect re-collects upstream, so every collector gets its own sequence of dates.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LastDayChangeDateCollector(collector))
    }
}
