/*
 * Runs a prepared Room statement and maps at most one row into a CustomIngredient, returning null
 * when the query yields no rows. Column indices are looked up by name before the row is read, and
 * the cursor is closed on every path. The statement itself is released only when this object is
 * finalized, so call() can be run again with the same binding.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import converters.OffsetDateTimeConverter;
import app.model.CustomIngredient;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.time.OffsetDateTime;
import java.util.concurrent.Callable;

public final class CustomRecipeQuery implements Callable {
    public final CustomIngredientDaoImpl dao;

    public CustomRecipeQuery(CustomIngredientDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Bound statement owned by this object; finalize hands it back through release.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        CustomIngredient ingredient;
        CustomIngredientDaoImpl informationDao = this.dao;
        // Uncopied cursor with no cancellation signal, opened on the DAO's database.
        Cursor cursor = DBUtil.query(informationDao.database, this.statement, false, null);
        try {
            // Column lookups happen even when there are no rows, so a statement missing any of
            // these twelve columns throws rather than returning null.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int customRecipeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_recipe_id");
            int creationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creation_datetime");
            int nameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
            int nameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_french");
            int searchEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_english");
            int searchFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_french");
            int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            int customPictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_custom_picture");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            // Only the first row is used; any further rows the statement returns are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long customRecipeId = cursor.getLong(customRecipeIdIndex);
                OffsetDateTime creationDateTime = OffsetDateTimeConverter.fromString(cursor.isNull(creationIndex) ? null : cursor.getString(creationIndex));
                // Arguments follow the same order as in CustomRecipeListQuery: NULL text columns
                // become null, and is_custom_picture becomes true for any nonzero integer.
                ingredient = new CustomIngredient(id, customRecipeId, creationDateTime, cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex), cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex), cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex), cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex), cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex), cursor.getInt(customPictureIndex) != 0, cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex), cursor.getDouble(amountIndex), cursor.getDouble(caloriesIndex));
            } else {
                // No matching row means callers get null rather than an exception.
                ingredient = null;
            }
            return ingredient;
        } finally {
            cursor.close();
        }
    }
}
