package app.food.dao;

import android.database.Cursor;

import app.model.CartSummary;
import converter.DateConverter;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FirstCartSummaryLoader implements Callable {
    public final CartSummaryDaoImpl dao;

    public final t1.x_2 statement;

    public FirstCartSummaryLoader(CartSummaryDaoImpl cartSummaryDaoImpl, t1.x_2 queryStatement) {
        this.dao = cartSummaryDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        CartSummaryDaoImpl cartSummaryDaoImpl;
        CartSummary cartSummary;
        Cursor cursor = v1.a_2.b(this.dao.database, this.statement, false);
        try {
            if (cursor.moveToFirst()) {
                long j = cursor.getLong(0);
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                cartSummaryDaoImpl = this.dao;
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
        this.statement.h();
    }
}
