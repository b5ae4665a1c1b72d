package app.migrations

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import migration.TableMigration

/**
 * Version 6 of `food_custom.db` adds the favourites of the embedded foods and recipes.
 */
class FoodCustomMigration5To6(private val context: Context) : TableMigration(
    databaseName = "food_custom.db",
    fromVersion = 5,
    toVersion = 6
) {
    override fun runMigration(database: SupportSQLiteDatabase) {
        migrateTable(database, "favorite_foods") {
            database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_foods` (`reference` TEXT NOT NULL, PRIMARY KEY(`reference`))")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_foods_reference` ON `favorite_foods` (`reference`)")
        }
        migrateTable(database, "favorite_recipes") {
            database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_recipes` (`reference` TEXT NOT NULL, PRIMARY KEY(`reference`))")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_recipes_reference` ON `favorite_recipes` (`reference`)")
        }
    }
}
