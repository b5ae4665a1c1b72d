// The Room 2.5 form of the shrunk-name ScannedFoodDaoImpl.kt beside it (that file stays out of the build).
package app.food.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.model.ScannedFoodMinimal
import app.model.ScannedFood
import converters.DateTimeConverters
import kotlinx.coroutines.flow.Flow
import androidx.room.util.query

class ScannedFoodDaoImpl(@JvmField val database: RoomDatabase) : ScannedFoodDao {
    @JvmField
    val converter = DateTimeConverters()

    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<Any>(database) {
        override fun createQuery() = "INSERT OR IGNORE INTO `scanned_foods` (`id`,`creation_datetime`,`is_favorite`,`barcode`,`name`,`search`,`picture`,`unit`,`amount`,`calories`,`nutrition_score`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

        override fun bind(nullableStatement: SupportSQLiteStatement?, item: Any) {
            val statement = nullableStatement!!
            val entity = item as ScannedFood
            statement.bindLong(1, entity.id)
            
            converter.toTimestamp(entity.creationDateTime).let {
                if (it == null) statement.bindNull(2)
                else statement.bindString(2, it)
            }
            
            statement.bindLong(3, if (entity.isFavorite) 1L else 0L)
            
            entity.barcode.let {
                if (it == null) statement.bindNull(4)
                else statement.bindString(4, it)
            }
            
            entity.name.let {
                if (it == null) statement.bindNull(5)
                else statement.bindString(5, it)
            }
            
            entity.search.let {
                if (it == null) statement.bindNull(6)
                else statement.bindString(6, it)
            }
            
            entity.picture.let {
                if (it == null) statement.bindNull(7)
                else statement.bindString(7, it)
            }
            
            entity.unit.let {
                if (it == null) statement.bindNull(8)
                else statement.bindString(8, it)
            }
            
            // The value comes first, the parameter index second
            statement.bindDouble(9, entity.amount)
            statement.bindDouble(10, entity.calories)
            
            entity.nutritionScore.let {
                if (it == null) statement.bindNull(11)
                else statement.bindString(11, it)
            }
        }
    }

    @JvmField
    val deleteAdapter = object : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery() = "DELETE FROM `scanned_foods` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, item: Any) {
            statement.bindLong(1, (item as ScannedFood).id)
        }
    }

    @JvmField
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery() = "UPDATE OR REPLACE `scanned_foods` SET `id` = ?,`creation_datetime` = ?,`is_favorite` = ?,`barcode` = ?,`name` = ?,`search` = ?,`picture` = ?,`unit` = ?,`amount` = ?,`calories` = ?,`nutrition_score` = ? WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, item: Any) {
            val entity = item as ScannedFood
            statement.bindLong(1, entity.id)
            
            converter.toTimestamp(entity.creationDateTime).let {
                if (it == null) statement.bindNull(2)
                else statement.bindString(2, it)
            }
            
            statement.bindLong(3, if (entity.isFavorite) 1L else 0L)
            
            entity.barcode.let {
                if (it == null) statement.bindNull(4)
                else statement.bindString(4, it)
            }
            
            entity.name.let {
                if (it == null) statement.bindNull(5)
                else statement.bindString(5, it)
            }
            
            entity.search.let {
                if (it == null) statement.bindNull(6)
                else statement.bindString(6, it)
            }
            
            entity.picture.let {
                if (it == null) statement.bindNull(7)
                else statement.bindString(7, it)
            }
            
            entity.unit.let {
                if (it == null) statement.bindNull(8)
                else statement.bindString(8, it)
            }
            
            statement.bindDouble(9, entity.amount)
            statement.bindDouble(10, entity.calories)
            
            entity.nutritionScore.let {
                if (it == null) statement.bindNull(11)
                else statement.bindString(11, it)
            }
            
            // WHERE id = ?
            statement.bindLong(12, entity.id)
        }
    }

    override fun observeById(id: Long): Flow<ScannedFood?> {
        val sql = """
        SELECT *
        FROM scanned_foods
        WHERE id = ?
        LIMIT 1
        """
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindLong(1, id)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("scanned_foods"),
            ProductByIdCallable(this, statement)
        ) as Flow<ScannedFood?>
    }

    override suspend fun insert(item: ScannedFood): Long {
        return CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                val id = insertAdapter.insertAndReturnId(item)
                database.setTransactionSuccessful()
                id
            } finally {
                database.endTransaction()
            }
        }
    }

    override fun observeByBarcode(barcode: String?): Flow<ScannedFood?> {
        val sql = """
        SELECT *
        FROM scanned_foods
        WHERE barcode = ?
        LIMIT 1
        """
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        
        if (barcode == null) statement.bindNull(1)
        else statement.bindString(1, barcode)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("scanned_foods"),
            ProductByIdAltCallable(this, statement)
        ) as Flow<ScannedFood?>
    }

    override fun observeAll(): Flow<List<ScannedFoodMinimal>> {
        val sql = """
        SELECT
            id,
            name,
            search,
            picture,
            calories,
            is_favorite
        FROM scanned_foods
        ORDER BY search ASC
        """
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("scanned_foods"),
            ProductSummaryListCallable(this, statement)
        ) as Flow<List<ScannedFoodMinimal>>
    }

    override fun observeFavorites(): Flow<List<ScannedFoodMinimal>> {
        val sql = """
        SELECT
            id,
            name,
            search,
            picture,
            calories,
            is_favorite
        FROM scanned_foods
        WHERE is_favorite
        ORDER BY search ASC
        """
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("scanned_foods"),
            RecipeListLoader(this, statement)
        ) as Flow<List<ScannedFoodMinimal>>
    }

    override suspend fun delete(item: ScannedFood) {
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                deleteAdapter.handle(item)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    override suspend fun countByPicture(picture: String?): Int? {
        val sql = """
        SELECT COUNT(*)
        FROM scanned_foods
        WHERE picture = ?
        """
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        
        if (picture == null) statement.bindNull(1)
        else statement.bindString(1, picture)

        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal) {
            val cursor = query(database, statement, false, null)
            try {
                if (cursor.moveToFirst()) {
                    if (cursor.isNull(0)) null
                    else cursor.getInt(0)
                } else {
                    null
                }
            } finally {
                cursor.close()
                statement.release()
            }
        }
    }

    override suspend fun upsert(item: ScannedFood) {
        CoroutinesRoom.execute(database, true, RecipeDeleteCallable(this, item))
    }
}
