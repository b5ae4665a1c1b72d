package app.preferences.migrations

import androidx.datastore.preferences.core.MutablePreferences
import b1.Preferences

interface PreferencesMigration {
    fun shouldMigrate(prefs: Preferences): Boolean
    fun migrate(prefs: Preferences): MutablePreferences
}
