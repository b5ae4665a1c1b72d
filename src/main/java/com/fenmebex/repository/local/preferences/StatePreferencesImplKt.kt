/*
 * Declares the DataStore holding app state preferences, stored under the name state_preferences,
 * with migrations that run before its data is first read.
 */
package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.preferences.migrations.LastDayChangeDateMigration
import app.preferences.migrations.LastTwelveCommandmentsDateMigration

/**
 * Migrations run in list order, so values from the StatePreferences SharedPreferences are copied
 * in before the two date migrations see the data.
 */
internal val Context.stateDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "state_preferences",
    produceMigrations = { context ->
        listOf(
            // Migrate from SharedPreferences to DataStore
            SharedPreferencesMigration(
                context,
                "StatePreferences"
            ),
            LastDayChangeDateMigration(),
            LastTwelveCommandmentsDateMigration()
        )
    }
)
