package app.preferences.migrations

import a1.PreferenceKeys
import androidx.datastore.preferences.core.MutablePreferences
import b1.Preferences
import com.fenmebex.repository.local.preferences.migrations.BasePreferencesMigration

class StartingWeightDebtMigration : BasePreferencesMigration(
    "user_preferences"
) {
    override fun shouldMigrate(prefs: Preferences): Boolean {
        return prefs.contains(PreferenceKeys.floatPreferencesKey("starting_weight_in_debt"))
    }

    override fun migrate(prefs: Preferences): MutablePreferences = prefs.toMutablePreferences().apply {
        get(PreferenceKeys.floatPreferencesKey("starting_weight_in_debt"))?.let { startingWeight ->
            set(PreferenceKeys.floatPreferencesKey("starting_debt_weight_in_kg"), startingWeight)
            remove(PreferenceKeys.floatPreferencesKey("starting_weight_in_debt"))
        }
    }
}
