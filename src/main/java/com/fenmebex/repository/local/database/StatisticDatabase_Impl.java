/*
 * Room database implementation backed by one table, `cart_summaries`, which holds one row per date
 * with consumed and budgeted calories. createOpenHelper wraps an anonymous delegate in a
 * RoomOpenHelper at schema version 3, and Room drives it. On a new file it calls createAllTables.
 * After opening it checks the live table with onValidateSchema, then onOpen records the database
 * and starts the invalidation tracker. statisticDao hands every caller the same DAO, built on
 * first use, and clearAllTables empties the table inside a transaction before compacting the file.
 */
package com.fenmebex.repository.local.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.food.dao.CartSummaryDao;
import app.food.dao.CartSummaryDaoImpl;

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

public final class StatisticDatabase_Impl extends StatisticDatabase {

    /**
     * Volatile so that a DAO assigned inside the synchronized block is visible to threads that
     * take the unlocked fast path below without acquiring the monitor.
     */
    public volatile CartSummaryDaoImpl cartSummaryDao;

    // Lazily creates the DAO with double-checked locking.
    @Override // com.fenmebex.repository.local.database.StatisticDatabase
    public final CartSummaryDao statisticDao() {
        CartSummaryDaoImpl cartSummaryDaoImpl;
        // Fast path: once the DAO exists, callers return it without taking the lock.
        if (this.cartSummaryDao != null) {
            return this.cartSummaryDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have built the DAO between
            // the first check and entering the block; without this, two DAO instances could exist.
            if (this.cartSummaryDao == null) {
                this.cartSummaryDao = new CartSummaryDaoImpl(this);
            }
            // Copied to a local while still holding the lock, so the value returned is the one
            // seen inside the block.
            cartSummaryDaoImpl = this.cartSummaryDao;
        }
        return cartSummaryDaoImpl;
    }

    // Builds the open helper that creates, drops, opens and validates the schema.
    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 3 is compared by RoomOpenHelper with the version stored in the file to choose
        // between create, migrate or plain open. The first hash string after the delegate must
        // equal the identity hash inserted into room_master_table below, because Room compares the
        // stored hash with it when the file is opened.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            // Creates all tables and the identity hash entry.
            @Override // RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // All four columns are NOT NULL, and AUTOINCREMENT keeps SQLite from reusing an id
                // after its row is deleted.
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)");
                // The unique index allows at most one summary row per `date` text value.
                frameworkSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)");
                frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed key 42 with INSERT OR REPLACE keeps exactly one identity row, so running
                // creation again overwrites it instead of adding a second.
                frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3710d5e6645aead1802921a489b92b47')");
            }

            // Drops all tables.
            @Override // RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Only the data table is dropped; room_master_table stays in place.
                frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `cart_summaries`");
                StatisticDatabase_Impl statisticDatabase_Impl = StatisticDatabase_Impl.this;
                List list = statisticDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        statisticDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                StatisticDatabase_Impl statisticDatabase_Impl = StatisticDatabase_Impl.this;
                List list = statisticDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        statisticDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Stores the opened database and notifies the registered callbacks.
            @Override // RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // mDatabase is assigned before the tracker is initialised and before callbacks
                // run, so both see a fully open database.
                StatisticDatabase_Impl.this.mDatabase = frameworkSQLiteDatabase;
                StatisticDatabase_Impl.this.internalInitInvalidationTracker(frameworkSQLiteDatabase);
                List list = StatisticDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        StatisticDatabase_Impl.this.mCallbacks.get(i).onOpen(frameworkSQLiteDatabase);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                // Full-text-search sync triggers are removed before any migration step runs, so
                // migration statements do not fire them.
                DBUtil.dropFtsSyncTriggers(frameworkSQLiteDatabase);
            }

            // Compares the expected table layout with the one found in the database.
            @Override // RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase frameworkSQLiteDatabase) {
                HashMap hashMap = new HashMap(4);
                // Column arguments are name, declared type, notNull, primary-key position (1 for
                // id, 0 for the others), default value (none) and origin; each must match the
                // CREATE TABLE above, or validation fails.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                hashMap.put("calories_consumed", new TableInfo.Column("calories_consumed", "INTEGER", true, 0, null, 1));
                hashMap.put("calories_budget", new TableInfo.Column("calories_budget", "INTEGER", true, 0, null, 1)); HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(1);
                // Must mirror the unique ascending index on `date` created above.
                indices.add(new TableInfo.Index("index_cart_summaries_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
                TableInfo expected = new TableInfo("cart_summaries", hashMap, foreignKeys, indices);
                // Reads the real columns, foreign keys and indices from the open file. For
                // example, a file whose table lacks `calories_budget` produces a different
                // TableInfo, so the result below is invalid.
                TableInfo found = TableInfo.read(frameworkSQLiteDatabase, "cart_summaries");
                if (!expected.equals(found)) {
                    // The message prints both layouts, and RoomOpenHelper refuses to open the
                    // database when the result is invalid.
                    return new RoomOpenHelper.ValidationResult(false, "cart_summaries(com.fenmebex.domain.CartSummary).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3710d5e6645aead1802921a489b92b47", "29acafcab794641dfa382bf89a9436de");
        Context context = config.context;
        // The factory taken from config creates the actual SQLite helper, and RoomOpenHelper is
        // its callback; the file name comes from config.name.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so only
        // `cart_summaries` is tracked for change notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "cart_summaries");
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        hashMap.put(CartSummaryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread, because the delete and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE empties the rows but keeps the table and its index. Because the id column
            // uses AUTOINCREMENT, SQLite keeps the counter, so new ids continue past the deleted
            // ones.
            db.execSQL("DELETE FROM `cart_summaries`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves logged pages into the main file before VACUUM; the
            // cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
