package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import migration.TableMigration

internal class FoodCustomDatabaseMigration1To2 : TableMigration(
    databaseName = "food_custom.db",
    fromVersion = 1,
    toVersion = 2
) {
    override fun runMigration(
        database: FrameworkSQLiteDatabase
    ) {
        migrateTable(
            database = database,
            tableName = "cart_portions",
            migrationProvider = FoodCustomDatabaseMigration1To2RunMigrationClosure(database)
        )
    }
}
