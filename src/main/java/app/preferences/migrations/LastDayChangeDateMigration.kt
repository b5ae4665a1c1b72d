/*
 * Converts the last day change date from epoch milliseconds to an ISO date string kept under the
 * same key name. needsMigration tests the stored type, so once the value is a string the migration
 * no longer applies.
 */
package app.preferences.migrations

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.fenmebex.repository.local.preferences.migrations.BasePreferencesMigration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * For example, 86,400,000 ms becomes "1970-01-02". The day is taken in UTC, so the device's time
 * zone never shifts it, and the time of day is dropped.
 */
class LastDayChangeDateMigration : BasePreferencesMigration(
    "state_preferences"
) {
    override fun needsMigration(prefs: Preferences): Boolean {
        // The value's runtime type is tested because the long and string keys share one name. A
        // stored string makes this false.
        return prefs.asMap()[longPreferencesKey("last_day_change_date")] is Long
    }

    // Replaces the epoch-millis value with an ISO local date stored under the same name
    override fun migratePreferences(prefs: Preferences): MutablePreferences = prefs.toMutablePreferences().apply {
        (asMap()[longPreferencesKey("last_day_change_date")] as? Long)?.let { lastDayChangeDate ->
            val newLastDayChangeDate = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(lastDayChangeDate),
                ZoneOffset.UTC
            ).toLocalDate()
            set(
                stringPreferencesKey("last_day_change_date"),
                DateTimeFormatter.ISO_LOCAL_DATE.format(newLastDayChangeDate)
            )
        }
    }
}
