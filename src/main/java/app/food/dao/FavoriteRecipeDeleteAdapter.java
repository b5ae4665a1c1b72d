/*
 * Supplies the delete statement and its binding so Room can remove a favourite recipe row by its
 * reference.
 */
package app.food.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.FavoriteRecipe;

public final class FavoriteRecipeDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public FavoriteRecipeDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `favorite_recipes` WHERE `reference` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        String _tmpReference = ((FavoriteRecipe) item).reference;
        // A null reference is bound as NULL. Since = NULL is never true in SQL, such a delete
        // removes no rows.
        if(_tmpReference == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _tmpReference);
        }
    }
}
