package com.fenmebex.repository.local.database

import androidx.room.RoomDatabase
import app.logging.Logger
import app.sqlite.SqliteDatabase

class PrepackagedDatabaseCallback: RoomDatabase.d_2() {
    override fun a(db: SqliteDatabase) {
        Logger.log("Prepackaged database 'food_embedded.db' copied")
    }
}
