/*
 * Stores the calorie count under remainingCaloriesInDebtKey of the mutable preferences,
 * overwriting any prior value.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setRemainingCaloriesInDebtPreference(calories: Long) {
    this[UserPreferencesImpl.PreferenceKeys.remainingCaloriesInDebtKey] = calories
}
