/*
 * Rebuilds cart_summaries in statistic.db for version 2 so that every stored date passes through
 * DateNormalizer and sits under a unique date index. The migrateTable provider first copies every
 * row into memory. It then drops and recreates the table and index and reinserts the rows, so all
 * reading must finish before the drop. recreateTables builds the same schema empty, carrying no
 * data.
 */
package com.fenmebex.repository.local.database.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.concurrent.TimeUnit
import migration.TableMigration

internal class StatisticDatabaseMigration1To2 : TableMigration(
    databaseName = "statistic.db",
    fromVersion = 1,
    toVersion = 2
) {
    override fun runMigration(
        database: SupportSQLiteDatabase
    ) {
        migrateTable(
            database = database,
            tableName = "cart_summaries",
            migrationProvider = {
                val rows = buildList {
                    // Columns are read by position 0 to 3, matching the SELECT order. use closes
                    // the cursor before the table is dropped.
                    database
                        .query(query = "SELECT `id`, `date`, `calories_consumed`, `calories_budget` FROM `cart_summaries`")
                        .use { cursor ->
                            while (cursor.moveToNext()) {
                                add(
                                    element = ContentValues().apply {
                                        put("id", cursor.getLong(0))
                                        // Only the date is transformed; id and both calorie
                                        // columns are copied as they are, so row ids survive the
                                        // rebuild.
                                        put("date", DateNormalizer.toStartOfDay(cursor.getLong(1)))
                                        put("calories_consumed", cursor.getLong(2))
                                        put("calories_budget", cursor.getLong(3))
                                    }
                                )
                            }
                        }
                }
                database.execSQL(sql = "DROP TABLE IF EXISTS `cart_summaries`")
                database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)")
                database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)")
                for (values in rows) {
                    // With the new unique date index, CONFLICT_IGNORE means that when two old rows
                    // normalize to the same date, the one inserted first is kept and later ones
                    // are skipped without an error.
                    database.insert("cart_summaries", SQLiteDatabase.CONFLICT_IGNORE, values)
                }
            }
        )
    }

    /**
     * Builds the version-2 table and index with no rows; its DDL has to match the statements in
     * runMigration exactly.
     */
    override fun recreateTables(
        database: SupportSQLiteDatabase
    ) {
        database.execSQL(sql = "DROP TABLE IF EXISTS `cart_summaries`")
        database.execSQL(sql = "CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)")
        database.execSQL(sql = "CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)")
    }

    object DateNormalizer {

        // Values not already at UTC midnight are shifted so that their local date and time read the same in UTC.
        fun toStartOfDay(
            millis: Long
        ): Long {
            val utc = OffsetDateTime.ofInstant(
                Instant.ofEpochMilli(millis),
                ZoneOffset.UTC
            )
            // Only hour and minute are checked, so a value at 00:00 UTC that has nonzero seconds
            // or milliseconds is returned unchanged.
            if (utc.hour != 0 || utc.minute != 0) {
                // Calendar.getInstance uses the device's default time zone, so the result depends
                // on that zone at the moment the migration runs.
                val calendar = Calendar
                    .getInstance()
                    .apply {
                        timeInMillis = millis
                    }
                // Calendar.MONTH is zero-based, hence the +1, and milliseconds become nanoseconds
                // for OffsetDateTime. Example: millis 3_600_000 (01:00 UTC) in a UTC+2 zone reads
                // as 03:00 local, and that is reinterpreted as UTC, giving 10_800_000.
                val local = OffsetDateTime.of(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND),
                    TimeUnit.MILLISECONDS.toNanos(
                        calendar.get(Calendar.MILLISECOND).toLong()
                    ).toInt(),
                    ZoneOffset.UTC
                )
                return local.toInstant().toEpochMilli()
            }
            return millis
        }
    }
}
