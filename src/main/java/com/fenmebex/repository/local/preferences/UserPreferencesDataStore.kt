/*
 * Declares the Preferences DataStore named user_preferences as a Context extension, filled by
 * migrations before its first use.
 */
package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.preferences.migrations.StartingDateOfDebtMigration
import app.preferences.migrations.StartingWeightDebtMigration

/**
 * The delegate keeps one instance per process, and migrations run in list order, so legacy
 * SharedPreferences data is imported before both debt migrations run.
 */
internal val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "user_preferences",
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(context, "UserPreferences"),
            StartingDateOfDebtMigration(),
            StartingWeightDebtMigration(),
        )
    },
)
