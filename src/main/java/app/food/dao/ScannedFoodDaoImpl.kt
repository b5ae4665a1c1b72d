/*
 * Stores and reads ScannedFood rows in the scanned_foods table. Insert, delete and update each use
 * an adapter that binds entity fields to numbered SQL parameters in column order. insert and
 * delete wrap their adapter call in a database transaction, and upsert hands the work to
 * RecipeDeleteCallable. Lookups by id or barcode and the two list queries bind their parameters
 * first, then return CoroutinesRoom.createFlow streams that re-query whenever scanned_foods
 * changes. countByPicture reads a single cursor row.
 */
package app.food.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.model.FoodSearchable
import app.model.ScannedFood
import converters.DateTimeConverters
import kotlinx.coroutines.flow.Flow
import t1.d_2
import t1.x_2
import v1.a_2
import x1.f_2

class ScannedFoodDaoImpl(val database: RoomDatabase) : ScannedFoodDao {
    /**
     * Shared by insertAdapter and updateAdapter for parameter 2. A null toTimestamp result takes
     * the X branch.
     */
    val converter = DateTimeConverters()

    /**
     * Backs insert. INSERT OR IGNORE makes SQLite skip a row that breaks a constraint without
     * raising an error, so insert can commit its transaction while writing nothing. nullif(?, 0)
     * writes NULL for a bound id of 0.
     */
    val insertAdapter = object : d_2(database, 1) {
        override fun c() = "INSERT OR IGNORE INTO `scanned_foods` (`id`,`creation_datetime`,`is_favorite`,`barcode`,`name`,`search`,`picture`,`unit`,`amount`,`calories`,`nutrition_score`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

        // barcode sits at parameter 4. As a result, name through unit take 5 to 8, amount and
        // calories take 9 and 10, and nutritionScore takes 11, matching the column list in c().
        override fun e(statement: f_2, item: Any) {
            val entity = item as ScannedFood
            statement.B(1, entity.id)
            
            converter.toTimestamp(entity.creationDateTime).let {
                if (it == null) statement.X(2)
                else statement.p(2, it)
            }
            
            // Stored as 1 or 0, so the WHERE is_favorite filter in observeFavorites keeps only
            // rows written with 1.
            statement.B(3, if (entity.isFavorite) 1L else 0L)
            
            entity.barcode.let {
                if (it == null) statement.X(4)
                else statement.p(4, it)
            }
            
            entity.name.let {
                if (it == null) statement.X(5)
                else statement.p(5, it)
            }
            
            entity.search.let {
                if (it == null) statement.X(6)
                else statement.p(6, it)
            }
            
            entity.picture.let {
                if (it == null) statement.X(7)
                else statement.p(7, it)
            }
            
            entity.unit.let {
                if (it == null) statement.X(8)
                else statement.p(8, it)
            }
            
            // The value comes first, the parameter index second
            statement.U(entity.amount, 9)
            statement.U(entity.calories, 10)
            
            // nutritionScore is nullable like the text fields. A null value takes the X branch for
            // parameter 11.
            entity.nutritionScore.let {
                if (it == null) statement.X(11)
                else statement.p(11, it)
            }
        }
    }

    /**
     * Backs delete. Only the id is bound, so the matching row is removed regardless of the
     * entity's other fields, and an unknown id removes nothing.
     */
    val deleteAdapter = object : d_2(database, 0) {
        override fun c() = "DELETE FROM `scanned_foods` WHERE `id` = ?"

        override fun e(statement: f_2, item: Any) {
            statement.B(1, (item as ScannedFood).id)
        }
    }

    /**
     * UPDATE OR REPLACE lets SQLite delete other rows that the new values would clash with on a
     * uniqueness constraint. SET uses parameters 1 to 11, and parameter 12 selects the row.
     */
    val updateAdapter = object : d_2(database, 0) {
        override fun c() = "UPDATE OR REPLACE `scanned_foods` SET `id` = ?,`creation_datetime` = ?,`is_favorite` = ?,`barcode` = ?,`name` = ?,`search` = ?,`picture` = ?,`unit` = ?,`amount` = ?,`calories` = ?,`nutrition_score` = ? WHERE `id` = ?"

        // Binds the same eleven values in the same order as the insert binder, then entity.id
        // again as parameter 12, so the matched id and the written id are equal.
        override fun e(statement: f_2, item: Any) {
            val entity = item as ScannedFood
            statement.B(1, entity.id)
            
            converter.toTimestamp(entity.creationDateTime).let {
                if (it == null) statement.X(2)
                else statement.p(2, it)
            }
            
            statement.B(3, if (entity.isFavorite) 1L else 0L)
            
            entity.barcode.let {
                if (it == null) statement.X(4)
                else statement.p(4, it)
            }
            
            entity.name.let {
                if (it == null) statement.X(5)
                else statement.p(5, it)
            }
            
            entity.search.let {
                if (it == null) statement.X(6)
                else statement.p(6, it)
            }
            
            entity.picture.let {
                if (it == null) statement.X(7)
                else statement.p(7, it)
            }
            
            entity.unit.let {
                if (it == null) statement.X(8)
                else statement.p(8, it)
            }
            
            statement.U(entity.amount, 9)
            statement.U(entity.calories, 10)
            
            entity.nutritionScore.let {
                if (it == null) statement.X(11)
                else statement.p(11, it)
            }
            
            // WHERE id = ?
            statement.B(12, entity.id)
        }
    }

