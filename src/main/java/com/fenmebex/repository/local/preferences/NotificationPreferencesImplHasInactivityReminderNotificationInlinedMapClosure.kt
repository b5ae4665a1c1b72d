/*
 * Turns each preferences snapshot from the upstream flow into the stored inactivity reminder flag,
 * emitting one value per snapshot.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the preferences to the stored inactivity reminder flag.
class NotificationPreferencesImplHasInactivityReminderNotificationInlinedMapClosure(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean?> {

    /**
     * Nothing is read until this is collected, and each collection starts its own upstream
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect { preferences ->
            val result =
                preferences[NotificationPreferencesImpl.PreferenceKeys.hasInactivityReminderNotificationKey]
            // Repeats the same flag whenever any other key in the snapshot changes.
            collector.emit(result)
        }
    }
}
