/*
 * Maps a scanned-food statement's rows into ScannedFoodMinimal values, one per row in cursor
 * order. It reads by position, so the query must select id, name, search, picture, calories and
 * is_favorite in that order. Text columns keep NULL as null; calories and the flag are read as
 * primitives. An empty cursor yields an empty list, and the pooled statement is released when this
 * callable is finalized.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.model.ScannedFoodMinimal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ProductSummaryListCallable implements Callable {
    public final ScannedFoodDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ProductSummaryListCallable(ScannedFoodDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int _columnIndex;
            int _columnIndex1;
            int _columnIndex2;
            int _columnIndex3;
            int _columnIndex4;
            int _columnIndex5;
            // These fixed positions tie the mapper to the query's SELECT order. Swapping calories
            // and is_favorite in the query, for example, would read each as the other.
            _columnIndex = 0;
            _columnIndex1 = 1;
            _columnIndex2 = 2;
            _columnIndex3 = 3;
            _columnIndex4 = 4;
            _columnIndex5 = 5;
            final ArrayList<ScannedFoodMinimal> _result;
            // The list is presized to the row count and is empty, not null, when no rows match.
            _result = new ArrayList<ScannedFoodMinimal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ScannedFoodMinimal _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_columnIndex);
                final String _tmpName;
                if (_cursor.isNull(_columnIndex1)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_columnIndex1);
                }
                final String _tmpSearch;
                if (_cursor.isNull(_columnIndex2)) {
                    _tmpSearch = null;
                } else {
                    _tmpSearch = _cursor.getString(_columnIndex2);
                }
                final String _tmpPicture;
                if (_cursor.isNull(_columnIndex3)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _cursor.getString(_columnIndex3);
                }
                final double _tmpCalories;
                // A primitive double is used, so calories is never null in the result.
                _tmpCalories = _cursor.getDouble(_columnIndex4);
                final boolean _tmpIs_favorite;
                final int _tmp;
                _tmp = _cursor.getInt(_columnIndex5);
                // Nonzero means favourite: a stored 1 gives true and 0 gives false.
                _tmpIs_favorite = _tmp != 0;
                _item = new ScannedFoodMinimal(_tmpId,_tmpName,_tmpSearch,_tmpPicture,_tmpCalories,_tmpIs_favorite);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room's pool once this callable, and any flow holding it, can be
        // collected.
        query.release();
    }
}
