package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.FavoriteFood;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteFoodDeletionAdapter extends t1.d_2 {
    public FavoriteFoodDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public String c() {
        return "DELETE FROM `favorite_foods` WHERE `reference` = ?";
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
