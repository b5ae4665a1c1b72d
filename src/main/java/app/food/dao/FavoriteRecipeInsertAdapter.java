/*
 * Supplies the insert statement and its binding that write a favourite recipe's reference into
 * favorite_recipes.
 */
package app.food.dao;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.FavoriteRecipe;

public final class FavoriteRecipeInsertAdapter extends EntityInsertionAdapter {
    public FavoriteRecipeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // one is inserted; the dao's upsert relies on this.
        return "INSERT OR REPLACE INTO `favorite_recipes` (`reference`) VALUES (?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        String _tmpReference = ((FavoriteRecipe) item).reference;
        // Null is bound explicitly because bindString does not accept null.
        if(_tmpReference == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _tmpReference);
        }
    }
}
