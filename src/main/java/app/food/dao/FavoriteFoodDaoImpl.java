/*
 * Manages the favorite_foods table, whose rows as used here hold only a reference string. Writes
 * go through an insertion adapter and a deletion adapter, each run in its own transaction through
 * CoroutinesRoom.execute. Reads return Flows from CoroutinesRoom.createFlow keyed on
 * favorite_foods, so they emit again when that table changes.
 */
package app.food.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;

import app.model.FavoriteFood;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FavoriteFoodDaoImpl implements MealEntryDao {
    public final RoomDatabase database;

    public final FavoriteFoodDeletionAdapter deleteAdapter;

    public final FavoriteFoodInsertionAdapter insertionAdapter;

    public FavoriteFoodDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new FavoriteFoodInsertionAdapter(roomDatabase);
        this.deleteAdapter = new FavoriteFoodDeletionAdapter(roomDatabase);
    }

    // Removes the favorite whose reference matches; a reference with no row deletes nothing.
    @Override
    public Object delete(final FavoriteFood favoriteFood, Continuation<? super Unit> continuation) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase roomDatabase = FavoriteFoodDaoImpl.this.database;
                // setTransactionSuccessful runs only after handle returns, so a failure rolls back
                // when endTransaction runs in finally.
                roomDatabase.beginTransaction();
                try {
                    FavoriteFoodDaoImpl.this.deleteAdapter.handle(favoriteFood);
                    Unit unit = Unit.INSTANCE;
                    RoomDatabase roomDatabase2 = FavoriteFoodDaoImpl.this.database;
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    RoomDatabase roomDatabase3 = FavoriteFoodDaoImpl.this.database;
                    roomDatabase3.endTransaction();
                }
            }
        };
        // The true argument asks CoroutinesRoom to run the callable within a transaction as well.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Flow observeAll() {
        // Selects only the reference column of every favorite, in no stated order.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"favorite_foods"}, new NullableStringListCallable(this, RoomSQLiteQuery.acquire("\n        SELECT reference\n        FROM favorite_foods\n        ", 0)));
    }

    // INSERT OR REPLACE makes this an upsert: saving an existing reference replaces that row
    // instead of failing.
    @Override
    public Object upsert(final FavoriteFood favoriteFood, Continuation<? super Unit> continuation) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase roomDatabase = FavoriteFoodDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    FavoriteFoodDaoImpl.this.insertionAdapter.insert(favoriteFood);
                    Unit unit = Unit.INSTANCE;
                    RoomDatabase roomDatabase2 = FavoriteFoodDaoImpl.this.database;
                    roomDatabase2.setTransactionSuccessful();
                    return unit;
                } finally {
                    RoomDatabase roomDatabase3 = FavoriteFoodDaoImpl.this.database;
                    roomDatabase3.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Flow observeByName(String str) {
        // A null name is bound as NULL, and since reference = NULL is never true in SQL, the flow
        // then yields null from FavoriteFoodLoader; a known reference yields that single favorite.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM favorite_foods\n        WHERE reference = ?\n        LIMIT 1\n        ", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"favorite_foods"}, new FavoriteFoodLoader(this, acquire));
    }
}
