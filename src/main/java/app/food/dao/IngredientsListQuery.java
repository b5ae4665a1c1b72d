/*
 * Runs a prepared Room statement and converts each row into an Ingredient, returning them as a
 * list in cursor order. IngredientDaoImpl creates it for its ingredient Flow, so call() may run
 * many times against the same bound statement. The statement is therefore released only in
 * finalize, while each run opens and closes its own cursor.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.model.Ingredient;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class IngredientsListQuery implements Callable {
    /**
     * Owner of the database; only its database field is used.
     */
    public final IngredientDaoImpl dao;

    public IngredientsListQuery(IngredientDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is not copied into memory and has no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Looked up by name once per run, so the column order of SELECT * does not matter; a
            // renamed or dropped column throws here.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int recipeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipe_id");
            int nameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
            int nameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_french");
            int searchEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_english");
            int searchFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_french");
            int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            // Sized from the row count; a recipe with no ingredients yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long recipeId = cursor.getLong(recipeIdIndex);
                // Text columns stay null when stored as NULL instead of being read with getString.
                String nameEnglish = cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex);
                String nameFrench = cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex);
                String searchEnglish = cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex);
                String searchFrench = cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex);
                String picture = cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex);
                String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                double amount = cursor.getDouble(amountIndex);
                double calories = cursor.getDouble(caloriesIndex);
                arrayList.add(new Ingredient(id, recipeId, nameEnglish, nameFrench, searchEnglish, searchFrench, picture, unit, amount, calories));
            }
            return arrayList;
        } finally {
            // Runs after the list is returned or after any exception, closing the cursor each time
            // call() runs.
            cursor.close();
        }
    }
}
