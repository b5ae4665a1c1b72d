/*
 * Stores and reads CustomRecipe rows in the custom_recipes table of the given RoomDatabase. Each
 * write goes through an adapter object that pairs one SQL statement with a binder, and the binder
 * copies entity fields into numbered parameters in the same order as the statement's column list.
 * insert and delete run their adapter inside a database transaction. Reads build a statement with
 * its parameters already bound. The list and single-row reads hand that statement to a loader
 * wrapped by CoroutinesRoom.createFlow, while countByPicture reads one cursor row directly.
 */
package app.food.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.model.CustomRecipe
import app.model.FoodSearchable
import converters.DateTimeConverters
import kotlinx.coroutines.flow.Flow
import t1.d_2
import t1.x_2
import v1.a_2
import x1.f_2

class CustomRecipeDaoImpl(val database: RoomDatabase) : CustomRecipeDao {

    /**
     * Shared by insertAdapter and updateAdapter for parameter 2. When toTimestamp returns null,
     * the X branch runs instead of p.
     */
    val converter = DateTimeConverters()

    /**
     * Backs insert. INSERT OR ABORT makes SQLite stop the statement and raise an error on a
     * constraint conflict, rather than skip or replace a row. nullif(?, 0) writes NULL when the
     * bound id is 0, while an id of 42 is written as 42.
     */
    val insertAdapter = object : d_2(database, 1) {
        override fun c() = "INSERT OR ABORT INTO `custom_recipes` (`id`,`creation_datetime`,`is_favorite`,`name`,`search`,`picture`,`unit`,`amount`,`calories`,`preparation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        // Binds parameters 1 to 10 in the order of the column list in c(). Each nullable field
        // takes the X branch when null and p otherwise, so any change to the column list needs the
        // same change to these indices.
        override fun e(statement: f_2, item: Any) {
            val entity = item as CustomRecipe
            statement.B(1, entity.id)
            
            converter.toTimestamp(entity.creationDateTime).let {
                if (it == null) statement.X(2)
                else statement.p(2, it)
            }
            
            // Written as 1 or 0, which the WHERE is_favorite filter in observeFavorites reads as
            // true for 1 and false for 0.
            statement.B(3, if (entity.isFavorite) 1L else 0L)
            
            entity.name.let {
                if (it == null) statement.X(4)
                else statement.p(4, it)
            }
            
            entity.search.let {
                if (it == null) statement.X(5)
                else statement.p(5, it)
            }
            
            entity.picture.let {
                if (it == null) statement.X(6)
                else statement.p(6, it)
            }
            
            entity.unit.let {
                if (it == null) statement.X(7)
                else statement.p(7, it)
            }
            
            // The value comes first, the parameter index second
            statement.U(entity.amount, 8)
            statement.U(entity.calories, 9)
            
            entity.preparation.let {
                if (it == null) statement.X(10)
                else statement.p(10, it)
            }
        }
    }

    /**
     * Backs delete. Only the entity's id is bound, so the row with that id is removed whatever the
     * other fields hold, and an id with no row removes nothing.
     */
    val deleteAdapter = object : d_2(database, 0) {
        override fun c() = "DELETE FROM `custom_recipes` WHERE `id` = ?"

        override fun e(statement: f_2, item: Any) {
            statement.B(1, (item as CustomRecipe).id)
        }
    }

    /**
     * UPDATE OR REPLACE makes SQLite delete any other row whose uniqueness constraint the new
     * values would break, then update this one. SET takes parameters 1 to 10 and the row is found
     * by parameter 11.
     */
    val updateAdapter = object : d_2(database, 0) {
        override fun c() = "UPDATE OR REPLACE `custom_recipes` SET `id` = ?,`creation_datetime` = ?,`is_favorite` = ?,`name` = ?,`search` = ?,`picture` = ?,`unit` = ?,`amount` = ?,`calories` = ?,`preparation` = ? WHERE `id` = ?"

        // Binds the same ten values in the same order as the insert binder, then repeats entity.id
        // as parameter 11, so the id matched and the id written back are equal.
        override fun e(statement: f_2, item: Any) {
            val entity = item as CustomRecipe
            statement.B(1, entity.id)
            
            converter.toTimestamp(entity.creationDateTime).let {
                if (it == null) statement.X(2)
                else statement.p(2, it)
            }
            
            statement.B(3, if (entity.isFavorite) 1L else 0L)
            
            entity.name.let {
                if (it == null) statement.X(4)
                else statement.p(4, it)
            }
            
            entity.search.let {
                if (it == null) statement.X(5)
                else statement.p(5, it)
            }
            
            entity.picture.let {
                if (it == null) statement.X(6)
                else statement.p(6, it)
            }
            
            entity.unit.let {
                if (it == null) statement.X(7)
                else statement.p(7, it)
            }
            
            statement.U(entity.amount, 8)
            statement.U(entity.calories, 9)
            
            entity.preparation.let {
                if (it == null) statement.X(10)
                else statement.p(10, it)
            }
            
            // WHERE id = ?
            statement.B(11, entity.id)
        }
    }

