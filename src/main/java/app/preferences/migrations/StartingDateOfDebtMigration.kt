/*
 * Converts the debt start date from epoch milliseconds to an ISO date string kept under the same
 * key name. The type check in needsMigration lets the migration apply only while the stored value
 * is still a long.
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
 * For example, 1,000 ms is read as 1970-01-01T00:00:01 in UTC and stored as "1970-01-01". The day
 * is fixed in UTC rather than the device zone, and the time of day is dropped.
 */
class StartingDateOfDebtMigration : BasePreferencesMigration(
    "user_preferences"
) {

    override fun needsMigration(prefs: Preferences): Boolean {
        return prefs.asMap()[longPreferencesKey("starting_date_of_debt")] is Long
    }

    // Replaces the epoch-millis value with an ISO local date stored under the same name
    override fun migratePreferences(prefs: Preferences): MutablePreferences = prefs.toMutablePreferences().apply {
        (asMap()[longPreferencesKey("starting_date_of_debt")] as? Long)?.let { startingDateOfDebt ->
            val newStartingDateOfDebt = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(startingDateOfDebt),
                ZoneOffset.UTC
            ).toLocalDate()
            set(
                stringPreferencesKey("starting_date_of_debt"),
                DateTimeFormatter.ISO_LOCAL_DATE.format(newStartingDateOfDebt)
            )
        }
    }
}
