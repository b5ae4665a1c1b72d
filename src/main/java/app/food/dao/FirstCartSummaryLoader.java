/*
 * Returns the first row of CartSummaryDaoImpl.observeFirst's query as a CartSummary, or null when
 * cart_summaries is empty, converting the date text back through DateConverter.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.CartSummary;
import converter.DateConverter;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FirstCartSummaryLoader implements Callable {
    public final CartSummaryDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public FirstCartSummaryLoader(CartSummaryDaoImpl cartSummaryDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = cartSummaryDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        CartSummaryDaoImpl cartSummaryDaoImpl;
        CartSummary cartSummary;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Reads columns by position 0 to 3, matching the explicit SELECT order id, date,
            // calories_consumed, calories_budget; only one row is expected because that query ends
            // with LIMIT 1.
            if (cursor.moveToFirst()) {
                long j = cursor.getLong(0);
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                cartSummaryDaoImpl = this.dao;
                // getClass() only throws if converters is null; stringToDate is static.
                cartSummaryDaoImpl.converters.getClass();
                CartSummary cartSummary2 = new CartSummary(j, DateConverter.stringToDate(string), cursor.getLong(2), cursor.getLong(3));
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
