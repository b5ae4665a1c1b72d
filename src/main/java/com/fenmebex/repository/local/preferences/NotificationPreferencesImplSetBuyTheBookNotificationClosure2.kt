/*
 * Writes the buy-the-book flag into a mutable preferences snapshot, in the transform shape
 * DataStore's edit takes.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class NotificationPreferencesImplSetBuyTheBookNotificationClosure2(
    private val value: Boolean,
) : suspend (MutablePreferences) -> Unit {

    /**
     * Overwrites any earlier value under the key; this only sets true or false and never removes
     * it.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[NotificationPreferencesImpl.PreferenceKeys.hasBuyTheBookNotificationKey] = value
    }
}
