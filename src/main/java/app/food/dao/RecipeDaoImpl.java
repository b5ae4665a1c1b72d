/*
 * Builds read-only Flows over the recipes table through CoroutinesRoom.createFlow, each keyed on
 * recipes so it emits again after that table changes. The loaders RecipeQuery,
 * FoodSummaryListQuery and FoodSummaryCopyQuery do the row mapping.
 */
package app.food.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class RecipeDaoImpl implements RecipeDao {
    public final RoomDatabase database;

    public RecipeDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public Flow observeById1(final long j) {
        // The id is bound as a long, and LIMIT 1 caps the result at one recipe row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM recipes\n        WHERE id = ?\n        LIMIT 1\n        ", 1);
        acquire.bindLong(1, j);
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "recipes" }, new RecipeQuery(this, acquire));
    }

    @Override
    public Flow observeAll() {
        // Lists every recipe with the French name and search columns renamed to name and search,
        // sorted by the French search text.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "recipes" }, new FoodSummaryListQuery(this, RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            reference,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            calories\n        FROM recipes\n        ORDER BY search_french ASC\n        ", 0)));
    }

    @Override
    public Flow observeFavorites() {
        // Same column shape as observeAll, but takes the English name and search columns and sorts
        // by the English search text.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "recipes" }, new FoodSummaryCopyQuery(this, RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            reference,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            calories\n        FROM recipes\n        ORDER BY search_english ASC\n        ", 0)));
    }
}
