package com.fenmebex.repository.local.database;

import android.content.Context;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import dao.WeightDao;
import app.food.dao.WeightDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t1.i_2;
import t1.w_2;

public final class WeightDatabase_Impl extends WeightDatabase {

    public volatile WeightDaoImpl weightDao;

    // Lazily creates the DAO with double-checked locking.
    @Override // com.fenmebex.repository.local.database.WeightDatabase
    public final WeightDao weightDao() {
        WeightDaoImpl weightDaoImpl;
        if (this.weightDao != null) {
            return this.weightDao;
        }
        synchronized (this) {
            if (this.weightDao == null) {
                this.weightDao = new WeightDaoImpl(this);
            }
            weightDaoImpl = this.weightDao;
        }
        return weightDaoImpl;
    }

    // Builds the open helper that creates, drops, opens and validates the schema.
    @Override // androidx.room.RoomDatabase
    public final x1.c_2 e(t1.b_2 config) {
        w_2 callback = new w_2(config, new w_2.a_2(2) {
            // Creates all tables and the identity hash entry.
            @Override // t1.w_2.a_2
            public final void a(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.o("CREATE TABLE IF NOT EXISTS `weights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL)");
                frameworkSQLiteDatabase.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_weights_date` ON `weights` (`date`)");
                frameworkSQLiteDatabase.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkSQLiteDatabase.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '840ee663dc69e01ac0918ab11fbafb09')");
            }

            // Drops all tables.
            @Override // t1.w_2.a_2
            public final void b(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.o("DROP TABLE IF EXISTS `weights`");
                WeightDatabase_Impl weightDatabase_Impl = WeightDatabase_Impl.this;
                List list = weightDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        weightDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override // t1.w_2.a_2
            public final void c(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                WeightDatabase_Impl weightDatabase_Impl = WeightDatabase_Impl.this;
                List list = weightDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        weightDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            // Stores the opened database and notifies the registered callbacks.
            @Override // t1.w_2.a_2
            public final void d(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                WeightDatabase_Impl.this.a = frameworkSQLiteDatabase;
                WeightDatabase_Impl.this.l(frameworkSQLiteDatabase);
                List list = WeightDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WeightDatabase_Impl.this.g.get(i).a(frameworkSQLiteDatabase);
                    }
                }
            }

            @Override // t1.w_2.a_2
            public final void e() {
            }

            @Override // t1.w_2.a_2
            public final void f(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                v1.a_2.a(frameworkSQLiteDatabase);
            }

            // Compares the expected table layout with the one found in the database.
            @Override // t1.w_2.a_2
            public final w_2.b_2 g(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new v1.b_2.a_2(1, "id", "INTEGER", null, true, 1));
                hashMap.put("date", new v1.b_2.a_2(0, "date", "TEXT", null, true, 1));
                HashSet foreignKeys = androidx.datastore.preferences.protobuf.i_2.f(hashMap, "value", new v1.b_2.a_2(0, "value", "REAL", null, true, 1), 0);
                HashSet indices = new HashSet(1);
                indices.add(new v1.b_2.d_2("index_weights_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
                v1.b_2 expected = new v1.b_2("weights", hashMap, foreignKeys, indices);
                v1.b_2 found = v1.b_2.a(frameworkSQLiteDatabase, "weights");
                if (!expected.equals(found)) {
                    return new w_2.b_2(false, e_2.d("weights(com.fenmebex.domain.Weight).\n Expected:\n", expected, "\n Found:\n", found));
                }
                return new w_2.b_2(true, null);
            }
        }, "840ee663dc69e01ac0918ab11fbafb09", "472f7a32306554da050f90d717c0622d");
        Context context = config.a;
        return config.c.a(new x1.c_2.b_2(context, config.b, callback, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final i_2 d() {
        return new i_2(this, new HashMap(0), new HashMap(0), "weights");
    }

    @Override // androidx.room.RoomDatabase
    public final List f(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new u1.a_2[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends a1.a_2>> h() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(WeightDao.class, Collections.emptyList());
        return hashMap;
    }
}
