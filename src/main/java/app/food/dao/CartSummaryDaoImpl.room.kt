// The Room 2.5 form of the shrunk-name CartSummaryDaoImpl.java beside it (that file stays out of the build).
package app.food.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.CartSummary
import converter.DateConverter
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

class CartSummaryDaoImpl(@JvmField val database: RoomDatabase) : CartSummaryDao {
    @JvmField
    val converters = DateConverter()

    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<CartSummary>(database) {
        override fun createQuery() = "INSERT OR IGNORE INTO `cart_summaries` (`id`,`date`,`calories_consumed`,`calories_budget`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: CartSummary) = bindCartSummary(statement!!, entity)
    }

    @JvmField
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<CartSummary>(database) {
        override fun createQuery() = "UPDATE OR REPLACE `cart_summaries` SET `id` = ?,`date` = ?,`calories_consumed` = ?,`calories_budget` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CartSummary) {
            bindCartSummary(statement, entity)
            // The id is bound a second time for the WHERE clause.
            statement.bindLong(5, entity.id)
        }
    }

    @JvmField
    val deleteAllStatement = CartSummaryDeleteAllStatement(database)

    private fun bindCartSummary(statement: SupportSQLiteStatement, cartSummary: CartSummary) {
        statement.bindLong(1, cartSummary.id)
        DateConverter.dateToString(cartSummary.date)?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        statement.bindLong(3, cartSummary.caloriesConsumed)
        statement.bindLong(4, cartSummary.caloriesBudget)
    }

    private fun bindDate(query: RoomSQLiteQuery, index: Int, date: LocalDate) {
        DateConverter.dateToString(date)?.let { query.bindString(index, it) } ?: query.bindNull(index)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeLatest(): Flow<CartSummary?> = CoroutinesRoom.createFlow(
        database, false, arrayOf("cart_summaries"),
        FirstCartSummaryLoader(this, RoomSQLiteQuery.acquire("\n        SELECT `cart_summaries`.`id` AS `id`, `cart_summaries`.`date` AS `date`, `cart_summaries`.`calories_consumed` AS `calories_consumed`, `cart_summaries`.`calories_budget` AS `calories_budget`\n        FROM cart_summaries\n        ORDER BY date ASC\n        LIMIT 1\n        ", 0))
    ) as Flow<CartSummary?>

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true) {
            val statement = deleteAllStatement.acquire()
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                // The shared statement is handed back even when the delete fails.
                database.endTransaction()
                deleteAllStatement.release(statement)
            }
        }
    }

    override suspend fun insert(cartSummary: CartSummary): Long = CoroutinesRoom.execute(database, true) {
        database.beginTransaction()
        try {
            insertionAdapter.insertAndReturnId(cartSummary).also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun update(cartSummary: CartSummary) {
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                updateAdapter.handle(cartSummary)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    override fun observeByDate(date: LocalDate): Flow<CartSummary?> {
        val query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM cart_summaries\n        WHERE date = ?\n        LIMIT 1\n        ", 1)
        bindDate(query, 1, date)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("cart_summaries"), CartSummaryByDateLoader(this, query)) as Flow<CartSummary?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeAll(): Flow<List<CartSummary>> = CoroutinesRoom.createFlow(
        database, false, arrayOf("cart_summaries"),
        CartSummaryListLoader(this, RoomSQLiteQuery.acquire("\n        SELECT `cart_summaries`.`id` AS `id`, `cart_summaries`.`date` AS `date`, `cart_summaries`.`calories_consumed` AS `calories_consumed`, `cart_summaries`.`calories_budget` AS `calories_budget`\n        FROM cart_summaries\n        ORDER BY date ASC\n        ", 0))
    ) as Flow<List<CartSummary>>

    override fun observeBetween(startDate: LocalDate, endDate: LocalDate): Flow<List<CartSummary>> {
        val query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM cart_summaries\n        WHERE date BETWEEN ? AND ?\n        ORDER BY date ASC\n        ", 2)
        bindDate(query, 1, startDate)
        bindDate(query, 2, endDate)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("cart_summaries"), DailyLogListQuery(this, query)) as Flow<List<CartSummary>>
    }
}
