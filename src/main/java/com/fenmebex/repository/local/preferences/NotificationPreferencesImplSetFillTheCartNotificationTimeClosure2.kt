/*
 * Writes the fill-the-cart notification time into a mutable preferences snapshot, in DataStore's
 * edit transform shape.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class NotificationPreferencesImplSetFillTheCartNotificationTimeClosure2(
    private val value: Int,
) : suspend (MutablePreferences) -> Unit {

    /**
     * Any Int is stored as given, including zero or negatives, with no range check here.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[NotificationPreferencesImpl.PreferenceKeys.fillTheCartNotificationTimeKey] = value
    }
}
