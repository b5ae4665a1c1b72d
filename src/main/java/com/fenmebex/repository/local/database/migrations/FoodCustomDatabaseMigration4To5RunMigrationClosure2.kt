/*
 * Rebuilds custom_ingredients, converting creation into a UTC text creation_datetime and keeping
 * every other column, each id and the link to custom_recipes. The index on custom_recipe_id is
 * dropped before the new table is created. After the rename that index still sits on the old
 * table, and it would block the IF NOT EXISTS create.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

internal class FoodCustomDatabaseMigration4To5RunMigrationClosure2(private val database: SupportSQLiteDatabase) : () -> Unit {
    override fun invoke() {
        // Execute migration
        database.execSQL("ALTER TABLE `custom_ingredients` RENAME TO `custom_ingredients_old`")
        database.execSQL("DROP INDEX IF EXISTS `index_custom_ingredients_custom_recipe_id`")
        // custom_recipe_id is NOT NULL with ON DELETE NO ACTION. When foreign keys are enforced,
        // this means a recipe that still has ingredients cannot be deleted.
        database.execSQL("CREATE TABLE IF NOT EXISTS `custom_ingredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `custom_recipe_id` INTEGER NOT NULL, `creation_datetime` TEXT NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `search_english` TEXT NOT NULL, `search_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_custom_ingredients_custom_recipe_id` ON `custom_ingredients` (`custom_recipe_id`)")
        database.execSQL("INSERT INTO `custom_ingredients` (`id`, `custom_recipe_id`, `creation_datetime`, `name_english`, `name_french`, `search_english`, `search_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`) SELECT `id`, `custom_recipe_id`, STRFTIME('%Y-%m-%dT%H:%M:%fZ', `creation` / 1000, 'unixepoch') AS `creation_datetime`, `name_english`, `name_french`, `search_english`, `search_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories` FROM `custom_ingredients_old`")
        database.execSQL("DROP TABLE `custom_ingredients_old`")
    }
}
