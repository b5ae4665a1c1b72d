package app.preferences.migrations

import a1.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences
import b1.Preferences
import com.fenmebex.repository.local.preferences.migrations.BasePreferencesMigration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class StartingDateOfDebtMigration : BasePreferencesMigration(
    "user_preferences"
) {

    override fun shouldMigrate(prefs: Preferences): Boolean {
        return prefs.asMap()[PreferenceKeys.longPreferencesKey("starting_date_of_debt")] is Long
    }

    // Replaces the epoch-millis value with an ISO local date stored under the same name
    override fun migrate(prefs: Preferences): MutablePreferences = prefs.toMutablePreferences().apply {
        (asMap()[PreferenceKeys.longPreferencesKey("starting_date_of_debt")] as? Long)?.let { startingDateOfDebt ->
            val newStartingDateOfDebt = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(startingDateOfDebt),
                ZoneOffset.UTC
            ).toLocalDate()
            set(
                PreferenceKeys.stringPreferencesKey("starting_date_of_debt"),
                DateTimeFormatter.ISO_LOCAL_DATE.format(newStartingDateOfDebt)
            )
        }
    }
}
