/*
 * Rebuilds custom_foods, replacing the numeric creation column with a text creation_datetime and
 * copying every other column and id unchanged.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

internal class FoodCustomDatabaseMigration4To5RunMigrationClosure(private val database: SupportSQLiteDatabase) : () -> Unit {
    override fun invoke() {
        // Execute migration
        database.execSQL("ALTER TABLE `custom_foods` RENAME TO `custom_foods_old`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `custom_foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creation_datetime` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `name` TEXT NOT NULL, `search` TEXT NOT NULL, `picture` TEXT, `unit` TEXT NOT NULL, `amount` REAL NOT NULL, `calories` REAL NOT NULL)")
        // The creation value is read as milliseconds since the Unix epoch. When it is an integer,
        // dividing by 1000 truncates, so 90500 becomes 90 seconds and %f prints .000. The result
        // is UTC and ends in Z.
        database.execSQL("INSERT INTO `custom_foods` (`id`, `creation_datetime`, `is_favorite`, `name`, `search`, `picture`, `unit`, `amount`, `calories`) SELECT `id`, STRFTIME('%Y-%m-%dT%H:%M:%fZ', `creation` / 1000, 'unixepoch') AS `creation_datetime`, `is_favorite`, `name`, `search`, `picture`, `unit`, `amount`, `calories` FROM `custom_foods_old`")
        database.execSQL("DROP TABLE `custom_foods_old`")
    }
}
