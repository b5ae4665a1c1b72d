/*
 * Rebuilds scanned_foods with creation converted to a UTC text creation_datetime. Barcodes,
 * nutrition scores, the unique barcode index and every id are kept.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

internal class FoodCustomDatabaseMigration4To5RunMigrationClosure4(private val database: SupportSQLiteDatabase) : () -> Unit {
    override fun invoke() {
        // Execute migration
        database.execSQL("ALTER TABLE `scanned_foods` RENAME TO `scanned_foods_old`")
        // The barcode index follows the renamed table, so it is dropped first. Otherwise the IF
        // NOT EXISTS create below would do nothing, and uniqueness would be lost when the old
        // table is dropped.
        database.execSQL("DROP INDEX IF EXISTS `index_scanned_foods_barcode`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `scanned_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_datetime` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `nutrition_score` TEXT)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_scanned_foods_barcode` ON `scanned_foods` (`barcode`)")
        // Barcodes that were unique in the old table stay unique here, so the copy cannot violate
        // the unique index.
        database.execSQL("INSERT INTO `scanned_foods` (`id`, `creation_datetime`, `is_favorite`, `barcode`, `name`, `search`, `picture`, `unit`, `amount`, `calories`, `nutrition_score`) SELECT `id`, STRFTIME('%Y-%m-%dT%H:%M:%fZ', `creation` / 1000, 'unixepoch') AS `creation_datetime`, `is_favorite`, `barcode`, `name`, `search`, `picture`, `unit`, `amount`, `calories`, `nutrition_score` FROM `scanned_foods_old`")
        database.execSQL("DROP TABLE `scanned_foods_old`")
    }
}
