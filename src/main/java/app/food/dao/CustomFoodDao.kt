/*
 * Gives Room access to the custom_foods table. Two queries return FoodSearchable projections as
 * Flows sorted by search, which Room re-runs when the table changes. Insert, update, delete and
 * the picture count are suspend calls for a single row.
 */
package app.food.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.model.CustomFood
import app.model.FoodSearchable
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomFoodDao {

    @Query(
        """
        SELECT
            id,
            name,
            search,
            picture,
            calories,
            is_favorite
        FROM custom_foods
        ORDER BY search ASC
        """
    )
    fun observeAll(): Flow<List<FoodSearchable>>

    /**
     * SQLite treats any nonzero is_favorite as true, so only those rows remain.
     */
    @Query(
        """
        SELECT
            id,
            name,
            search,
            picture,
            calories,
            is_favorite
        FROM custom_foods
        WHERE is_favorite
        ORDER BY search ASC
        """
    )
    fun observeFavorites(): Flow<List<FoodSearchable>>

    /**
     * ABORT makes inserting an existing primary key throw instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(food: CustomFood)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(food: CustomFood)

    @Query(
        """
        SELECT COUNT(*)
        FROM custom_foods
        WHERE picture = :name
        """
    )
    /**
     * Compares the argument with the picture column. A null argument gives NULL, so the count is
     * 0.
     */
    suspend fun countByName(name: String?): Int

    @Query(
        """
        SELECT *
        FROM custom_foods
        WHERE id = :id
        LIMIT 1
        """,
    )
    /**
     * Emits null when no row has this id.
     */
    fun observeById(id: Long): Flow<CustomFood?>

    @Delete
    suspend fun delete(food: CustomFood)
}
