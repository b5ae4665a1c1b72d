/*
 * Writes a debug log line when Room opens a database copied from a prepackaged file, and does
 * nothing else.
 */
package com.fenmebex.repository.local.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class PrepackagedDatabaseCallback: RoomDatabase.PrepackagedDatabaseCallback() {
    override fun onOpenPrepackagedDatabase(db: SupportSQLiteDatabase) {
        Timber.d("Prepackaged database 'food_embedded.db' copied")
    }
}
