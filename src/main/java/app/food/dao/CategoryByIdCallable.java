/*
 * Maps the first row of its bound query to a Category, or returns null when the query finds no
 * row. Columns are looked up by name, so the query can return them in any order, but a missing
 * column throws before any row is read.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.Category;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CategoryByIdCallable implements Callable {
    public final CategoryDao dao;

    public final RoomSQLiteQuery statement;

    public CategoryByIdCallable(CategoryDao categoryDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = categoryDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name_french");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "search_english");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "search_french");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "is_parent");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            // Text columns read as null when NULL, and is_parent is true for any nonzero integer.
            // A NULL parent_id becomes a null Long, while a stored 12 becomes Long 12. Only the
            // first row is used even if more exist.
            Category category = cursor.moveToFirst() ? new Category(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0, cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8))) : null;
            return category;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The statement is released only here, so call() can be run again with the same bound
        // query until this object is collected.
        this.statement.release();
    }
}
