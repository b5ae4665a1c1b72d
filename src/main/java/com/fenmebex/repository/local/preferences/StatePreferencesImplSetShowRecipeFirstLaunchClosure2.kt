/*
 * Writes a captured Boolean to the showRecipeFirstLaunch key; as a suspend function over
 * MutablePreferences it fits DataStore's edit transform.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class StatePreferencesImplSetShowRecipeFirstLaunchClosure2(
    private val showRecipeFirstLaunch: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[StatePreferencesImpl.PreferenceKeys.showRecipeFirstLaunch] = showRecipeFirstLaunch
    }
}
