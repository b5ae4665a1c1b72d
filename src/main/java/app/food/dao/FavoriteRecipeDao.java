package app.food.dao;

import androidx.room.RoomDatabase;

import app.database.core.QueryStatement;
import app.model.FavoriteRecipe;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.m_2;

public final class FavoriteRecipeDao implements FavoriteRecipeDataSource {
    public final RoomDatabase database;
    public final FavoriteRecipeInsertAdapter insertAdapter;
    public final FavoriteRecipeDeleteAdapter deleteAdapter;

    public FavoriteRecipeDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new FavoriteRecipeInsertAdapter(database);
        this.deleteAdapter = new FavoriteRecipeDeleteAdapter(database);
    }

    @Override
    public final Object upsert(FavoriteRecipe favoriteRecipe, Continuation<? super Unit> continuation) {
        Callable insertCallable = new Callable() {
            @Override
            public final Object call() throws Exception {
                database.c();
                try {
                    insertAdapter.insert(favoriteRecipe);
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        };
        return androidx.room.a_2.c(database, insertCallable, continuation);
    }

    @Override
    public final m_2 observeAll() {
        final QueryStatement statement = QueryStatement.acquire(0, "\n        SELECT reference\n        FROM favorite_recipes\n        ");
        String[] tables = new String[]{"favorite_recipes"};
        return androidx.room.a_2.a(database, false, tables, new FavoriteReferenceListCallable(this, statement));
    }

    @Override
    public final m_2 observeByName(String reference) {
        final QueryStatement statement = QueryStatement.acquire(1, "\n        SELECT *\n        FROM favorite_recipes\n        WHERE reference = ?\n        LIMIT 1\n        ");
        if (reference == null) statement.bindNull(1);
        else statement.bindString(1, reference);
        String[] tables = new String[]{"favorite_recipes"};
        return androidx.room.a_2.a(database, false, tables, new FavoriteRecipeByReferenceCallable(this, statement));
    }

    @Override
    public final Object delete(FavoriteRecipe favoriteRecipe, Continuation<? super Unit> continuation) {
        Callable deleteCallable = new Callable() {
            @Override
            public final Object call() throws Exception {
                database.c();
                try {
                    deleteAdapter.delete(favoriteRecipe);
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        };
        return androidx.room.a_2.c(database, deleteCallable, continuation);
    }
}
