/*
 * Runs its bound query on the recipe DAO's database and maps every result row to a
 * CustomRecipeMinimal, returning the rows as a list in cursor order.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.CustomRecipeMinimal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class AlternateFoodListLoader implements Callable {
    public final CustomRecipeDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public AlternateFoodListLoader(CustomRecipeDaoImpl customRecipeDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = customRecipeDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        // Columns are read by position, so the query must return a long, three text columns, a
        // real and an integer flag in exactly that order; the cursor is closed in finally even if
        // mapping a row throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new CustomRecipeMinimal(cursor.getLong(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getDouble(4), cursor.getInt(5) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
