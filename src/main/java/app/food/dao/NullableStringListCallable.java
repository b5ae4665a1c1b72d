/*
 * Runs the dao's statement and collects the first column of every row as a string, keeping SQL
 * NULLs as null entries. It returns an empty list when nothing matches, and closes the cursor
 * after each run.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NullableStringListCallable implements Callable {
    public final FavoriteFoodDaoImpl dao;
    public final RoomSQLiteQuery query;

    public NullableStringListCallable(FavoriteFoodDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is read in place, with no copy and no cancellation signal.
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int _columnIndex;
            _columnIndex = 0;
            final ArrayList<String> _result;
            _result = new ArrayList<String>(_cursor.getCount());
            // Rows are added in cursor order, duplicates and nulls included.
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(_columnIndex)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(_columnIndex);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement stays out of Room's pool until this callable is finalized.
        query.release();
    }
}
