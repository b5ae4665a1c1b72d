package app.food.dao;

import android.database.Cursor;

import sql.QueryStatement;
import util.CursorUtil;

import java.util.concurrent.Callable;

public final class NullableIntQuery implements Callable {
    public final CartPortionDaoImpl dao;

    public NullableIntQuery(CartPortionDaoImpl dao, QueryStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final QueryStatement statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        Integer num;
        Cursor cursor = CursorUtil.query(this.dao.database, this.statement, false);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    num = Integer.valueOf(cursor.getInt(0));
                    return num;
                }
            }
            num = null;
            return num;
        } finally {
            cursor.close();
        }
    }
}
