/*
 * Moves food_custom.db from schema version 1 to 2 with a single migrateTable pass over
 * cart_portions, handing it a provider object built on the same database handle that runMigration
 * receives.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import migration.TableMigration

internal class FoodCustomDatabaseMigration1To2 : TableMigration(
    databaseName = "food_custom.db",
    fromVersion = 1,
    toVersion = 2
) {
    override fun runMigration(
        database: SupportSQLiteDatabase
    ) {
        migrateTable(
            database = database,
            tableName = "cart_portions",
            migrationProvider = FoodCustomDatabaseMigration1To2RunMigrationClosure(database)
        )
    }
}
