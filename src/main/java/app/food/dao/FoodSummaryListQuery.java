/*
 * Runs a prepared Room statement and turns each row into a RecipeMinimal, building the list in
 * cursor order. No column is looked up by name: position 0 is read as a long, positions 1 to 4 as
 * nullable strings and position 5 as a double, so the statement's SELECT list must follow exactly
 * that layout.
 */
package app.food.dao;

import android.database.Cursor;

import app.model.RecipeMinimal;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FoodSummaryListQuery implements Callable {
    public final RecipeDaoImpl dao;

    public FoodSummaryListQuery(RecipeDaoImpl recipeDaoImpl, RoomSQLiteQuery statement) {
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
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // An empty result gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new RecipeMinimal(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.getDouble(5)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
