package app.food.dao;

import android.database.Cursor;

import app.model.FavoriteFood;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteFoodLoader implements Callable {
    public final FavoriteFoodDaoImpl dao;

    public final t1.x_2 statement;

    public FavoriteFoodLoader(FavoriteFoodDaoImpl favoriteFoodDaoImpl, t1.x_2 queryStatement) {
        this.dao = favoriteFoodDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = v1.a_2.b(this.dao.database, this.statement, false);
        try {
            int columnIndexOrThrow = androidx.navigation.a_2.h(cursor, "reference");
            FavoriteFood favoriteFood = cursor.moveToFirst() ? new FavoriteFood(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow)) : null;
            return favoriteFood;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.h();
    }
}
