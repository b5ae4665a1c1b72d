/*
 * Deletes favorite_foods rows by reference, binding the entity's reference as the only parameter;
 * a null reference is bound as NULL, which matches no row.
 */
package app.food.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model.FavoriteFood;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteFoodDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public FavoriteFoodDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `favorite_foods` WHERE `reference` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        String str = ((FavoriteFood) entity).reference;
        if (str == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, str);
        }
    }
}
