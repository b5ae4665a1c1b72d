package app.food.dao;

import androidx.room.RoomDatabase;

import app.database.core.QueryStatement;

import kotlinx.coroutines.flow.m_2;

public final class CategoryDao implements CategoryDataSource {
    public final RoomDatabase database;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final m_2 observeById(long id) {
        final QueryStatement statement = QueryStatement.acquire(1, "\n        SELECT *\n        FROM categories\n        WHERE id = ?\n        LIMIT 1\n        ");
        statement.bindLong(1, id);
        String[] tables = new String[]{"categories"};
        return androidx.room.a_2.a(database, false, tables, new CategoryByIdCallable(this, statement));
    }

    @Override
    public final m_2 observeByMealId(long parentId) {
        final QueryStatement statement = QueryStatement.acquire(1, "\n        SELECT\n            id,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            is_parent,\n            parent_id\n        FROM categories\n        WHERE parent_id = ?\n        ORDER BY search_french ASC\n        ");
        statement.bindLong(1, parentId);
        String[] tables = new String[]{"categories"};
        return androidx.room.a_2.a(database, false, tables, new FrenchChildCategoriesCallable(this, statement));
    }

    @Override
    public final m_2 observeAll() {
        final QueryStatement statement = QueryStatement.acquire(0, "\n        SELECT\n            id,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            is_parent,\n            parent_id\n        FROM categories\n        WHERE parent_id IS NULL\n        ORDER BY search_french ASC\n        ");
        String[] tables = new String[]{"categories"};
        return androidx.room.a_2.a(database, false, tables, new FrenchRootCategoriesCallable(this, statement));
    }

    @Override
    public final m_2 observeByDate(long parentId) {
        final QueryStatement statement = QueryStatement.acquire(1, "\n        SELECT\n            id,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            is_parent,\n            parent_id\n        FROM categories\n        WHERE parent_id = ?\n        ORDER BY search_english ASC\n        ");
        statement.bindLong(1, parentId);
        String[] tables = new String[]{"categories"};
        return androidx.room.a_2.a(database, false, tables, new EnglishChildCategoriesCallable(this, statement));
    }

    @Override
    public final m_2 observeFavorites() {
        final QueryStatement statement = QueryStatement.acquire(0, "\n        SELECT\n            id,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            is_parent,\n            parent_id\n        FROM categories\n        WHERE parent_id IS NULL\n        ORDER BY search_english ASC\n        ");
        String[] tables = new String[]{"categories"};
        return androidx.room.a_2.a(database, false, tables, new EnglishRootCategoriesCallable(this, statement));
    }
}