    /**
     * createFlow runs ProductByIdCallable with the bound statement and reruns it whenever
     * scanned_foods is invalidated. false is its inTransaction flag.
     */
    override fun observeById(id: Long): Flow<ScannedFood?> {
        val sql = """
        SELECT *
        FROM scanned_foods
        WHERE id = ?
        LIMIT 1
        """
        // The first argument equals the number of ? placeholders, here 1, which is then filled
        // with id.
        val statement = x_2.f(1, sql)
        statement.B(1, id)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("scanned_foods"),
            ProductByIdCallable(this, statement)
        )
    }

    /**
     * setTransactionSuccessful runs only after the adapter returns. A throw leaves the transaction
     * unmarked, so endTransaction in finally rolls it back. Otherwise, the value from j becomes
     * the Long result.
     */
    override suspend fun insert(item: ScannedFood): Long {
        return CoroutinesRoom.c(database) {
            database.beginTransaction()
            try {
                val id = insertAdapter.j(item)
                database.setTransactionSuccessful()
                id
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Emits a row whose barcode matches, re-queried on each scanned_foods change and handed to
     * ProductByIdAltCallable.
     */
    override fun observeByBarcode(barcode: String?): Flow<ScannedFood?> {
        val sql = """
        SELECT *
        FROM scanned_foods
        WHERE barcode = ?
        LIMIT 1
        """
        val statement = x_2.f(1, sql)
        
        // A null barcode takes the X branch, and any other value goes to p as parameter 1.
        if (barcode == null) statement.X(1)
        else statement.p(1, barcode)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("scanned_foods"),
            ProductByIdAltCallable(this, statement)
        )
    }

    /**
     * Selects six columns only, ordered by search rather than name. ProductSummaryListCallable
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
        FROM scanned_foods
        ORDER BY search ASC
        """
        // Placeholder count 0, as the query has no ? to bind.
        val statement = x_2.f(0, sql)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("scanned_foods"),
            ProductSummaryListCallable(this, statement)
        )
    }

    /**
     * Same columns and order as observeAll, restricted to rows with a nonzero is_favorite.
     * Emissions come from RecipeListLoader.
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
        FROM scanned_foods
        WHERE is_favorite
        ORDER BY search ASC
        """
        val statement = x_2.f(0, sql)

        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("scanned_foods"),
            RecipeListLoader(this, statement)
        )
    }

    /**
     * The row is removed only if deleteAdapter finishes before endTransaction runs in finally.
     */
    override suspend fun delete(item: ScannedFood) {
        CoroutinesRoom.c(database) {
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
     * Counts scanned_foods rows holding exactly this picture value, for example 2 if two scanned
     * products share it.
     */
    override suspend fun countByPicture(picture: String?): Int? {
        val sql = """
        SELECT COUNT(*)
        FROM scanned_foods
        WHERE picture = ?
        """
        val statement = x_2.f(1, sql)
        
        // Null takes the X branch, and a non-null picture goes to p as parameter 1.
        if (picture == null) statement.X(1)
        else statement.p(1, picture)

        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.b(database, cancellationSignal) {
            val cursor = a_2.b(database, statement, false)
            try {
                // COUNT(*) yields a single row whose column 0 is the count. The null results cover
                // an absent row or a NULL value.
                if (cursor.moveToFirst()) {
                    if (cursor.isNull(0)) null
                    else cursor.getInt(0)
                } else {
                    null
                }
            } finally {
                // Runs whether reading succeeds or throws, so the cursor is closed and h is called
                // on the statement every time.
                cursor.close()
                statement.h()
            }
        }
    }

    /**
     * No transaction is opened here. The item and this DAO go to RecipeDeleteCallable through
     * CoroutinesRoom.c.
     */
    override suspend fun upsert(item: ScannedFood) {
        CoroutinesRoom.c(database, RecipeDeleteCallable(this, item))
    }
}
