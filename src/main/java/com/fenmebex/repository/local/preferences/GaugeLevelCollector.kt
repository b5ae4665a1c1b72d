/*
 * Forwards the gauge level entry of each preferences snapshot it receives to the wrapped
 * collector, one emission per snapshot.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class GaugeLevelCollector(
    val downstream: FlowCollector<Int?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits null.
        downstream.emit(value[StatePreferencesImpl.PreferenceKeys.levelGauge])
    }
}
