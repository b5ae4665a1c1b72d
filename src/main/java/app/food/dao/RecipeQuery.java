/*
 * Runs a prepared Room statement and maps its first row into a Recipe, or returns null when there
 * is none. Twelve columns are resolved by name before reading, and the row is converted in one
 * constructor call. The cursor is closed in a finally block, and the statement is released only on
 * finalization.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import app.model.Recipe;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class RecipeQuery implements Callable {
    /**
     * Only this DAO's database field is used, to open the cursor.
     */
    public final RecipeDaoImpl dao;

    public RecipeQuery(RecipeDaoImpl recipeDaoImpl, RoomSQLiteQuery statement) {
        this.dao = recipeDaoImpl;
        this.statement = statement;
    }

    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        Recipe recipe;
        // false leaves the cursor uncopied, and null means there is no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Lookups come before moveToFirst, so a statement missing any column throws even if no
            // row would match.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
            int nameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
            int nameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_french");
            int searchEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_english");
            int searchFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_french");
            int preparationEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preparation_english");
            int preparationFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preparation_french");
            int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            // Only the first row is read. Every text column from reference to unit becomes null
            // when stored as NULL, while amount and calories are read as doubles.
            if (cursor.moveToFirst()) {
                recipe = new Recipe(cursor.getLong(idIndex), cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex), cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex), cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex), cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex), cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex), cursor.isNull(preparationEnglishIndex) ? null : cursor.getString(preparationEnglishIndex), cursor.isNull(preparationFrenchIndex) ? null : cursor.getString(preparationFrenchIndex), cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex), cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex), cursor.getDouble(amountIndex), cursor.getDouble(caloriesIndex));
            } else {
                // An empty result returns null instead of throwing.
                recipe = null;
            }
            return recipe;
        } finally {
            cursor.close();
        }
    }
}
