package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.FavoriteFood;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteFoodDaoImpl implements MealEntryDao {
    public final RoomDatabase database;

    public final FavoriteFoodDeletionAdapter deleteAdapter;

    public final FavoriteFoodInsertionAdapter insertionAdapter;

    public FavoriteFoodDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new FavoriteFoodInsertionAdapter(roomDatabase);
        this.deleteAdapter = new FavoriteFoodDeletionAdapter(roomDatabase);
    }

    @Override
    public Object delete(final FavoriteFood favoriteFood, se.c_2<? super oe.d_2> continuation) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase roomDatabase = FavoriteFoodDaoImpl.this.database;
                roomDatabase.c();
                try {
                    FavoriteFoodDaoImpl.this.deleteAdapter.f(favoriteFood);
                    oe.d_2 unit = oe.d_2.a;
                    RoomDatabase roomDatabase2 = FavoriteFoodDaoImpl.this.database;
                    roomDatabase2.p();
                    return unit;
                } finally {
                    RoomDatabase roomDatabase3 = FavoriteFoodDaoImpl.this.database;
                    roomDatabase3.k();
                }
            }
        };
        return androidx.room.a_2.c(this.database, callable, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.m_2 observeAll() {
        return androidx.room.a_2.a(this.database, false, new String[]{"favorite_foods"}, new NullableStringListCallable(this, t1.x_2.f(0, "\n        SELECT reference\n        FROM favorite_foods\n        ")));
    }

    @Override
    public Object upsert(final FavoriteFood favoriteFood, se.c_2<? super oe.d_2> continuation) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase roomDatabase = FavoriteFoodDaoImpl.this.database;
                roomDatabase.c();
                try {
                    FavoriteFoodDaoImpl.this.insertionAdapter.h(favoriteFood);
                    oe.d_2 unit = oe.d_2.a;
                    RoomDatabase roomDatabase2 = FavoriteFoodDaoImpl.this.database;
                    roomDatabase2.p();
                    return unit;
                } finally {
                    RoomDatabase roomDatabase3 = FavoriteFoodDaoImpl.this.database;
                    roomDatabase3.k();
                }
            }
        };
        return androidx.room.a_2.c(this.database, callable, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.m_2 observeByName(String str) {
        t1.x_2 acquire = t1.x_2.f(1, "\n        SELECT *\n        FROM favorite_foods\n        WHERE reference = ?\n        LIMIT 1\n        ");
        if (str == null) {
            acquire.X(1);
        } else {
            acquire.p(1, str);
        }
        return androidx.room.a_2.a(this.database, false, new String[]{"favorite_foods"}, new FavoriteFoodLoader(this, acquire));
    }
}
