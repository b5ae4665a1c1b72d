/*
 * Sets the twelveCommandmentsDisplayedCount key to a captured Int when run as a DataStore edit
 * transform over MutablePreferences.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class StatePreferencesImplSetTwelveCommandmentsDisplayedCountClosure2(
    private val twelveCommandmentsDisplayedCount: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The count is stored unchanged, even when it is zero or negative.
        preferences[StatePreferencesImpl.PreferenceKeys.twelveCommandmentsDisplayedCount] = twelveCommandmentsDisplayedCount
    }
}
