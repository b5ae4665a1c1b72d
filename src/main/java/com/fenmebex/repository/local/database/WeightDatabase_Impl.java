/*
 * Room database implementation for a single `weights` table that stores one REAL weight value per
 * date. createOpenHelper passes schema version 2 and an anonymous delegate to RoomOpenHelper. Room
 * then calls createAllTables for a new file, onValidateSchema to compare the live table with the
 * expected layout, and onOpen to keep the database and start change tracking. weightDao returns
 * one DAO shared by all callers and built on first demand, and clearAllTables deletes every row
 * before checkpointing and vacuuming the file.
 */
package com.fenmebex.repository.local.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.food.dao.DiaryEntryDao;
import app.food.dao.WeightDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

public final class WeightDatabase_Impl extends WeightDatabase {

    /**
     * Volatile so that threads reading it without the lock see a DAO assigned inside the
     * synchronized block.
     */
    public volatile WeightDaoImpl weightDao;

    // Lazily creates the DAO with double-checked locking.
    @Override // com.fenmebex.repository.local.database.WeightDatabase
    public final DiaryEntryDao weightDao() {
        WeightDaoImpl weightDaoImpl;
        // Unlocked fast path once the DAO has been created.
        if (this.weightDao != null) {
            return this.weightDao;
        }
        synchronized (this) {
            // Re-checked under the monitor: a second thread that passed the first check while
            // another was constructing the DAO must not build another one.
            if (this.weightDao == null) {
                this.weightDao = new WeightDaoImpl(this);
            }
            // Read while still locked so the returned reference is the one established inside the
            // block.
            weightDaoImpl = this.weightDao;
        }
        return weightDaoImpl;
    }

    // Builds the open helper that creates, drops, opens and validates the schema.
    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 2 is compared by RoomOpenHelper with the file's stored version to decide
        // between creating, migrating or just opening. The first hash argument after the delegate
        // must match the identity hash written into room_master_table below.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            // Creates all tables and the identity hash entry.
            @Override // RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // `value` is REAL and NOT NULL, so every row carries a floating-point weight; ids
                // are never reused because of AUTOINCREMENT.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `weights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL)");
                // At most one weight row can exist for any given `date` string.
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_weights_date` ON `weights` (`date`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 with INSERT OR REPLACE leaves exactly one identity entry even if creation
                // runs again.
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '840ee663dc69e01ac0918ab11fbafb09')");
            }

            // Drops all tables.
            @Override // RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Drops only the data table and leaves the identity table untouched.
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `weights`");
                WeightDatabase_Impl weightDatabase_Impl = WeightDatabase_Impl.this;
                List list = weightDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        weightDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                WeightDatabase_Impl weightDatabase_Impl = WeightDatabase_Impl.this;
                List list = weightDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        weightDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Stores the opened database and notifies the registered callbacks.
            @Override // RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // The database is stored and the invalidation tracker set up before any registered
                // callback is told the database opened.
                WeightDatabase_Impl.this.mDatabase = frameworkSQLiteDatabase;
                WeightDatabase_Impl.this.internalInitInvalidationTracker(frameworkSQLiteDatabase);
                List list = WeightDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WeightDatabase_Impl.this.mCallbacks.get(i).onOpen(frameworkSQLiteDatabase);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Removes full-text-search sync triggers ahead of migrations so they do not fire
                // during schema changes.
                DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
            }

            // Compares the expected table layout with the one found in the database.
            @Override // RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                // Arguments are name, type, notNull, primary-key position (1 only for id), default
                // value and origin, and must agree with the CREATE TABLE statement above.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                hashMap.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1)); HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(1);
                // Mirrors the unique ascending index on `date`, so a file missing that index fails
                // validation.
                indices.add(new TableInfo.Index("index_weights_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
                TableInfo expected = new TableInfo("weights", hashMap, foreignKeys, indices);
                // Reads the actual layout of `weights` from the file. If, for example, `value`
                // were stored as INTEGER, the two TableInfo objects differ and the open is
                // rejected.
                TableInfo found = TableInfo.read(frameworkSQLiteDatabase, "weights");
                if (!expected.equals(found)) {
                    // Both expected and found layouts go into the message so the mismatch can be
                    // diagnosed.
                    return new RoomOpenHelper.ValidationResult(false, "weights(com.fenmebex.domain.Weight).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "840ee663dc69e01ac0918ab11fbafb09", "472f7a32306554da050f90d717c0622d");
        Context context = config.context;
        // The helper is created by the factory supplied in config, using config.name as the file
        // and RoomOpenHelper as the callback.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; only `weights` is observed for invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "weights");
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist for this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, so it maps to an empty list.
        hashMap.put(DiaryEntryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because deleting rows and vacuuming block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Rows are removed but the table, its index and the AUTOINCREMENT counter stay, so new
            // ids keep rising.
            db.execSQL("DELETE FROM `weights`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoints the write-ahead log into the main file before VACUUM; the query is run
            // only for its effect and closed right away.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it runs only once no outer transaction
            // remains.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
