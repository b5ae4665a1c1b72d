package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.FavoriteFood;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteFoodInsertionAdapter extends t1.d_2 {
    public FavoriteFoodInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `favorite_foods` (`reference`) VALUES (?)";
    }

    @Override
    public void e(x1.f_2 sqlStatement, Object entity) {
        String str = ((FavoriteFood) entity).reference;
        if (str == null) {
            sqlStatement.X(1);
        } else {
            sqlStatement.p(1, str);
        }
    }
}
