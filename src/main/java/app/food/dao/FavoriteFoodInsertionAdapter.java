/*
 * Writes one FavoriteFood into favorite_foods with INSERT OR REPLACE, so a row that conflicts with
 * an existing one replaces it instead of failing.
 */
package app.food.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model.FavoriteFood;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteFoodInsertionAdapter extends EntityInsertionAdapter {
    public FavoriteFoodInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_foods` (`reference`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        // Only the reference is bound; a null reference is bound as NULL rather than passed to
        // bindString.
        String str = ((FavoriteFood) entity).reference;
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
    }
}
