/*
 * Receives a failed read of the inactivity reminder preferences flow and its downstream collector,
 * passing both straight to the shared error helper.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import app.support.PreferenceErrorHelper

// Error handler for the inactivity reminder preferences flow.
internal class NotificationPreferencesImplHasInactivityReminderNotificationClosure :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    /**
     * Holds no state; the collector's next value or failure is left wholly to the helper.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        PreferenceErrorHelper.readPreferencesOrEmpty(collector, cause)
    }
}
