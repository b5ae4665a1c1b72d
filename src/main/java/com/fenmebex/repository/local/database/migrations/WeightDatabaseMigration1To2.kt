/*
 * Converts weights dates in weight.db from epoch-millisecond integers to local 'YYYY-MM-DD' text
 * for version 2 by renaming, recreating, copying, then dropping the old table.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import migration.TableMigration

internal class WeightDatabaseMigration1To2 : TableMigration(
    databaseName = "weight.db",
    fromVersion = 1,
    toVersion = 2
) {
    override fun runMigration(
        database: SupportSQLiteDatabase
    ) {
        // Dropping the old index frees its name for the new unique index. STRFTIME divides by 1000
        // to get seconds and applies the device zone, so two readings on one local day make the
        // plain INSERT fail.
        migrateTable(
            database = database,
            tableName = "weights",
            migrationProvider = {
                database.execSQL(sql = "ALTER TABLE `weights` RENAME TO `weights_old`")
                database.execSQL(sql = "DROP INDEX IF EXISTS `index_weights_date`")
                database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `weights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL)")
                database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_weights_date` ON `weights` (`date`)")
                database.execSQL(sql = "INSERT INTO `weights` (`id`, `date`, `value`) SELECT `id`, STRFTIME('%Y-%m-%d', `date` / 1000, 'unixepoch', 'localtime') AS `date`, `value` FROM `weights_old`")
                database.execSQL(sql = "DROP TABLE `weights_old`")
            }
        )
    }
}
