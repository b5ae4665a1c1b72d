/*
 * Wraps a preferences migration in DataStore's DataMigration contract: shouldMigrate delegates to
 * needsMigration, and migrate logs under the given name before and after running
 * migratePreferences.
 */
package com.fenmebex.repository.local.preferences.migrations

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.preferences.migrations.PreferencesMigration
import logging.Logger

abstract class BasePreferencesMigration(private val name: String) :
    DataMigration<Preferences>, PreferencesMigration {

    /**
     * Nothing is left to release after migrating.
     */
    override suspend fun cleanUp() {}

    override suspend fun shouldMigrate(currentData: Preferences): Boolean = needsMigration(currentData)

    override suspend fun migrate(currentData: Preferences): Preferences {
        Logger.e("Migrate preferences '$name'")
        return migratePreferences(currentData).also {
            Logger.e("Migrated preferences '$name'")
        }
    }
}
