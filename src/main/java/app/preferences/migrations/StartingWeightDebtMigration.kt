/*
 * Renames the starting weight from its old key to starting_debt_weight_in_kg, copying the float
 * unchanged. It then removes the old key, so needsMigration, which checks only for that key,
 * becomes false.
 */
package app.preferences.migrations

import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.fenmebex.repository.local.preferences.migrations.BasePreferencesMigration

class StartingWeightDebtMigration : BasePreferencesMigration(
    "user_preferences"
) {
    override fun needsMigration(prefs: Preferences): Boolean {
        return prefs.contains(floatPreferencesKey("starting_weight_in_debt"))
    }

    override fun migratePreferences(prefs: Preferences): MutablePreferences = prefs.toMutablePreferences().apply {
        get(floatPreferencesKey("starting_weight_in_debt"))?.let { startingWeight ->
            set(floatPreferencesKey("starting_debt_weight_in_kg"), startingWeight)
            // Removal happens only after the old value was read and copied, so the value is not
            // lost.
            remove(floatPreferencesKey("starting_weight_in_debt"))
        }
    }
}
