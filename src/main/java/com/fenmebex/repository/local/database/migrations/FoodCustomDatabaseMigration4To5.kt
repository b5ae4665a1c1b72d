/*
 * Moves food_custom.db from version 4 to 5 by calling migrateTable once per table, in a fixed
 * order: custom_foods, custom_ingredients, custom_recipes, scanned_foods, cart_portions. The five
 * calls share only the database handle that runMigration receives. Each table has its own numbered
 * provider class, so the numbering follows the call order.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import migration.TableMigration

internal class FoodCustomDatabaseMigration4To5 : TableMigration(
    databaseName = "food_custom.db",
    fromVersion = 4,
    toVersion = 5
) {
    override fun runMigration(
        database: SupportSQLiteDatabase
    ) {
        // These calls run sequentially in the order written; a new table needs its own call here
        // and its own provider.
        migrateTable(
            database = database,
            tableName = "custom_foods",
            migrationProvider = FoodCustomDatabaseMigration4To5RunMigrationClosure(database)
        )
        migrateTable(
            database = database,
            tableName = "custom_ingredients",
            migrationProvider = FoodCustomDatabaseMigration4To5RunMigrationClosure2(database)
        )
        migrateTable(
            database = database,
            tableName = "custom_recipes",
            migrationProvider = FoodCustomDatabaseMigration4To5RunMigrationClosure3(database)
        )
        migrateTable(
            database = database,
            tableName = "scanned_foods",
            migrationProvider = FoodCustomDatabaseMigration4To5RunMigrationClosure4(database)
        )
        migrateTable(
            database = database,
            tableName = "cart_portions",
            migrationProvider = FoodCustomDatabaseMigration4To5RunMigrationClosure5(database)
        )
    }
}
