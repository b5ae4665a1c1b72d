/*
 * Declares the DataStore that holds the notification settings, kept in a file named
 * notification_preferences.
 */
package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate builds the store once per process and reuses it; the migration copies values from
 * the SharedPreferences file NotificationPreferences before the store is first read.
 */
internal val Context.notificationDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "notification_preferences",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "NotificationPreferences"))
    },
)
