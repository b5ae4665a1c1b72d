/*
 * Writes the health alert flag into a mutable preferences snapshot, in the transform shape
 * DataStore's edit takes.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class NotificationPreferencesImplSetHealthAlertClosure2(
    private val value: Boolean,
) : suspend (MutablePreferences) -> Unit {

    /**
     * After this write the health alert map flow emits this value in place of null.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[NotificationPreferencesImpl.PreferenceKeys.hasHealthAlertKey] = value
    }
}
