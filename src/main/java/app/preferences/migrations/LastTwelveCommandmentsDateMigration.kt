package app.preferences.migrations

import a1.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences
import b1.Preferences
import com.fenmebex.repository.local.preferences.migrations.BasePreferencesMigration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class LastTwelveCommandmentsDateMigration : BasePreferencesMigration(
    "state_preferences"
) {

    override fun shouldMigrate(prefs: Preferences): Boolean {
        return prefs.contains(PreferenceKeys.longPreferencesKey("last_twelve_commandments_displayed_date"))
    }

    override fun migrate(prefs: Preferences): MutablePreferences = prefs.toMutablePreferences().apply {
        get(PreferenceKeys.longPreferencesKey("last_twelve_commandments_displayed_date"))?.let { twelveCommandmentsDisplayedDate ->
            val offsetTwelveCommandmentsDisplayedDate = OffsetDateTime.ofInstant(
                Instant.ofEpochMilli(twelveCommandmentsDisplayedDate),
                ZoneOffset.UTC
            )
            set(
                PreferenceKeys.stringPreferencesKey("last_twelve_commandments_displayed_datetime"),
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(offsetTwelveCommandmentsDisplayedDate)
            )
            remove(PreferenceKeys.longPreferencesKey("last_twelve_commandments_displayed_date"))
        }
    }
}
