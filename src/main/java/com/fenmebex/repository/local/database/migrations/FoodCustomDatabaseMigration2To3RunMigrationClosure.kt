/*
 * Rebuilds cart_portions to add four nullable link columns: food_id, custom_food_id, recipe_id and
 * custom_recipe_id, each with its own index. Two of them carry foreign keys to custom_foods and
 * custom_recipes. The rename, recreate, copy and drop sequence keeps every existing row and id,
 * and the new links start empty.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

internal class FoodCustomDatabaseMigration2To3RunMigrationClosure(private val database: SupportSQLiteDatabase) : () -> Unit {
    override fun invoke() {
        // Execute migration
        database.execSQL("ALTER TABLE `cart_portions` RENAME TO `cart_portions_old`")
        database.execSQL("DROP INDEX IF EXISTS `index_cart_portions_creation`")
        // With ON DELETE SET NULL, deleting a referenced custom food or recipe clears the link in
        // the portion instead of removing or blocking the portion, when foreign keys are enforced.
        database.execSQL("CREATE TABLE IF NOT EXISTS `cart_portions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT, `amount` REAL, `calories` REAL NOT NULL, `food_id` INTEGER, `custom_food_id` INTEGER, `recipe_id` INTEGER, `custom_recipe_id` INTEGER, FOREIGN KEY(`custom_food_id`) REFERENCES `custom_foods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_creation` ON `cart_portions` (`creation`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_food_id` ON `cart_portions` (`food_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_food_id` ON `cart_portions` (`custom_food_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_recipe_id` ON `cart_portions` (`recipe_id`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_recipe_id` ON `cart_portions` (`custom_recipe_id`)")
        // Old rows had no links, so the four new columns are filled with NULL; for example, a row
        // with id 7 keeps id 7 and has every link empty.
        database.execSQL("INSERT INTO `cart_portions` (`id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`, `food_id`, `custom_food_id`, `recipe_id`, `custom_recipe_id`) SELECT `id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`, NULL, NULL, NULL, NULL FROM `cart_portions_old`")
        database.execSQL("DROP TABLE `cart_portions_old`")
    }
}
