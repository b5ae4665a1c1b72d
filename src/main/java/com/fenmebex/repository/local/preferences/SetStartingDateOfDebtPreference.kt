/*
 * Saves the debt start date under its key exactly as the string given, without parsing it.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setStartingDateOfDebtPreference(startingDate: String) {
    this[UserPreferencesImpl.PreferenceKeys.startingDateOfDebtKey] = startingDate
}
