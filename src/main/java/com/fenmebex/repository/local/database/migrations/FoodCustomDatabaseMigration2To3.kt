package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import migration.TableMigration

internal class FoodCustomDatabaseMigration2To3 : TableMigration(
    databaseName = "food_custom.db",
    fromVersion = 2,
    toVersion = 3
) {
    override fun runMigration(
        database: FrameworkSQLiteDatabase
    ) {
        migrateTable(
            database = database,
            tableName = "cart_portions",
            migrationProvider = FoodCustomDatabaseMigration2To3RunMigrationClosure(database)
        )
    }
}
