package com.fenmebex.repository.local.database;

import android.content.Context;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import app.food.dao.CartSummaryDao;
import app.food.dao.CartSummaryDaoImpl;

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

public final class StatisticDatabase_Impl extends StatisticDatabase {

    public volatile CartSummaryDaoImpl cartSummaryDao;

    // Lazily creates the DAO with double-checked locking.
    @Override // com.fenmebex.repository.local.database.StatisticDatabase
    public final CartSummaryDao cartSummaryDao() {
        CartSummaryDaoImpl cartSummaryDaoImpl;
        if (this.cartSummaryDao != null) {
            return this.cartSummaryDao;
        }
        synchronized (this) {
            if (this.cartSummaryDao == null) {
                this.cartSummaryDao = new CartSummaryDaoImpl(this);
            }
            cartSummaryDaoImpl = this.cartSummaryDao;
        }
        return cartSummaryDaoImpl;
    }

    // Builds the open helper that creates, drops, opens and validates the schema.
    @Override // androidx.room.RoomDatabase
    public final x1.c_2 e(t1.b_2 config) {
        w_2 callback = new w_2(config, new w_2.a_2(3) {
            // Creates all tables and the identity hash entry.
            @Override // t1.w_2.a_2
            public final void a(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.o("CREATE TABLE IF NOT EXISTS `cart_summaries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `calories_consumed` INTEGER NOT NULL, `calories_budget` INTEGER NOT NULL)");
                frameworkSQLiteDatabase.o("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_summaries_date` ON `cart_summaries` (`date`)");
                frameworkSQLiteDatabase.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkSQLiteDatabase.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3710d5e6645aead1802921a489b92b47')");
            }

            // Drops all tables.
            @Override // t1.w_2.a_2
            public final void b(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                frameworkSQLiteDatabase.o("DROP TABLE IF EXISTS `cart_summaries`");
                StatisticDatabase_Impl statisticDatabase_Impl = StatisticDatabase_Impl.this;
                List list = statisticDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        statisticDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override // t1.w_2.a_2
            public final void c(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                StatisticDatabase_Impl statisticDatabase_Impl = StatisticDatabase_Impl.this;
                List list = statisticDatabase_Impl.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        statisticDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            // Stores the opened database and notifies the registered callbacks.
            @Override // t1.w_2.a_2
            public final void d(FrameworkSQLiteDatabase frameworkSQLiteDatabase) {
                StatisticDatabase_Impl.this.a = frameworkSQLiteDatabase;
                StatisticDatabase_Impl.this.l(frameworkSQLiteDatabase);
                List list = StatisticDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        StatisticDatabase_Impl.this.g.get(i).a(frameworkSQLiteDatabase);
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
                HashMap hashMap = new HashMap(4);
                hashMap.put("id", new v1.b_2.a_2(1, "id", "INTEGER", null, true, 1));
                hashMap.put("date", new v1.b_2.a_2(0, "date", "TEXT", null, true, 1));
                hashMap.put("calories_consumed", new v1.b_2.a_2(0, "calories_consumed", "INTEGER", null, true, 1));
                HashSet foreignKeys = androidx.datastore.preferences.protobuf.i_2.f(hashMap, "calories_budget", new v1.b_2.a_2(0, "calories_budget", "INTEGER", null, true, 1), 0);
                HashSet indices = new HashSet(1);
                indices.add(new v1.b_2.d_2("index_cart_summaries_date", true, Arrays.asList("date"), Arrays.asList("ASC")));
                v1.b_2 expected = new v1.b_2("cart_summaries", hashMap, foreignKeys, indices);
                v1.b_2 found = v1.b_2.a(frameworkSQLiteDatabase, "cart_summaries");
                if (!expected.equals(found)) {
                    return new w_2.b_2(false, e_2.d("cart_summaries(com.fenmebex.domain.CartSummary).\n Expected:\n", expected, "\n Found:\n", found));
                }
                return new w_2.b_2(true, null);
            }
        }, "3710d5e6645aead1802921a489b92b47", "29acafcab794641dfa382bf89a9436de");
        Context context = config.a;
        return config.c.a(new x1.c_2.b_2(context, config.b, callback, false, false));
    }

    @Override // androidx.room.RoomDatabase
    public final i_2 d() {
        return new i_2(this, new HashMap(0), new HashMap(0), "cart_summaries");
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
        hashMap.put(CartSummaryDao.class, Collections.emptyList());
        return hashMap;
    }
}
