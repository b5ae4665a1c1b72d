/*
 * Moves food_custom.db from version 3 to 4 through two migrateTable passes run one after the
 * other, scanned_foods first and then cart_portions. Each pass gets its own provider class, built
 * on the shared database handle.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import migration.TableMigration

internal class FoodCustomDatabaseMigration3To4 : TableMigration(
    databaseName = "food_custom.db",
    fromVersion = 3,
    toVersion = 4
) {
    override fun runMigration(
        database: SupportSQLiteDatabase
    ) {
        migrateTable(
            database = database,
            tableName = "scanned_foods",
            migrationProvider = FoodCustomDatabaseMigration3To4RunMigrationClosure(database)
        )
        migrateTable(
            database = database,
            tableName = "cart_portions",
            migrationProvider = FoodCustomDatabaseMigration3To4RunMigrationClosure2(database)
        )
    }
}
