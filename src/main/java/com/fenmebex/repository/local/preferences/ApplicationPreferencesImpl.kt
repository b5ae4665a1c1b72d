/*
 * Gives every Context access to a single Preferences DataStore named application_preferences.
 * Before the DataStore is first used, a SharedPreferencesMigration copies in the contents of the
 * older ApplicationPreferences SharedPreferences file.
 */
package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.applicationDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "application_preferences",
    produceMigrations = { context ->
        listOf<DataMigration<Preferences>>(
            SharedPreferencesMigration(
                context = context,
                sharedPreferencesName = "ApplicationPreferences"
            )
        )
    }
)
