/*
 * Maps the first row of the favorite lookup to a FavoriteFood built from its reference column,
 * returning null when no favorite matches; FavoriteFoodDaoImpl.observeByName supplies the bound
 * statement.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.FavoriteFood;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteFoodLoader implements Callable {
    public final FavoriteFoodDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public FavoriteFoodLoader(FavoriteFoodDaoImpl favoriteFoodDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = favoriteFoodDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
            // A row with a NULL reference still yields a FavoriteFood with a null reference,
            // unlike an empty result, which yields null.
            FavoriteFood favoriteFood = cursor.moveToFirst() ? new FavoriteFood(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow)) : null;
            return favoriteFood;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
