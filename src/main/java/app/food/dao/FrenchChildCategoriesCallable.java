/*
 * Runs a pooled category statement on the dao's database and converts every row into a
 * CategoryMinimal, preserving cursor order. It reads columns by position, so the statement must
 * select id, the name and search aliases, picture, is_parent and parent_id in that order. Each run
 * opens and closes its own cursor, while the statement lives on until this callable is finalized.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.model.CategoryMinimal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FrenchChildCategoriesCallable implements Callable {
    public final CategoryDao dao;
    public final RoomSQLiteQuery query;

    public FrenchChildCategoriesCallable(CategoryDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is read directly, with no copy and no cancellation signal, and is always
        // closed in finally.
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int _columnIndex = 0;
            int _columnIndex1 = 1;
            int _columnIndex2 = 2;
            int _columnIndex3 = 3;
            int _columnIndex4 = 4;
            int _columnIndex5 = 5;
            // Presizing uses getCount; an empty result still returns an empty list rather than
            // null.
            final ArrayList<CategoryMinimal> _result = new ArrayList<CategoryMinimal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryMinimal _item;
                final long _tmpId = _cursor.getLong(_columnIndex);
                final String _tmpName_french;
                if (_cursor.isNull(_columnIndex1)) {
                    _tmpName_french = null;
                } else {
                    _tmpName_french = _cursor.getString(_columnIndex1);
                }
                final String _tmpSearch_french;
                if (_cursor.isNull(_columnIndex2)) {
                    _tmpSearch_french = null;
                } else {
                    _tmpSearch_french = _cursor.getString(_columnIndex2);
                }
                final String _tmpPicture;
                if (_cursor.isNull(_columnIndex3)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _cursor.getString(_columnIndex3);
                }
                // The integer is compared against zero, so 0 gives false and any other value gives
                // true.
                final boolean _tmpIs_parent = _cursor.getInt(_columnIndex4) != 0;
                final Long _tmpParent_id;
                // A NULL parent_id stays null in the boxed Long rather than becoming 0.
                if (_cursor.isNull(_columnIndex5)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _cursor.getLong(_columnIndex5);
                }
                _item = new CategoryMinimal(_tmpId, _tmpName_french, _tmpSearch_french, _tmpPicture, _tmpIs_parent, _tmpParent_id);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the pooled statement to Room when this callable is no longer reachable.
        query.release();
    }
}
