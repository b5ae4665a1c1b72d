/*
 * Runs a prepared Room statement and returns the first column of its first row as an Integer. An
 * empty result and a NULL value both give null, so callers cannot tell those two cases apart. The
 * cursor is closed on every path and the statement is released on finalization.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class NullableIntQuery implements Callable {
    public final CartPortionDao_Impl dao;

    public NullableIntQuery(CartPortionDao_Impl dao, RoomSQLiteQuery statement) {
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
        Integer num;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                    return num;
                }
            }
            num = null;
            return num;
        } finally {
            cursor.close();
        }
    }
}
