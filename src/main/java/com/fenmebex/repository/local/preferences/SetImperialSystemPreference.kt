/*
 * Extension that writes the imperial-system flag into preferences being edited, replacing any
 * earlier value.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setImperialSystemPreference(imperialSystem: Boolean) {
    this[UserPreferencesImpl.PreferenceKeys.hasImperialSystemKey] = imperialSystem
}
