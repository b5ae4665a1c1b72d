/*
 * Writes the starting debt weight float to startingDebtWeightInKgKey, which setSettingsPreference
 * also writes.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setStartingDebtWeightInKgPreference(startingDebtWeightInKg: Float) {
    this[UserPreferencesImpl.PreferenceKeys.startingDebtWeightInKgKey] = startingDebtWeightInKg
}
