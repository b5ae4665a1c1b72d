/*
 * Rebuilds cart_portions. The table is renamed aside, recreated with the same columns and refilled
 * with every row, ids included. The old copy is then dropped, and a statement that throws stops
 * the rest.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

internal class FoodCustomDatabaseMigration1To2RunMigrationClosure(private val database: SupportSQLiteDatabase) : () -> Unit {
    override fun invoke() {
        // Execute migration
        database.execSQL("ALTER TABLE `cart_portions` RENAME TO `cart_portions_old`")
        // SQLite keeps an index attached to a table when the table is renamed. This drop frees the
        // index name; without it the IF NOT EXISTS create below would be skipped, and the index
        // would vanish along with the old table.
        database.execSQL("DROP INDEX IF EXISTS `index_cart_portions_creation`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `cart_portions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `name_english` TEXT NOT NULL, `name_french` TEXT NOT NULL, `picture` TEXT, `is_custom_picture` INTEGER NOT NULL, `unit` TEXT, `amount` REAL, `calories` REAL NOT NULL)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cart_portions_creation` ON `cart_portions` (`creation`)")
        database.execSQL("INSERT INTO `cart_portions` (`id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories`) SELECT `id`, `creation`, `name_english`, `name_french`, `picture`, `is_custom_picture`, `unit`, `amount`, `calories` FROM `cart_portions_old`")
        database.execSQL("DROP TABLE `cart_portions_old`")
    }
}
