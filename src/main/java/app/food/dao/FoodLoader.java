/*
 * Maps the first row of its bound query to a CustomRecipe, or returns null when nothing matches.
 * Column positions are found by name before the first row is read, so a missing column throws even
 * on an empty result. The creation date-time text is converted through the DAO's
 * DateTimeConverters.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.CustomRecipe;
import converter.DateTimeConverters;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FoodLoader implements Callable {
    public final CustomRecipeDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public FoodLoader(CustomRecipeDaoImpl customRecipeDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = customRecipeDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        DateTimeConverters converter;
        CustomRecipe customRecipe;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "creation_datetime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "search");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "preparation");
            // Only the first row is read, so a query matching several recipes gives the first in
            // cursor order.
            if (cursor.moveToFirst()) {
                long j = cursor.getLong(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                converter = this.dao.converter;
                // getClass() throws NullPointerException if the DAO's converter is null;
                // stringToDateTime itself is static.
                converter.getClass();
                // is_favorite is true for any nonzero integer. Name, search, picture, unit and
                // preparation become null when NULL, while amount and calories are read as doubles
                // with no null check.
                customRecipe = new CustomRecipe(j, DateTimeConverters.stringToDateTime(string), cursor.getInt(columnIndexOrThrow3) != 0, cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
            } else {
                customRecipe = null;
            }
            return customRecipe;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Release of the bound statement waits for finalization, so call() never frees it itself.
        this.statement.release();
    }
}
