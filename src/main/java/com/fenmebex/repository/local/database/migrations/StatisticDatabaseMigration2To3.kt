/*
 * Converts cart_summaries dates in statistic.db from epoch-millisecond integers to local
 * 'YYYY-MM-DD' text for version 3. The provider renames the old table, creates the new table and
 * its unique index, copies the rows with their converted dates and drops the old table.
 */
package com.fenmebex.repository.local.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import migration.TableMigration

internal class StatisticDatabaseMigration2To3 : TableMigration(
    databaseName = "statistic.db",
    fromVersion = 2,
    toVersion = 3
) {
    override fun runMigration(
        database: SupportSQLiteDatabase
    ) {
        // The old index stays attached to the renamed table under its original name, so it is
        // dropped first; otherwise the IF NOT EXISTS create would skip. Two rows on the same local
        // day violate the unique index and make the plain INSERT fail.
        migrateTable(
            database = database,
            tableName = "cart_summaries",
            migrationProvider = {
                database.execSQL(sql = "ALTER TABLE `cart_summaries` RENAME TO `cart_summaries_old`")
                database.execSQL(sql = "DROP INDEX IF EXISTS `index_cart_summaries_date`")
                database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)")
                database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)")
                database.execSQL(sql = "INSERT INTO `cart_summaries` (`id`, `date`, `calories_consumed`, `calories_budget`) SELECT `id`, STRFTIME('%Y-%m-%d', `date` / 1000, 'unixepoch', 'localtime') AS `date`, `calories_consumed`, `calories_budget` FROM `cart_summaries_old`")
                database.execSQL(sql = "DROP TABLE `cart_summaries_old`")
            }
        )
    }
}
