/*
 * Builds live queries over the categories table and hands each prepared statement to a mapper
 * callable that turns cursor rows into results. Each method takes a pooled statement, binds its
 * argument if it has one, and wraps the mapper in a Room flow keyed on the categories table, so
 * any write to that table reruns the query and emits a fresh result. Two methods read the French
 * name and search columns and two read the English ones. Within each language, one method takes
 * rows with a given parent_id and the other takes rows with no parent.
 */
package app.food.dao;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

public final class CategoryDao implements FoodDao {
    /**
     * The mapper callables reach the database through this field, so it must point to the database
     * the statements were built for.
     */
    public final RoomDatabase database;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Flow observeById(long id) {
        // The second argument to acquire is the number of bind slots and must match the single
        // placeholder; LIMIT 1 keeps at most one row even if several share the id.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM categories\n        WHERE id = ?\n        LIMIT 1\n        ", 1);
        statement.bindLong(1, id);
        String[] tables = new String[]{"categories"};
        // Passing false runs the query outside a transaction, and the table array lists what Room
        // watches for invalidation.
        return CoroutinesRoom.createFlow(database, false, tables, new CategoryByIdCallable(this, statement));
    }

    @Override
    public final Flow observeByMealId(long parentId) {
        // Aliasing the French columns to name and search gives the same six-column layout as the
        // English queries. The mapper reads by position, so the SELECT list order must stay as it
        // is.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            is_parent,\n            parent_id\n        FROM categories\n        WHERE parent_id = ?\n        ORDER BY search_french ASC\n        ", 1);
        statement.bindLong(1, parentId);
        String[] tables = new String[]{"categories"};
        return CoroutinesRoom.createFlow(database, false, tables, new FrenchChildCategoriesCallable(this, statement));
    }

    @Override
    public final Flow observeAll() {
        // The filter uses IS NULL because parent_id = NULL matches no row in SQL; there is no
        // parameter, so there are zero bind slots.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            is_parent,\n            parent_id\n        FROM categories\n        WHERE parent_id IS NULL\n        ORDER BY search_french ASC\n        ", 0);
        String[] tables = new String[]{"categories"};
        return CoroutinesRoom.createFlow(database, false, tables, new FrenchRootCategoriesCallable(this, statement));
    }

    @Override
    public final Flow observeByDate(long parentId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            is_parent,\n            parent_id\n        FROM categories\n        WHERE parent_id = ?\n        ORDER BY search_english ASC\n        ", 1);
        statement.bindLong(1, parentId);
        String[] tables = new String[]{"categories"};
        return CoroutinesRoom.createFlow(database, false, tables, new EnglishChildCategoriesCallable(this, statement));
    }

    @Override
    public final Flow observeFavorites() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            is_parent,\n            parent_id\n        FROM categories\n        WHERE parent_id IS NULL\n        ORDER BY search_english ASC\n        ", 0);
        String[] tables = new String[]{"categories"};
        return CoroutinesRoom.createFlow(database, false, tables, new EnglishRootCategoriesCallable(this, statement));
    }
}
