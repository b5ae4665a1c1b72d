/*
 * Rebuilds custom_recipes, turning the millisecond creation value into a UTC text
 * creation_datetime and copying every other column unchanged, preparation and ids included.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

internal class FoodCustomDatabaseMigration4To5RunMigrationClosure3(private val database: SupportSQLiteDatabase) : () -> Unit {
    override fun invoke() {
        // Execute migration
        database.execSQL("ALTER TABLE `custom_recipes` RENAME TO `custom_recipes_old`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `custom_recipes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_datetime` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `preparation` TEXT)")
        // Ids are copied explicitly so that custom_recipe_id values in other tables keep pointing
        // at the same recipes. As a worked example, an integer creation of 2999 becomes 2 seconds
        // past the epoch.
        database.execSQL("INSERT INTO `custom_recipes` (`id`, `creation_datetime`, `is_favorite`, `name`, `search`, `picture`, `unit`, `amount`, `calories`, `preparation`) SELECT `id`, STRFTIME('%Y-%m-%dT%H:%M:%fZ', `creation` / 1000, 'unixepoch') AS `creation_datetime`, `is_favorite`, `name`, `search`, `picture`, `unit`, `amount`, `calories`, `preparation` FROM `custom_recipes_old`")
        database.execSQL("DROP TABLE `custom_recipes_old`")
    }
}
