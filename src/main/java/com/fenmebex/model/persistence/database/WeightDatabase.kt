package com.fenmebex.model.persistence.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.model.persistence.room.dao.WeightDao
import timber.log.Timber
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

abstract class WeightDatabase: RoomDatabase() {
    abstract fun weightDao(): WeightDao

    companion object {
        @Volatile private var instance: WeightDatabase? = null

        /**
         * Migrates the values present in the weights table in version 1 of the
         * [WeightDatabase].
         *
         * Version 1 assumes that all values stored in the `date` field are in UTC time.
         * Version 2 stores the date as a local date in the system time zone.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // This uses the same copy, drop, recreate and reinsert sequence. A SQLiteException
            // leaves an empty `weights` table, and the upgrade still succeeds.
            override fun migrate(database: SupportSQLiteDatabase) {
                Timber.tag("WeightDatabase")
                    .f("Migrate database 'weight.db' from version $startVersion to $endVersion")

                database.apply {
                    try {
                        // In order to migrate data between the database versions, the original data should
                        // be used. Therefore, the currently stored data will be saved and transformed manually.
                        val weights = mutableListOf<ContentValues>()
                        // Rows are buffered before the DROP below, which removes the only copy.
                        val cursor = query("SELECT * FROM `weights`")
                        cursor.use {
                            while (it.moveToNext()) {
                                weights += ContentValues().apply {
                                    put("id", it.getLong(it.getColumnIndex("id")))
                                    // The result depends on the device zone at migration time.
                                    // Epoch 0 becomes "1970-01-01" in UTC+02:00 but "1969-12-31"
                                    // in UTC-05:00.
                                    put("date", OffsetDateTime
                                        .ofInstant(Instant.ofEpochMilli(it.getLong(it.getColumnIndex("date"))), ZoneOffset.UTC)
                                        .atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
                                        .format(DateTimeFormatter.ISO_LOCAL_DATE))
                                    put("value", it.getDouble(it.getColumnIndex("value")))
                                }
                            }
                        }

                        execSQL("DROP TABLE IF EXISTS `weights`")
                        // `date` is now TEXT holding yyyy-MM-dd strings.
                        execSQL("CREATE TABLE IF NOT EXISTS `weights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL)")
                        execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_weights_date` ON `weights` (`date`)")

                        // With the unique date index and CONFLICT_IGNORE, only the first weight
                        // read for each local day is kept; later ones are skipped without error.
                        weights.map {
                            insert(
                                "weights",
                                SQLiteDatabase.CONFLICT_IGNORE,
                                it
                            )
                        }
                    }
                    catch (e: SQLiteException) {
                        // As the older data could not be migrated, a new empty table has to be
                        // created.
                        execSQL("DROP TABLE IF EXISTS `weights`")
                        execSQL("CREATE TABLE IF NOT EXISTS `weights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL)")
                        execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_weights_date` ON `weights` (`date`)")

                        // The failure is only logged, so every earlier weight is lost while the
                        // upgrade completes.
                        Timber.tag("WeightDatabase")
                            .d(e,"Failed to migrate database 'weight.db' from version $startVersion to $endVersion")
                    }
                }
            }
        }
    }
}
