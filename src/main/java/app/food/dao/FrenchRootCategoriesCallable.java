/*
 * Maps the rows of a category statement into a list of CategoryMinimal, one per row in cursor
 * order. Columns are read at literal positions 0 to 5, so the statement's SELECT list must keep
 * id, name, search, picture, is_parent, parent_id in that order. The statement is reused across
 * reruns and released at finalization.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.model.CategoryMinimal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FrenchRootCategoriesCallable implements Callable {
    public final CategoryDao dao;
    public final RoomSQLiteQuery query;

    public FrenchRootCategoriesCallable(CategoryDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // With zero rows the list is empty, never null.
            final ArrayList<CategoryMinimal> _result = new ArrayList<CategoryMinimal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CategoryMinimal _item;
                // Each literal index names a SELECT position; moving a column in the query without
                // changing these indexes would map values into the wrong fields.
                final long _tmpId = _cursor.getLong(0);
                final String _tmpName_french;
                if (_cursor.isNull(1)) {
                    _tmpName_french = null;
                } else {
                    _tmpName_french = _cursor.getString(1);
                }
                final String _tmpSearch_french;
                if (_cursor.isNull(2)) {
                    _tmpSearch_french = null;
                } else {
                    _tmpSearch_french = _cursor.getString(2);
                }
                final String _tmpPicture;
                if (_cursor.isNull(3)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _cursor.getString(3);
                }
                // Nonzero means true.
                final boolean _tmpIs_parent = _cursor.getInt(4) != 0;
                final Long _tmpParent_id;
                // Reading NULL as null keeps a missing parent distinct from an id of 0.
                if (_cursor.isNull(5)) {
                    _tmpParent_id = null;
                } else {
                    _tmpParent_id = _cursor.getLong(5);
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
        // Hands the statement back to Room's pool when this callable is collected.
        query.release();
    }
}
