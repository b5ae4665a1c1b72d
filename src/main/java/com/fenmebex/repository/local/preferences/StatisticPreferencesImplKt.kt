/*
 * Declares the Preferences DataStore used by StatisticPreferencesImpl as a Context extension built
 * through the preferencesDataStore delegate.
 */
@file:JvmName("StatisticPreferencesImplKt")

package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * On first access, entries from the SharedPreferences file StatisticsPreferences are migrated into
 * the store named statistic_references.
 */
val Context.statisticDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "statistic_references",
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, "StatisticsPreferences"))
    }
)
