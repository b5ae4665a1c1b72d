/*
 * Maps every row of its bound query to a ScannedFoodMinimal and returns them as a list in cursor
 * order; an empty result gives an empty list.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.ScannedFoodMinimal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class RecipeListLoader implements Callable {
    public final ScannedFoodDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public RecipeListLoader(ScannedFoodDaoImpl scannedFoodDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = scannedFoodDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are read by position: a long, three nullable text columns, a real and an
            // integer flag, so the SELECT must return them in that order.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                String string2 = cursor.isNull(2) ? null : cursor.getString(2);
                String string3 = cursor.isNull(3) ? null : cursor.getString(3);
                double d = cursor.getDouble(4);
                boolean z = false;
                // Any nonzero value in column 5 gives true; only 0 gives false.
                if (cursor.getInt(5) != 0) {
                    z = true;
                }
                ScannedFoodMinimal scannedFoodMinimal = new ScannedFoodMinimal(j, string, string2, string3, d, z);
                arrayList.add(scannedFoodMinimal);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The statement is released only at finalization, never by call().
        this.statement.release();
    }
}
