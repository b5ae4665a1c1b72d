/*
 * Runs a prepared Room statement and maps every row into a CartPortion, reading fourteen columns
 * purely by position. The cursor is opened on the DAO's database, walked once and closed in a
 * finally block, and the statement is released only when this object is finalized. Unlike the
 * name-based single-row reader RecipeEntryQuery, nothing here checks column names, so the SELECT
 * must list columns in constructor order.
 */
package app.food.dao;

import android.database.Cursor;

import converters.LocalDateTimeConverter;
import app.model.CartPortion;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecipeEntryListQuery implements Callable {
    public final CartPortionDao_Impl dao;

    public RecipeEntryListQuery(CartPortionDao_Impl dao, RoomSQLiteQuery statement) {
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
        CartPortion portion;
        CartPortionDao_Impl portionDao = this.dao;
        Cursor cursor = DBUtil.query(portionDao.database, this.statement, false, null);
        try {
            // Presized to the row count; zero rows yield an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Position 1 is timestamp text; a NULL is passed to LocalDateTimeConverter as
                // null.
                LocalDateTime creationDateTime = LocalDateTimeConverter.fromString(cursor.isNull(1) ? null : cursor.getString(1));
                String nameEnglish = cursor.isNull(2) ? null : cursor.getString(2);
                String nameFrench = cursor.isNull(3) ? null : cursor.getString(3);
                String picture = cursor.isNull(4) ? null : cursor.getString(4);
                // Position 5 is an integer flag: 0 is false and any nonzero value is true.
                boolean customPicture = cursor.getInt(5) != 0;
                String unit = cursor.isNull(6) ? null : cursor.getString(6);
                // amount is boxed so that a NULL stays null, while calories at position 8 is read
                // as a plain double.
                if (cursor.isNull(7)) {
                    amount = null;
                } else {
                    amount = Double.valueOf(cursor.getDouble(7));
                }
                double calories = cursor.getDouble(8);
                // Positions 9 to 13 are optional ids, each boxed so that a NULL survives as null.
                if (cursor.isNull(9)) {
                    foodId = null;
                } else {
                    foodId = Long.valueOf(cursor.getLong(9));
                }
                if (cursor.isNull(10)) {
                    customFoodId = null;
                } else {
                    customFoodId = Long.valueOf(cursor.getLong(10));
                }
                if (cursor.isNull(11)) {
                    recipeId = null;
                } else {
                    recipeId = Long.valueOf(cursor.getLong(11));
                }
                if (cursor.isNull(12)) {
                    customRecipeId = null;
                } else {
                    customRecipeId = Long.valueOf(cursor.getLong(12));
                }
                // The last argument, at position 13, is the column that RecipeEntryQuery reads as
                // scanned_food_id.
                portion = new CartPortion(id, creationDateTime, nameEnglish, nameFrench, picture, customPicture, unit, amount, calories, foodId, customFoodId, recipeId, customRecipeId, cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13)));
                arrayList.add(portion);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
