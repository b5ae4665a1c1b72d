/*
 * Reads a single custom food row through a prepared query and maps it to a CustomFood, or returns
 * null when the result is empty. Columns are found by name. The creation time is stored as text
 * and turned into an OffsetDateTime by DateTimeConverters, while amount and calories are read as
 * plain doubles.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import converters.DateTimeConverters;
import app.model.CustomFood;
import java.time.OffsetDateTime;
import java.util.concurrent.Callable;

public final class MealByIdQuery implements Callable<CustomFood> {

    /**
     * Only the database and converter fields of this DAO are read.
     */
    public final CustomFoodDao_Impl daoImpl;
    public final RoomSQLiteQuery query;

    public MealByIdQuery(CustomFoodDao_Impl customFoodDao, RoomSQLiteQuery mealDaoImplStatement) {
        daoImpl = customFoodDao;
        query = mealDaoImplStatement;
    }

    @Override
    public CustomFood call() throws Exception {
        final Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int creationDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creation_datetime");
            final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int searchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search");
            final int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            final int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            final int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            CustomFood customFood = null;
            // Only the first row is read, so a query that matches several rows still yields one
            // CustomFood.
            if (cursor.moveToFirst()) {
                final long id = cursor.getLong(idIndex);
                // A NULL creation time is passed as null to DateTimeConverters.toOffsetDateTime,
                // and that method decides what null becomes.
                String creationDatetimeString;
                if (cursor.isNull(creationDatetimeIndex)) {
                    creationDatetimeString = null;
                }
                else {
                    creationDatetimeString = cursor.getString(creationDatetimeIndex);
                }
                daoImpl.converter.getClass();
                final OffsetDateTime creationDatetime = DateTimeConverters.toOffsetDateTime(creationDatetimeString);
                // Nonzero means a favorite; 0 or NULL means not a favorite.
                final boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                }
                else {
                    name = cursor.getString(nameIndex);
                }
                String search;
                if (cursor.isNull(searchIndex)) {
                    search = null;
                }
                else {
                    search = cursor.getString(searchIndex);
                }
                String picture;
                if (cursor.isNull(pictureIndex)) {
                    picture = null;
                }
                else {
                    picture = cursor.getString(pictureIndex);
                }
                String unit;
                if (cursor.isNull(unitIndex)) {
                    unit = null;
                }
                else {
                    unit = cursor.getString(unitIndex);
                }
                // These are primitive doubles, so a NULL amount or calorie value reads as 0.0.
                // Here a missing value looks the same as a real zero, unlike the boxed fields of
                // Food.
                final double amount = cursor.getDouble(amountIndex);
                final double calories = cursor.getDouble(caloriesIndex);
                // The arguments are positional, so the four strings and the two doubles must stay
                // in this order.
                customFood = new CustomFood(id, creationDatetime, isFavorite, name, search, picture, unit, amount, calories);
            }
            return customFood;
        }
        finally {
            // Closes the cursor on every path, including a throw for a missing column or from the
            // date conversion.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room only when this callable is finalized, so call() can be
        // repeated until then.
        query.release();
    }
}
