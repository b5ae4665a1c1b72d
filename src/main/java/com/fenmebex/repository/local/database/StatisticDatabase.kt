/*
 * Room database with a single statistics DAO accessor and a volatile shared instance that starts
 * null.
 */
package com.fenmebex.repository.local.database

import androidx.room.RoomDatabase
import app.food.dao.CartSummaryDao

abstract class StatisticDatabase: RoomDatabase() {
    abstract fun statisticDao(): CartSummaryDao

    companion object Companion {
        @Volatile
        @JvmField
        var instance: StatisticDatabase? = null
    }
}
