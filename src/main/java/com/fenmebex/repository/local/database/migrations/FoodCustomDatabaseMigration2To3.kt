/*
 * Moves food_custom.db from schema version 2 to 3 with a single migrateTable pass over
 * cart_portions, handing it a provider object built on the same database handle that runMigration
 * receives.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import migration.TableMigration

internal class FoodCustomDatabaseMigration2To3 : TableMigration(
    databaseName = "food_custom.db",
    fromVersion = 2,
    toVersion = 3
) {
    override fun runMigration(
        database: SupportSQLiteDatabase
    ) {
        migrateTable(
            database = database,
            tableName = "cart_portions",
            migrationProvider = FoodCustomDatabaseMigration2To3RunMigrationClosure(database)
        )
    }
}
