package app.food.dao;

import androidx.room.RoomDatabase;

import app.database.core.EntityAdapterBase;
import app.database.sqlite.SqlStatement;
import app.model.FavoriteRecipe;

public final class FavoriteRecipeDeleteAdapter extends EntityAdapterBase {
    public FavoriteRecipeDeleteAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `favorite_recipes` WHERE `reference` = ?";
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
