// The Room 2.5 form of the shrunk-name CustomRecipeDaoImpl.kt beside it (that file stays out of the build).
package app.food.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.model.CustomRecipe
import app.model.CustomRecipeMinimal
import converters.DateTimeConverters
import kotlinx.coroutines.flow.Flow
import androidx.room.util.query

class CustomRecipeDaoImpl(@JvmField val database: RoomDatabase) : CustomRecipeDao {

    @JvmField
    val converter = DateTimeConverters()

    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<Any>(database) {
        override fun createQuery() = "INSERT OR ABORT INTO `custom_recipes` (`id`,`creation_datetime`,`is_favorite`,`name`,`search`,`picture`,`unit`,`amount`,`calories`,`preparation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        override fun bind(nullableStatement: SupportSQLiteStatement?, item: Any) {
            val statement = nullableStatement!!
            val entity = item as CustomRecipe
            statement.bindLong(1, entity.id)
            
            converter.toTimestamp(entity.creationDateTime).let {
                if (it == null) statement.bindNull(2)
                else statement.bindString(2, it)
            }
            
            statement.bindLong(3, if (entity.isFavorite) 1L else 0L)
            
            entity.name.let {
                if (it == null) statement.bindNull(4)
                else statement.bindString(4, it)
            }
            
            entity.search.let {
                if (it == null) statement.bindNull(5)
                else statement.bindString(5, it)
            }
            
            entity.picture.let {
                if (it == null) statement.bindNull(6)
                else statement.bindString(6, it)
            }
            
            entity.unit.let {
                if (it == null) statement.bindNull(7)
                else statement.bindString(7, it)
            }
            
            // The value comes first, the parameter index second
            statement.bindDouble(8, entity.amount)
            statement.bindDouble(9, entity.calories)
            
            entity.preparation.let {
                if (it == null) statement.bindNull(10)
                else statement.bindString(10, it)
            }
        }
    }

    @JvmField
    val deleteAdapter = object : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery() = "DELETE FROM `custom_recipes` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, item: Any) {
            statement.bindLong(1, (item as CustomRecipe).id)
        }
    }

    @JvmField
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery() = "UPDATE OR REPLACE `custom_recipes` SET `id` = ?,`creation_datetime` = ?,`is_favorite` = ?,`name` = ?,`search` = ?,`picture` = ?,`unit` = ?,`amount` = ?,`calories` = ?,`preparation` = ? WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, item: Any) {
            val entity = item as CustomRecipe
            statement.bindLong(1, entity.id)
            
            converter.toTimestamp(entity.creationDateTime).let {
                if (it == null) statement.bindNull(2)
                else statement.bindString(2, it)
            }
            
            statement.bindLong(3, if (entity.isFavorite) 1L else 0L)
            
            entity.name.let {
                if (it == null) statement.bindNull(4)
                else statement.bindString(4, it)
            }
            
            entity.search.let {
                if (it == null) statement.bindNull(5)
                else statement.bindString(5, it)
            }
            
            entity.picture.let {
                if (it == null) statement.bindNull(6)
                else statement.bindString(6, it)
            }
            
            entity.unit.let {
                if (it == null) statement.bindNull(7)
                else statement.bindString(7, it)
            }
            
            statement.bindDouble(8, entity.amount)
            statement.bindDouble(9, entity.calories)
            
            entity.preparation.let {
                if (it == null) statement.bindNull(10)
                else statement.bindString(10, it)
            }
            
            // WHERE id = ?
            statement.bindLong(11, entity.id)
        }
    }

    override fun observeById(id: Long): Flow<CustomRecipe?> {
        val sql = """
        SELECT *
        FROM custom_recipes
        WHERE id = ?
        LIMIT 1
        """
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindLong(1, id)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("custom_recipes"),
            FoodLoader(this, statement)
        ) as Flow<CustomRecipe?>
    }

    override suspend fun upsert(item: CustomRecipe) {
        CoroutinesRoom.execute(database, true, InsertEntityCallable(this, item))
    }

    override suspend fun insert(item: CustomRecipe): Long {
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

    override suspend fun delete(item: CustomRecipe) {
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

    override fun observeAll(): Flow<List<CustomRecipeMinimal>> {
        val sql = """
        SELECT
            id,
            name,
            search,
            picture,
            calories,
            is_favorite
        FROM custom_recipes
        ORDER BY search ASC
        """
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("custom_recipes"),
            FoodListLoader(this, statement)
        ) as Flow<List<CustomRecipeMinimal>>
    }

    override fun observeFavorites(): Flow<List<CustomRecipeMinimal>> {
        val sql = """
        SELECT
            id,
            name,
            search,
            picture,
            calories,
            is_favorite
        FROM custom_recipes
        WHERE is_favorite
        ORDER BY search ASC
        """
        val statement = RoomSQLiteQuery.acquire(sql, 0)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("custom_recipes"),
            AlternateFoodListLoader (this, statement)
        ) as Flow<List<CustomRecipeMinimal>>
    }

    override suspend fun countByPicture(picture: String?): Int? {
        val sql = """
        SELECT COUNT(*)
        FROM custom_recipes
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
                } else null
            } finally {
                cursor.close()
                statement.release()
            }
        }
    }
}
