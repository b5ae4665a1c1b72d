package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.CustomFood;
import java.util.concurrent.Callable;

public final class MealDeleteCallable implements Callable<oe.d_2> {
    public final CustomFoodDao daoImpl;
    public final CustomFood meal;

    public MealDeleteCallable(final CustomFoodDao daoImplArg, final CustomFood mealArg) {
        this.daoImpl = daoImplArg;
        this.meal = mealArg;
    }

    @Override
    public oe.d_2 call() throws Exception {
        final RoomDatabase database = this.daoImpl.database;
        database.c();
        try {
            this.daoImpl.updateAdapter.f(this.meal);
            database.p();
            return oe.d_2.a;
        } finally {
            database.k();
        }
    }
}
