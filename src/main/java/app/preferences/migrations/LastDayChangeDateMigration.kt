package app.preferences.migrations

import a1.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences
import b1.Preferences
import com.fenmebex.repository.local.preferences.migrations.BasePreferencesMigration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class LastDayChangeDateMigration : BasePreferencesMigration(
    "state_preferences"
) {
    override fun shouldMigrate(prefs: Preferences): Boolean {
        return prefs.asMap()[PreferenceKeys.longPreferencesKey("last_day_change_date")] is Long
    }

    // Replaces the epoch-millis value with an ISO local date stored under the same name
    override fun migrate(prefs: Preferences): MutablePreferences = prefs.toMutablePreferences().apply {
        (asMap()[PreferenceKeys.longPreferencesKey("last_day_change_date")] as? Long)?.let { lastDayChangeDate ->
            val newLastDayChangeDate = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(lastDayChangeDate),
                ZoneOffset.UTC
            ).toLocalDate()
            set(
                PreferenceKeys.stringPreferencesKey("last_day_change_date"),
                DateTimeFormatter.ISO_LOCAL_DATE.format(newLastDayChangeDate)
            )
        }
    }
}
