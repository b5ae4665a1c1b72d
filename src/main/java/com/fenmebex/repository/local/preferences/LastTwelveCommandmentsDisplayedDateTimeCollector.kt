/*
 * Passes the stored date time string of the last twelve commandments display from each preferences
 * snapshot to the wrapped collector.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastTwelveCommandmentsDisplayedDateTimeCollector(
    val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits null until the date time has been stored.
        downstream.emit(value[StatePreferencesImpl.PreferenceKeys.lastTwelveCommandmentsDisplayedDatetime])
    }
}
