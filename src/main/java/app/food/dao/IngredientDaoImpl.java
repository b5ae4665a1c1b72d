/*
 * Supplies the ingredients of one recipe as a Flow, in ascending id order. The SQL with one
 * placeholder is acquired from Room and the recipe id is bound to it. The result is then queried
 * again through IngredientsListQuery whenever Room reports a change to the ingredients table.
 */
package app.food.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;

public final class IngredientDaoImpl implements IngredientDao {
    public final RoomDatabase database;

    public IngredientDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public final Flow ingredientsForRecipe(long recipeId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM ingredients\n        WHERE recipe_id = ?\n        ORDER BY id ASC\n        ", 1);
        statement.bindLong(1, recipeId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"ingredients"}, new IngredientsListQuery(this, statement));
    }
}
