package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.CustomFood;
import java.util.concurrent.Callable;

public final class MealInsertCallable implements Callable<Long> {
    public final CustomFoodDao daoImpl;
    public final CustomFood meal;

    public MealInsertCallable(final CustomFoodDao daoImplArg, final CustomFood mealArg) {
        this.daoImpl = daoImplArg;
        this.meal = mealArg;
    }

    @Override
    public Long call() throws Exception {
        final RoomDatabase database = this.daoImpl.database;
        database.c();
        try {
            final long rowId = this.daoImpl.insertAdapter.j(this.meal);
            database.p();
            return rowId;
        } finally {
            database.k();
        }
    }
}
