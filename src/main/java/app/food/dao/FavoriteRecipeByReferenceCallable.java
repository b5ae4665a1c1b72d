/*
 * Reads the first row of a favourite-recipe query and builds a FavoriteRecipe from its reference
 * column, or yields null when the query returns no rows.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.FavoriteRecipe;

import java.util.concurrent.Callable;

public final class FavoriteRecipeByReferenceCallable implements Callable {
    public final FavoriteRecipeDao dao;
    public final RoomSQLiteQuery query;

    public FavoriteRecipeByReferenceCallable(FavoriteRecipeDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int _columnIndex;
            // The column is looked up by name because the query selects every column; the call
            // throws if the cursor has no reference column.
            _columnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final FavoriteRecipe _result;
            // Only the first row is used. When the bound reference was null, = ? matches nothing
            // in SQL, so the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpReference;
                if (_cursor.isNull(_columnIndex)) {
                    _tmpReference = null;
                } else {
                    _tmpReference = _cursor.getString(_columnIndex);
                }
                _result = new FavoriteRecipe(_tmpReference);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room's pool once this callable can be collected.
        query.release();
    }
}
