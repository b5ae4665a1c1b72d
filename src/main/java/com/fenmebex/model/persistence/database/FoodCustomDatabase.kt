/*
 * Declares the Room database that serves the cart portion DAO, and the steps that carry its file
 * from schema version 1 to 4. Every step that changes `cart_portions` keeps the same order: rename
 * the table aside, drop the indexes that moved with it, create the table in its new shape,
 * recreate its indexes, copy the rows across, then drop the old table. Only the 3 to 4 step also
 * adds a table, `scanned_foods`, and it creates that table first.
 */
package com.fenmebex.model.persistence.database

import androidx.room.RoomDatabase
import com.fenmebex.model.persistence.dao.CartPortionDao

/**
 * Class of the 'food_custom' database.
 */
abstract class FoodCustomDatabase : RoomDatabase() {
    /**
     * Function to get the [CartPortionDao] object.
     *
     * @return [CartPortionDao] object.
     */
    abstract fun cartPortionDao(): CartPortionDao

    /**
     * The migration objects below are values meant to be handed to a database builder, each named
     * for its start and end version; the instance slot is volatile so that a write from one thread
     * is seen by other threads.
     */
    companion object {
        /**
         * Instance of the database.
         */
        @Volatile
        private var INSTANCE: FoodCustomDatabase? = null

        /**
         * Migration from database version 1 to 2.
         */
        val MIGRATION_1_2 = object : j0.w.n.a(1, 2) {
            /**
             * Method used to migrate the database.
             */
            override fun a(database: j0.y.a.b) {
                // Log event
                u0.a.a.a("FoodCustomDatabase")
                    .f("Migrate database 'food_custom.db' from version $a to $b")

                // Modify the 'cart_portions' table
                (database as j0.y.a.f.a).e.execSQL("ALTER TABLE `cart_portions` RENAME TO `cart_portions_old`")

                // After the rename, this index still belongs to `cart_portions_old`, and SQLite
                // index names must be unique across the schema. Without this drop, the IF NOT
                // EXISTS create below would skip silently, and the index would vanish when the old
                // table is dropped.
                database.e.execSQL("DROP INDEX IF EXISTS `index_cart_portions_creation`")
                // `id` stays the AUTOINCREMENT primary key, and `creation`, both names,
                // `is_custom_picture` and `calories` are NOT NULL, so any old row with NULL in one
                // of them makes the copy below fail.
                database.e.execSQL("CREATE TABLE IF NOT EXISTS `cart_portions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT, `amount` REAL, `calories` REAL NOT NULL)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_creation` ON `cart_portions` (`creation`)")

                // Copies every row with its `id` unchanged, so a row with id 7 is still id 7
                // afterwards. The SELECT names each column, so if the old table lacks any of them,
                // execSQL throws and the migration stops.
                database.e.execSQL("INSERT INTO `cart_portions` (`id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`) SELECT `id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories` FROM `cart_portions_old`")

                // Runs only after the copy so that no row is lost; dropping the table also removes
                // anything still attached to it.
                database.e.execSQL("DROP TABLE `cart_portions_old`")
            }
        }

        /**
         * Migration from database version 2 to 3.
         */
        val MIGRATION_2_3 = object : j0.w.n.a(2, 3) {
            /**
             * Method used to migrate the database.
             */
            override fun a(database: j0.y.a.b) {
                // Log event
                u0.a.a.a("FoodCustomDatabase")
                    .f("Migrate database 'food_custom.db' from version $a to $b")

                // Modify the 'cart_portions' table
                (database as j0.y.a.f.a).e.execSQL("ALTER TABLE `cart_portions` RENAME TO `cart_portions_old`")

                database.e.execSQL("DROP INDEX IF EXISTS `index_cart_portions_creation`")
                // Adds four nullable link columns. The custom food and custom recipe links are
                // declared ON DELETE SET NULL, so deleting the referenced row clears the column
                // instead of removing the portion.
                database.e.execSQL("CREATE TABLE IF NOT EXISTS `cart_portions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT, `amount` REAL, `calories` REAL NOT NULL, `food_id` INTEGER, `custom_food_id` INTEGER, `recipe_id` INTEGER, `custom_recipe_id` INTEGER, FOREIGN KEY(`custom_food_id`) REFERENCES `custom_foods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_creation` ON `cart_portions` (`creation`)")
                // Each link column gets its own index; these are the same names the 3 to 4 step
                // drops and rebuilds.
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_food_id` ON `cart_portions` (`food_id`)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_food_id` ON `cart_portions` (`custom_food_id`)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_recipe_id` ON `cart_portions` (`recipe_id`)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_recipe_id` ON `cart_portions` (`custom_recipe_id`)")

                // Old rows have no link values, so all four columns are filled with NULL, which
                // these nullable columns allow.
                database.e.execSQL("INSERT INTO `cart_portions` (`id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`, `food_id`, `custom_food_id`, `recipe_id`, `custom_recipe_id`) SELECT `id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`, NULL, NULL, NULL, NULL FROM `cart_portions_old`")

                database.e.execSQL("DROP TABLE `cart_portions_old`")
            }
        }

        /**
         * Migration from database version 3 to 4.
         */
        val MIGRATION_3_4 = object : j0.w.n.a(3, 4) {
            /**
             * Method used to migrate the database.
             */
            override fun a(database: j0.y.a.b) {
                // Log event
                u0.a.a.a("FoodCustomDatabase")
                    .f("Migrate database 'food_custom.db' from version $a to $b")

                // Create the 'scanned_foods' table
                (database as j0.y.a.f.a).e.execSQL("CREATE TABLE IF NOT EXISTS `scanned_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `nutrition_score` TEXT)")
                // Unique on `barcode`: inserting a second row with an existing barcode is rejected
                // with a constraint error, so each barcode maps to one scanned food.
                database.e.execSQL("CREATE UNIQUE INDEX `index_scanned_foods_barcode` ON `scanned_foods` (`barcode`)")

                // Modify the 'cart_portions' table
                database.e.execSQL("ALTER TABLE `cart_portions` RENAME TO `cart_portions_old`")

                // All five `cart_portions` indexes follow the table to its old name, so each must
                // be dropped here, or its IF NOT EXISTS create below would be skipped.
                database.e.execSQL("DROP INDEX IF EXISTS `index_cart_portions_creation`")
                database.e.execSQL("DROP INDEX IF EXISTS `index_cart_portions_food_id`")
                database.e.execSQL("DROP INDEX IF EXISTS `index_cart_portions_custom_food_id`")
                database.e.execSQL("DROP INDEX IF EXISTS `index_cart_portions_recipe_id`")
                database.e.execSQL("DROP INDEX IF EXISTS `index_cart_portions_custom_recipe_id`")
                // Same columns as version 3 plus `scanned_food_id`, whose foreign key to
                // `scanned_foods` is also declared ON DELETE SET NULL.
                database.e.execSQL("CREATE TABLE IF NOT EXISTS `cart_portions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT, `amount` REAL, `calories` REAL NOT NULL, `food_id` INTEGER, `custom_food_id` INTEGER, `recipe_id` INTEGER, `custom_recipe_id` INTEGER, `scanned_food_id` INTEGER, FOREIGN KEY(`custom_food_id`) REFERENCES `custom_foods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`custom_recipe_id`) REFERENCES `custom_recipes`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`scanned_food_id`) REFERENCES `scanned_foods`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_creation` ON `cart_portions` (`creation`)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_food_id` ON `cart_portions` (`food_id`)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_food_id` ON `cart_portions` (`custom_food_id`)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_recipe_id` ON `cart_portions` (`recipe_id`)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_custom_recipe_id` ON `cart_portions` (`custom_recipe_id`)")
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_scanned_food_id` ON `cart_portions` (`scanned_food_id`)")

                // Keeps the four existing link values unchanged and sets `scanned_food_id` to
                // NULL, because no existing portion can point at the new `scanned_foods` table.
                database.e.execSQL("INSERT INTO `cart_portions` (`id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`, `food_id`, `custom_food_id`, `recipe_id`, `custom_recipe_id`, `scanned_food_id`) SELECT `id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`, `food_id`, `custom_food_id`, `recipe_id`, `custom_recipe_id`, NULL FROM `cart_portions_old`")

                database.e.execSQL("DROP TABLE `cart_portions_old`")
            }
        }
    }
}
