/*
 * Deletes one CustomFood through the DAO's delete adapter inside a transaction and returns
 * Kotlin's Unit. The transaction is marked successful only if handle returns normally.
 * endTransaction in the finally block runs on every path and rolls back after a throw.
 */
package app.food.dao;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import app.model.CustomFood;
import java.util.concurrent.Callable;

public final class MealDeleteCallable implements Callable<Unit> {
    public final CustomFoodDao_Impl daoImpl;
    public final CustomFood meal;

    public MealDeleteCallable(final CustomFoodDao_Impl daoImplArg, final CustomFood mealArg) {
        this.daoImpl = daoImplArg;
        this.meal = mealArg;
    }

    @Override
    public Unit call() throws Exception {
        final RoomDatabase database = this.daoImpl.database;
        database.beginTransaction();
        try {
            this.daoImpl.deleteAdapter.handle(this.meal);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
