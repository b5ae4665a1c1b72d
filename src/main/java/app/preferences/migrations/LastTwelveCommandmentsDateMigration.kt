/*
 * Moves the last twelve-commandments display time from an epoch-millis long to an ISO offset
 * date-time string under a new key. It then deletes the old key, so needsMigration, which only
 * checks for that key, turns false afterwards.
 */
package app.preferences.migrations

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.fenmebex.repository.local.preferences.migrations.BasePreferencesMigration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class LastTwelveCommandmentsDateMigration : BasePreferencesMigration(
    "state_preferences"
) {

    override fun needsMigration(prefs: Preferences): Boolean {
        return prefs.contains(longPreferencesKey("last_twelve_commandments_displayed_date"))
    }

    /**
     * The conversion uses UTC, so 1,000 ms becomes "1970-01-01T00:00:01Z". Removal sits inside the
     * let, so an absent value leaves the preferences as they were.
     */
    override fun migratePreferences(prefs: Preferences): MutablePreferences = prefs.toMutablePreferences().apply {
        get(longPreferencesKey("last_twelve_commandments_displayed_date"))?.let { twelveCommandmentsDisplayedDate ->
            val offsetTwelveCommandmentsDisplayedDate = OffsetDateTime.ofInstant(
                Instant.ofEpochMilli(twelveCommandmentsDisplayedDate),
                ZoneOffset.UTC
            )
            set(
                stringPreferencesKey("last_twelve_commandments_displayed_datetime"),
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(offsetTwelveCommandmentsDisplayedDate)
            )
            remove(longPreferencesKey("last_twelve_commandments_displayed_date"))
        }
    }
}
