/*
 * Runs a prepared Room statement and turns every row it returns into a CustomIngredient,
 * collecting them in result order into a list. The DAO supplies the database and the bound
 * statement. call() opens a cursor, resolves each column index by name once, converts each row and
 * closes the cursor on every exit. The statement is released only when this object is finalized,
 * so it stays usable across repeated call() runs.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import converters.OffsetDateTimeConverter;
import app.model.CustomIngredient;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CustomRecipeListQuery implements Callable {
    /**
     * Source of the database the statement runs against; only its database field is read.
     */
    public final CustomIngredientDaoImpl dao;

    public CustomRecipeListQuery(CustomIngredientDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Prepared, already-bound statement, owned by this object until finalize releases it.
     */
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        CustomIngredientDaoImpl informationDao = this.dao;
        // false asks Room not to copy the cursor into memory first, and null means the query has
        // no cancellation signal.
        Cursor cursor = DBUtil.query(informationDao.database, this.statement, false, null);
        try {
            // Indices are resolved by column name, so the SELECT order does not matter, but a
            // missing column makes this throw before any row is read.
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
            // Presized to the row count; an empty result yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long customRecipeId = cursor.getLong(customRecipeIdIndex);
                String creationText;
                // A NULL timestamp is handed on to the converter as null instead of being read as
                // text.
                if (cursor.isNull(creationIndex)) {
                    creationText = null;
                } else {
                    creationText = cursor.getString(creationIndex);
                }
                OffsetDateTime creationDateTime = OffsetDateTimeConverter.fromString(creationText);
                String nameEnglish = cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex);
                String nameFrench = cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex);
                String searchEnglish = cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex);
                String searchFrench = cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex);
                String picture = cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex);
                // Stored as an integer: 0 gives false and any other value, such as 1, gives true.
                boolean customPicture = cursor.getInt(customPictureIndex) != 0;
                String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                double amount = cursor.getDouble(amountIndex);
                double calories = cursor.getDouble(caloriesIndex);
                arrayList.add(new CustomIngredient(id, customRecipeId, creationDateTime, nameEnglish, nameFrench, searchEnglish, searchFrench, picture, customPicture, unit, amount, calories));
            }
            return arrayList;
        } finally {
            // Runs both on return and on any exception from the mapping above, so the cursor is
            // closed on both paths.
            cursor.close();
        }
    }
}
