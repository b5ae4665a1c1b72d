// The Room 2.5 form of the shrunk-name CustomIngredientDaoImpl.java beside it (that file stays out of the build).
package app.food.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.CustomIngredient
import converter.DateTimeConverters
import kotlinx.coroutines.flow.Flow

class CustomIngredientDaoImpl(@JvmField val database: RoomDatabase) : CustomIngredientDao {
    @JvmField
    val converter = DateTimeConverters()

    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<CustomIngredient>(database) {
        override fun createQuery() = "INSERT OR ABORT INTO `custom_ingredients` (`id`,`custom_recipe_id`,`creation_datetime`,`name_english`,`name_french`,`search_english`,`search_french`,`picture`,`is_custom_picture`,`unit`,`amount`,`calories`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement?, entity: CustomIngredient) = bindIngredient(statement!!, entity)
    }

    @JvmField
    val deleteAdapter = CustomIngredientDeleteAdapter(database)

    @JvmField
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<CustomIngredient>(database) {
        override fun createQuery() = "UPDATE OR ABORT `custom_ingredients` SET `id` = ?,`custom_recipe_id` = ?,`creation_datetime` = ?,`name_english` = ?,`name_french` = ?,`search_english` = ?,`search_french` = ?,`picture` = ?,`is_custom_picture` = ?,`unit` = ?,`amount` = ?,`calories` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CustomIngredient) {
            bindIngredient(statement, entity)
            statement.bindLong(13, entity.id)
        }
    }

    private fun bindIngredient(statement: SupportSQLiteStatement, ingredient: CustomIngredient) {
        statement.bindLong(1, ingredient.id)
        statement.bindLong(2, ingredient.customRecipeId)
        DateTimeConverters.format(ingredient.creationDateTime)?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
        statement.bindString(4, ingredient.nameEnglish)
        statement.bindString(5, ingredient.nameFrench)
        statement.bindString(6, ingredient.searchEnglish)
        statement.bindString(7, ingredient.searchFrench)
        ingredient.picture?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
        statement.bindLong(9, if (ingredient.isCustomPicture) 1L else 0L)
        statement.bindString(10, ingredient.unit)
        statement.bindDouble(11, ingredient.amount)
        statement.bindDouble(12, ingredient.calories)
    }

    private suspend fun inTransaction(body: () -> Unit) {
        CoroutinesRoom.execute(database, true) {
            database.beginTransaction()
            try {
                body()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeByRecipeId(recipeId: Long): Flow<List<CustomIngredient>> {
        val query = RoomSQLiteQuery.acquire("\n        SELECT * FROM custom_ingredients\n        WHERE custom_recipe_id = ?\n        ORDER BY datetime(creation_datetime) ASC\n        ", 1)
        query.bindLong(1, recipeId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("custom_ingredients"), CustomRecipeListQuery(this, query)) as Flow<List<CustomIngredient>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeById(id: Long): Flow<CustomIngredient?> {
        val query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM custom_ingredients\n        WHERE id = ?\n        LIMIT 1\n        ", 1)
        query.bindLong(1, id)
        return CoroutinesRoom.createFlow(database, false, arrayOf("custom_ingredients"), CustomRecipeQuery(this, query)) as Flow<CustomIngredient?>
    }

    override suspend fun deleteIngredient(ingredient: CustomIngredient) = inTransaction { deleteAdapter.handle(ingredient) }

    override suspend fun insertAll(ingredients: ArrayList<CustomIngredient>) {
        CoroutinesRoom.execute(database, true, CustomIngredientListInsertCallable(this, ingredients))
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeCaloriesByRecipeId(recipeId: Long): Flow<Double?> {
        val query = RoomSQLiteQuery.acquire("\n        SELECT TOTAL(calories)\n        FROM custom_ingredients\n        WHERE custom_recipe_id = ?\n        ", 1)
        query.bindLong(1, recipeId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("custom_ingredients"), TotalCaloriesQuery(this, query)) as Flow<Double?>
    }

    override suspend fun deleteIngredients(ingredients: List<CustomIngredient>) = inTransaction { deleteAdapter.handleMultiple(ingredients) }

    override suspend fun countByPicture(picture: String?): Int? {
        val query = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*)\n        FROM custom_ingredients\n        WHERE picture = ?\n        AND is_custom_picture\n        ", 1)
        picture?.let { query.bindString(1, it) } ?: query.bindNull(1)
        return CoroutinesRoom.execute(database, false, CancellationSignal()) {
            val cursor = query(database, query, false, null)
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
            } finally {
                cursor.close()
                query.release()
            }
        }
    }

    override suspend fun update(ingredient: CustomIngredient) = updateAll(listOf(ingredient))

    override suspend fun updateAll(ingredients: List<CustomIngredient>) = inTransaction { updateAdapter.handleMultiple(ingredients) }
}
