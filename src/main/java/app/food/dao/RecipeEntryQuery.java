/*
 * Runs a prepared Room statement and maps at most one row into a CartPortion, or returns null when
 * no row matches. It first resolves all fourteen column indices by name, so the SELECT may list
 * them in any order, and then reads only the first row. The cursor is closed in a finally block.
 * The statement is released only when this object is finalized, so call() may be invoked again
 * with the same binding.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import converters.LocalDateTimeConverter;
import app.model.CartPortion;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class RecipeEntryQuery implements Callable {
    /**
     * Provides the database the statement runs on.
     */
    public final CartPortionDao_Impl dao;

    public RecipeEntryQuery(CartPortionDao_Impl dao, RoomSQLiteQuery statement) {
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
        Double amount;
        Long foodId;
        Long customFoodId;
        Long recipeId;
        Long customRecipeId;
        CartPortion cartPortion;
        CartPortionDao_Impl portionDao = this.dao;
        Cursor cursor = DBUtil.query(portionDao.database, this.statement, false, null);
        try {
            // Every lookup runs before moveToFirst, so a missing column throws even when the
            // result would be empty.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int creationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creation_datetime");
            int nameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
            int nameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_french");
            int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            int customPictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_custom_picture");
            int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int foodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "food_id");
            int customFoodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_food_id");
            int recipeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipe_id");
            int customRecipeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_recipe_id");
            int scannedFoodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scanned_food_id");
            // Rows after the first are never read.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // A NULL creation_datetime reaches the converter as null instead of being read as
                // text.
                LocalDateTime creationDateTime = LocalDateTimeConverter.fromString(cursor.isNull(creationIndex) ? null : cursor.getString(creationIndex));
                String nameEnglish = cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex);
                String nameFrench = cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex);
                String picture = cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex);
                // Stored as an integer: 0 gives false, and any other value, such as 1, gives true.
                boolean customPicture = cursor.getInt(customPictureIndex) != 0;
                String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                // amount is boxed so that a NULL amount stays null, whereas calories is read as a
                // plain double.
                if (cursor.isNull(amountIndex)) {
                    amount = null;
                } else {
                    amount = Double.valueOf(cursor.getDouble(amountIndex));
                }
                double calories = cursor.getDouble(caloriesIndex);
                // Each optional id is boxed. A NULL food_id, for instance, yields null, and only a
                // non-NULL value is read with getLong.
                if (cursor.isNull(foodIdIndex)) {
                    foodId = null;
                } else {
                    foodId = Long.valueOf(cursor.getLong(foodIdIndex));
                }
                if (cursor.isNull(customFoodIdIndex)) {
                    customFoodId = null;
                } else {
                    customFoodId = Long.valueOf(cursor.getLong(customFoodIdIndex));
                }
                if (cursor.isNull(recipeIdIndex)) {
                    recipeId = null;
                } else {
                    recipeId = Long.valueOf(cursor.getLong(recipeIdIndex));
                }
                if (cursor.isNull(customRecipeIdIndex)) {
                    customRecipeId = null;
                } else {
                    customRecipeId = Long.valueOf(cursor.getLong(customRecipeIdIndex));
                }
                // Argument order must match the CartPortion constructor, which
                // RecipeEntryListQuery fills in the same sequence from positions 0 to 13.
                cartPortion = new CartPortion(id, creationDateTime, nameEnglish, nameFrench, picture, customPicture, unit, amount, calories, foodId, customFoodId, recipeId, customRecipeId, cursor.isNull(scannedFoodIdIndex) ? null : Long.valueOf(cursor.getLong(scannedFoodIdIndex)));
            } else {
                // No row means the caller receives null, not an exception.
                cartPortion = null;
            }
            return cartPortion;
        } finally {
            // Closes the cursor whether a portion, null or an exception leaves the try block.
            cursor.close();
        }
    }
}
