/*
 * Adds the scanned_foods table with a unique index on barcode, so a second row with the same
 * barcode is rejected.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

internal class FoodCustomDatabaseMigration3To4RunMigrationClosure(private val database: SupportSQLiteDatabase) : () -> Unit {
    override fun invoke() {
        // Execute migration
        database.execSQL("CREATE TABLE IF NOT EXISTS `scanned_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL, `nutrition_score` TEXT)")
        // Without IF NOT EXISTS, this statement throws if the index already exists, and that ends
        // the step.
        database.execSQL("CREATE UNIQUE INDEX `index_scanned_foods_barcode` ON `scanned_foods` (`barcode`)")
    }
}
