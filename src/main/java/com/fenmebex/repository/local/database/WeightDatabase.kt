/*
 * Room database with a single weight DAO accessor and a volatile shared instance that starts null.
 */
package com.fenmebex.repository.local.database

import androidx.room.RoomDatabase
import app.food.dao.DiaryEntryDao

abstract class WeightDatabase: RoomDatabase() {
    abstract fun weightDao(): DiaryEntryDao

    companion object Companion {
        @Volatile
        @JvmField
        var instance: WeightDatabase? = null
    }
}
