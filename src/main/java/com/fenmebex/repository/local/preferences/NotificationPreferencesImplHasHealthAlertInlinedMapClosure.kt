/*
 * Turns each preferences snapshot from the upstream flow into the stored health alert flag,
 * emitting one value per snapshot.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the preferences to the stored health alert flag.
class NotificationPreferencesImplHasHealthAlertInlinedMapClosure(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean?> {

    /**
     * Nothing is read until this is collected, and every collection starts its own collection of
     * the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect { preferences ->
            val result =
                preferences[NotificationPreferencesImpl.PreferenceKeys.hasHealthAlertKey]
            // Emits on every snapshot, even one where only another key changed, so an unchanged
            // flag can repeat.
            collector.emit(result)
        }
    }
}
