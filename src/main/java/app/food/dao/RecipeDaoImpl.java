package app.food.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class RecipeDaoImpl implements RecipeDao {
    public final RoomDatabase database;

    public RecipeDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public kotlinx.coroutines.flow.m_2 observeById(final long j) {
        final t1.x_2 acquire = t1.x_2.f(1, "\n        SELECT *\n        FROM recipes\n        WHERE id = ?\n        LIMIT 1\n        ");
        acquire.B(1, j);
        return androidx.room.a_2.a(this.database, false, new String[] { "recipes" }, new RecipeByIdLoader(this, acquire));
    }

    @Override
    public kotlinx.coroutines.flow.m_2 observeFrenchRecipes() {
        return androidx.room.a_2.a(this.database, false, new String[] { "recipes" }, new FrenchRecipeListLoader(this, t1.x_2.f(0, "\n        SELECT\n            id,\n            reference,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            calories\n        FROM recipes\n        ORDER BY search_french ASC\n        ")));
    }

    @Override
    public kotlinx.coroutines.flow.m_2 observeEnglishRecipes() {
        return androidx.room.a_2.a(this.database, false, new String[] { "recipes" }, new EnglishRecipeListLoader(this, t1.x_2.f(0, "\n        SELECT\n            id,\n            reference,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            calories\n        FROM recipes\n        ORDER BY search_english ASC\n        ")));
    }
}
