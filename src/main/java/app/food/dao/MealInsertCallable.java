/*
 * Inserts one CustomFood inside a transaction and returns the row id given by the insert adapter.
 * The transaction is marked successful only after insertAndReturnId returns. Any exception skips
 * setTransactionSuccessful, so endTransaction rolls it back.
 */
package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.CustomFood;
import java.util.concurrent.Callable;

public final class MealInsertCallable implements Callable<Long> {
    public final CustomFoodDao_Impl daoImpl;
    public final CustomFood meal;

    public MealInsertCallable(final CustomFoodDao_Impl daoImplArg, final CustomFood mealArg) {
        this.daoImpl = daoImplArg;
        this.meal = mealArg;
    }

    @Override
    public Long call() throws Exception {
        final RoomDatabase database = this.daoImpl.database;
        database.beginTransaction();
        try {
            final long rowId = this.daoImpl.insertAdapter.insertAndReturnId(this.meal);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }
}
