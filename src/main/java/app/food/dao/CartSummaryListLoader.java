/*
 * Maps every row of CartSummaryDaoImpl.observeAll's query to a CartSummary, converting date text
 * back through DateConverter, and returns them as a list in query order; an empty table yields an
 * empty list.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.CartSummary;
import converter.DateConverter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CartSummaryListLoader implements Callable {
    public final CartSummaryDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public CartSummaryListLoader(CartSummaryDaoImpl cartSummaryDaoImpl, RoomSQLiteQuery queryStatement) {
        this.dao = cartSummaryDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        CartSummaryDaoImpl cartSummaryDaoImpl;
        // Columns are read by position 0 to 3, which matches the SELECT's order id, date,
        // calories_consumed, calories_budget; reordering that SELECT would misread fields.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // The list is sized to the row count up front, and the cursor is closed in finally
            // even if a conversion throws.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                cartSummaryDaoImpl = this.dao;
                cartSummaryDaoImpl.converters.getClass();
                CartSummary cartSummary = new CartSummary(j, DateConverter.stringToDate(string), cursor.getLong(2), cursor.getLong(3));
                arrayList.add(cartSummary);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
