/*
 * Writes all five settings values into the mutable preferences at once, so one DataStore edit that
 * calls this commits them together.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setSettingsPreference(
    dailyCaloriesBudget: Long,
    gender: Int,
    isManualMode: Boolean,
    hasImperialSystem: Boolean,
    startingDebtWeightInKg: Float,
) {
    this[UserPreferencesImpl.PreferenceKeys.dailyCaloriesBudgetKey] = dailyCaloriesBudget
    this[UserPreferencesImpl.PreferenceKeys.genderKey] = gender
    this[UserPreferencesImpl.PreferenceKeys.isManualModeKey] = isManualMode
    // setImperialSystemPreference writes this same key, so within one edit whichever write runs
    // last wins.
    this[UserPreferencesImpl.PreferenceKeys.hasImperialSystemKey] = hasImperialSystem
    this[UserPreferencesImpl.PreferenceKeys.startingDebtWeightInKgKey] = startingDebtWeightInKg
}
