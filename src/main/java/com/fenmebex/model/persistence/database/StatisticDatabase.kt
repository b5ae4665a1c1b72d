package com.fenmebex.model.persistence.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.model.persistence.room.dao.CartSummaryDao
import timber.log.Timber
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Room database for the `cart_summaries` table. Its migrations rebuild the table rather than
 * altering it in place.
 */
abstract class StatisticDatabase: RoomDatabase() {
    abstract fun statisticDao(): CartSummaryDao

    companion object {
        @Volatile private var instance: StatisticDatabase? = null

        /**
         * Migrates the values present in the cart_summaries table in version 1 of the
         * [StatisticDatabase].
         *
         * Version 1 assumes that all values stored in the `date` field are in UTC.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Rows are copied out, the table is dropped and recreated, and the copies are
            // reinserted. Any SQLiteException along the way leaves an empty table instead of
            // failing the upgrade.
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.tag("StatisticDatabase")
                    .f("Migrate database 'statistic.db' from version $startVersion to $endVersion")

                database.apply {
                    try {
                        // In order to migrate data between the database versions, the original data should
                        // be used. Therefore, the currently stored data will be saved and transformed manually.
                        val cartSummaries = mutableListOf<ContentValues>()
                        // All rows are buffered in memory first because the DROP below removes the
                        // only copy of the data.
                        val cursor = query("SELECT * FROM `cart_summaries`")
                        cursor.use {
                            while (it.moveToNext()) {
                                cartSummaries += ContentValues().apply {
                                    put("id", it.getLong(it.getColumnIndex("id")))
                                    // The stored epoch is passed through truncateToDay before
                                    // reinsertion, which can change both its time of day and its
                                    // calendar day.
                                    put("date", truncateToDay(it.getLong(it.getColumnIndex("date"))))
                                    put("calories_consumed", it.getLong(it.getColumnIndex("calories_consumed")))
                                    put("calories_budget", it.getLong(it.getColumnIndex("calories_budget")))
                                }
                            }
                        }

                        execSQL("DROP TABLE IF EXISTS `cart_summaries`")
                        execSQL("CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)")
                        // The unique index on `date` means two rows whose rewritten dates coincide
                        // can no longer both exist.
                        execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)")

                        // CONFLICT_IGNORE skips a row whose id or date is already present without
                        // raising, so the first row in cursor order wins and later duplicates are
                        // dropped instead of aborting the migration.
                        cartSummaries.map {
                            insert(
                                "cart_summaries",
                                SQLiteDatabase.CONFLICT_IGNORE,
                                it
                            )
                        }
                    }
                    catch (e: SQLiteException) {
                        // As the older data could not be migrated, a new empty table has to be
                        // created.
                        execSQL("DROP TABLE IF EXISTS `cart_summaries`")
                        execSQL("CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)")
                        execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)")

                        // The failure is only logged, so the upgrade completes and every earlier
                        // cart summary is lost.
                        Timber.tag("StatisticDatabase")
                            .d(e,"Failed to migrate database 'statistic.db' from version $startVersion to $endVersion")
                    }
                }
            }
        }

        /**
         * Migrates the values present in the cart_summaries table in version 2 of the
         * [StatisticDatabase].
         *
         * Version 2 assumes that all values stored in the `date` field are in UTC.
         */
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.tag("StatisticDatabase")
                    .f("Migrate database 'statistic.db' from version $startVersion to $endVersion")

                database.apply {
                    try {
                        // In order to migrate data between the database versions, the original data should
                        // be used. Therefore, the currently stored data will be saved and transformed manually.
                        val cartSummaries = mutableListOf<ContentValues>()
                        val cursor = query("SELECT * FROM `cart_summaries`")
                        cursor.use {
                            while (it.moveToNext()) {
                                cartSummaries += ContentValues().apply {
                                    put("id", it.getLong(it.getColumnIndex("id")))
                                    // The epoch becomes the calendar date in the system zone at
                                    // migration time. For example, epoch 0 (1970-01-01T00:00Z)
                                    // becomes "1970-01-01" in UTC+02:00 but "1969-12-31" in
                                    // UTC-05:00.
                                    put("date", OffsetDateTime
                                        .ofInstant(Instant.ofEpochMilli(it.getLong(it.getColumnIndex("date"))), ZoneOffset.UTC)
                                        .atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
                                        .format(DateTimeFormatter.ISO_LOCAL_DATE))
                                    put("calories_consumed", it.getLong(it.getColumnIndex("calories_consumed")))
                                    put("calories_budget", it.getLong(it.getColumnIndex("calories_budget")))
                                }
                            }
                        }

                        execSQL("DROP TABLE IF EXISTS `cart_summaries`")
                        // `date` changes from INTEGER to TEXT here and holds the ISO yyyy-MM-dd
                        // strings produced above.
                        execSQL("CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)")
                        execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)")

                        // Entries on the same local day collapse to the first one read; the unique
                        // date index makes the rest be ignored.
                        cartSummaries.map {
                            insert(
                                "cart_summaries",
                                SQLiteDatabase.CONFLICT_IGNORE,
                                it
                            )
                        }
                    }
                    catch (e: SQLiteException) {
                        // As the older data could not be migrated, a new empty table has to be
                        // created.
                        execSQL("DROP TABLE IF EXISTS `cart_summaries`")
                        execSQL("CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)")
                        execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)")

                        Timber.tag("StatisticDatabase")
                            .d(e,"Failed to migrate database 'statistic.db' from version $startVersion to $endVersion")
                    }
                }
            }
        }

        /**
         * Unless the given epoch already lies at midnight UTC, reads its wall-clock time in the
         * system time zone via [Calendar] and returns that same wall-clock time as a UTC epoch.
         *
         * @return A [Long] epoch value in milliseconds
         */
        private fun truncateToDay(epoch: Long): Long {
            // Extract date from timestamp
            val offsetDateTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(epoch), ZoneOffset.UTC)

            // Only hour and minute are checked, so 00:00:30Z counts as midnight and is returned
            // unchanged.
            return if (!(offsetDateTime.hour == 0 && offsetDateTime.minute == 0)) {
                // Read the local wall-clock fields and rebuild them with a UTC offset
                val calendar = Calendar.getInstance()
                // Calendar.getInstance() uses the default time zone, so the fields read below are
                // the local wall-clock reading of the epoch.
                calendar.timeInMillis = epoch

                // Calendar.MONTH is zero-based, hence the +1. In UTC+02:00, 2020-01-01T10:30Z
                // reads locally as 12:30 and is returned as 2020-01-01T12:30Z, two hours later;
                // the time of day is kept, not zeroed. In UTC-05:00, 2020-01-01T03:00Z becomes
                // 2019-12-31T22:00Z, so the day can change.
                OffsetDateTime
                    .of(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DATE),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND),
                        TimeUnit.MILLISECONDS.toNanos(calendar.get(Calendar.MILLISECOND).toLong()).toInt(),
                        ZoneOffset.UTC
                    )
                    .toInstant().toEpochMilli()
            } else {
                epoch
            }
        }
    }
}
