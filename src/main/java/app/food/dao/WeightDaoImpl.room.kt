// The Room 2.5 form of the shrunk-name WeightDaoImpl.java beside it (that file stays out of the build).
package app.food.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.Weight
import converters.DateConverter
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class WeightDaoImpl(@JvmField val database: RoomDatabase) : DiaryEntryDao {
    @JvmField
    val converters = DateConverter()

    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<Weight>(database) {
        override fun createQuery() = "INSERT OR IGNORE INTO `weights` (`id`,`date`,`value`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: Weight) = bindWeight(statement!!, entity)
    }

    @JvmField
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<Weight>(database) {
        override fun createQuery() = "UPDATE OR REPLACE `weights` SET `id` = ?,`date` = ?,`value` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Weight) {
            bindWeight(statement, entity)
            statement.bindLong(4, entity.id)
        }
    }

    @JvmField
    val deleteAllStatement = DeleteAllWeightsStatement(database)

    private fun bindWeight(statement: SupportSQLiteStatement, weight: Weight) {
        statement.bindLong(1, weight.id)
        converter.DateConverter.fromLocalDate(weight.date)?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        statement.bindDouble(3, weight.value)
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true) {
            val statement = deleteAllStatement.acquire()
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                deleteAllStatement.release(statement)
            }
        }
    }

    override fun observeBetween(start: LocalDate, end: LocalDate): Flow<List<Weight>> {
        val query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM weights\n        WHERE date BETWEEN ? AND ?\n        ORDER BY date ASC\n        ", 2)
        bindDate(query, 1, start)
        bindDate(query, 2, end)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("weights"), WeightRangeQuery(this, query)) as Flow<List<Weight>>
    }

    override fun observeByDate(date: LocalDate): Flow<Weight?> {
        val query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM weights\n        WHERE date = ?\n        LIMIT 1\n        ", 1)
        bindDate(query, 1, date)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("weights"), WeightByDateQuery(this, query)) as Flow<Weight?>
    }

    private fun bindDate(query: RoomSQLiteQuery, index: Int, date: LocalDate) {
        converter.DateConverter.fromLocalDate(date)?.let { query.bindString(index, it) } ?: query.bindNull(index)
    }

    override suspend fun insert(item: Weight): Long = CoroutinesRoom.execute(database, true) {
        database.beginTransaction()
        try {
            insertionAdapter.insertAndReturnId(item).also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun update(item: Weight) {
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                updateAdapter.handle(item)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }
}
