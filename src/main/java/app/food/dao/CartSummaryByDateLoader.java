package app.food.dao;

import android.database.Cursor;

import app.model.CartSummary;
import converter.DateConverter;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CartSummaryByDateLoader implements Callable {
    public final CartSummaryDaoImpl dao;

    public final t1.x_2 statement;

    public CartSummaryByDateLoader(CartSummaryDaoImpl cartSummaryDaoImpl, t1.x_2 queryStatement) {
        this.dao = cartSummaryDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        CartSummaryDaoImpl cartSummaryDaoImpl;
        CartSummary cartSummary;
        Cursor cursor = v1.a_2.b(this.dao.database, this.statement, false);
        try {
            int columnIndexOrThrow = androidx.navigation.a_2.h(cursor, "id");
            int columnIndexOrThrow2 = androidx.navigation.a_2.h(cursor, "date");
            int columnIndexOrThrow3 = androidx.navigation.a_2.h(cursor, "calories_consumed");
            int columnIndexOrThrow4 = androidx.navigation.a_2.h(cursor, "calories_budget");
            if (cursor.moveToFirst()) {
                long j = cursor.getLong(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                cartSummaryDaoImpl = this.dao;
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
        this.statement.h();
    }
}
