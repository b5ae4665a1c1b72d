/*
 * Stores the captured flag under the showTwelveCommandmentsAgain key when invoked on
 * MutablePreferences, the form DataStore edit takes as its transform.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class StatePreferencesImplSetShowTwelveCommandmentsAgainClosure2(
    private val showTwelveCommandmentsAgain: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[StatePreferencesImpl.PreferenceKeys.showTwelveCommandmentsAgain] = showTwelveCommandmentsAgain
    }
}
