/*
 * Contract for one preferences migration: needsMigration reports whether prefs still hold the old
 * form, and migratePreferences returns the updated preferences.
 */
package app.preferences.migrations

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

interface PreferencesMigration {
    fun needsMigration(prefs: Preferences): Boolean
    fun migratePreferences(prefs: Preferences): MutablePreferences
}
