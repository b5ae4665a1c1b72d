package app.food.dao;

import androidx.room.RoomDatabase;

import app.database.core.EntityAdapterBase;
import app.database.sqlite.SqlStatement;
import app.model.FavoriteRecipe;

public final class FavoriteRecipeInsertAdapter extends EntityAdapterBase {
    public FavoriteRecipeInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_recipes` (`reference`) VALUES (?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object item) {
        String _tmpReference = ((FavoriteRecipe) item).reference;
        if(_tmpReference == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, _tmpReference);
        }
    }
}
