/*
 * Stores and watches favourite recipes, each identified only by its reference string, in the
 * favorite_recipes table. Writes go through an insert adapter and a delete adapter, both created
 * once per dao on the same database. Each write runs inside a Room transaction as a suspending
 * call. Reads return Room flows over favorite_recipes that rerun whenever that table changes: one
 * returns every reference, and the other returns a single row by reference.
 */
package app.food.dao;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import app.model.FavoriteRecipe;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FavoriteRecipeDao implements MealPlanDao {
    public final RoomDatabase database;
    /**
     * The adapters are created once in the constructor and reused for every write.
     */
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
                // The order begin, mark successful, end in finally matters: if insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the write back.
                database.beginTransaction();
                try {
                    insertAdapter.insert(favoriteRecipe);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        // True asks Room to run the callable as a transaction on its own executor. The
        // Continuation makes this a suspend call, so the returned Object is either Unit or the
        // coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, insertCallable, continuation);
    }

    @Override
    public final Flow observeAll() {
        // There are no bind slots and no ORDER BY, so references come back in whatever order
        // SQLite yields.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT reference\n        FROM favorite_recipes\n        ", 0);
        String[] tables = new String[]{"favorite_recipes"};
        return CoroutinesRoom.createFlow(database, false, tables, new FavoriteReferenceListCallable(this, statement));
    }

    @Override
    public final Flow observeByName(String reference) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM favorite_recipes\n        WHERE reference = ?\n        LIMIT 1\n        ", 1);
        // bindString cannot take null, so null is bound explicitly. A null reference then matches
        // no row, and the flow emits null.
        if (reference == null) statement.bindNull(1);
        else statement.bindString(1, reference);
        String[] tables = new String[]{"favorite_recipes"};
        return CoroutinesRoom.createFlow(database, false, tables, new FavoriteRecipeByReferenceCallable(this, statement));
    }

    @Override
    public final Object delete(FavoriteRecipe favoriteRecipe, Continuation<? super Unit> continuation) {
        Callable deleteCallable = new Callable() {
            @Override
            public final Object call() throws Exception {
                database.beginTransaction();
                try {
                    // handle binds the recipe's reference into the delete statement. Deleting a
                    // reference that is absent removes nothing and still commits.
                    deleteAdapter.handle(favoriteRecipe);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, deleteCallable, continuation);
    }
}