    /**
     * createFlow runs FoodLoader with the bound statement and runs it again each time
     * custom_recipes is invalidated. The false argument is createFlow's inTransaction flag.
     */
    override fun observeById(id: Long): Flow<CustomRecipe?> {
        val sql = """
        SELECT *
        FROM custom_recipes
        WHERE id = ?
        LIMIT 1
        """
        // The first argument equals the number of ? placeholders in sql, here 1, which the next
        // call fills with id.
        val statement = x_2.f(1, sql)
        statement.B(1, id)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("custom_recipes"),
            FoodLoader(this, statement)
        )
    }

    /**
     * No transaction is opened here. The item and this DAO are handed to
     * CustomRecipeUpsertCallable through CoroutinesRoom.c.
     */
    override suspend fun upsert(item: CustomRecipe) {
        CoroutinesRoom.c(database, CustomRecipeUpsertCallable(this, item))
    }

    override suspend fun insert(item: CustomRecipe): Long {
        return CoroutinesRoom.c(database) {
            // setTransactionSuccessful is reached only if the adapter call returns. If it throws,
            // endTransaction in finally ends an unmarked transaction, which rolls the insert back.
            database.beginTransaction()
            try {
                // Whatever j returns for the item becomes the Long result of insert.
                val id = insertAdapter.j(item)
                database.setTransactionSuccessful()
                id
            } finally {
                database.endTransaction()
            }
        }
    }

    override suspend fun delete(item: CustomRecipe) {
        CoroutinesRoom.c(database) {
            // Same pattern as insert: the delete is kept only if the adapter call finishes before
            // endTransaction.
            database.beginTransaction()
            try {
                deleteAdapter.f(item)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Reads only the six listed columns, and sorts by search rather than by name. FoodListLoader
     * supplies each emitted list.
     */
    override fun observeAll(): Flow<List<FoodSearchable>> {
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
        // No placeholders, so the count is 0 and nothing is bound.
        val statement = x_2.f(0, sql)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("custom_recipes"),
            FoodListLoader(this, statement)
        )
    }

    /**
     * Same columns and order as observeAll, but keeps only rows whose stored flag is nonzero. The
     * binders store 1 for a favorite.
     */
    override fun observeFavorites(): Flow<List<FoodSearchable>> {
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
        val statement = x_2.f(0, sql)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("custom_recipes"),
            AlternateFoodListLoader (this, statement)
        )
    }

    /**
     * Returns how many custom_recipes rows hold exactly this picture value, for example 3 when
     * three recipes share it.
     */
    override suspend fun countByPicture(picture: String?): Int? {
        val sql = """
        SELECT COUNT(*)
        FROM custom_recipes
        WHERE picture = ?
        """
        val statement = x_2.f(1, sql)
        
        // A null argument takes the X branch, and a non-null one goes to p as parameter 1.
        if (picture == null) statement.X(1)
        else statement.p(1, picture)

        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.b(database, cancellationSignal) {
            val cursor = a_2.b(database, statement, false)
            try {
                // COUNT(*) gives one row, so column 0 of the first row is the count. The null
                // branches cover a missing row or a NULL value.
                if (cursor.moveToFirst()) {
                    if (cursor.isNull(0)) null
                    else cursor.getInt(0)
                } else null
            } finally {
                // Runs after success and after a throw alike, so the cursor is always closed and h
                // is called on the statement.
                cursor.close()
                statement.h()
            }
        }
    }
}
