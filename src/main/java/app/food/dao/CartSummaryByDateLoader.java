/*
 * Maps the first row of its bound cart_summaries query to a CartSummary, turning the stored date
 * text back into a date through DateConverter, and returns null when no row matches.
 * CartSummaryDaoImpl.observeByDate binds the date and passes this loader on, and the statement
 * stays bound until finalize releases it.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.CartSummary;
import converter.DateConverter;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CartSummaryByDateLoader implements Callable {
    public final CartSummaryDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public CartSummaryByDateLoader(CartSummaryDaoImpl cartSummaryDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = cartSummaryDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        CartSummaryDaoImpl cartSummaryDaoImpl;
        CartSummary cartSummary;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are found by name because the query is SELECT *, and a missing column throws
            // instead of reading the wrong one.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "calories_consumed");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "calories_budget");
            if (cursor.moveToFirst()) {
                long j = cursor.getLong(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                cartSummaryDaoImpl = this.dao;
                // getClass() only forces a NullPointerException if converters is null; the
                // conversion itself is the static stringToDate.
                cartSummaryDaoImpl.converters.getClass();
                CartSummary cartSummary2 = new CartSummary(j, DateConverter.stringToDate(string), cursor.getLong(columnIndexOrThrow3), cursor.getLong(columnIndexOrThrow4));
                cartSummary = cartSummary2;
            } else {
                cartSummary = null;
            }
            return cartSummary;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
