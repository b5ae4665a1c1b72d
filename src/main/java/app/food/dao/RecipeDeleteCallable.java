package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.ScannedFood;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class RecipeDeleteCallable implements Callable {
    public final ScannedFoodDaoImpl dao;

    public final ScannedFood recipe;

    public RecipeDeleteCallable(ScannedFoodDaoImpl scannedFoodDaoImpl, ScannedFood scannedFood) {
        this.dao = scannedFoodDaoImpl;
        this.recipe = scannedFood;
    }

    @Override
    public Object call() throws Exception {
        ScannedFoodDaoImpl scannedFoodDaoImpl;
        RoomDatabase roomDatabase;
        RoomDatabase roomDatabase2;
        RoomDatabase roomDatabase3;
        roomDatabase = this.dao.database;
        roomDatabase.c();
        try {
            scannedFoodDaoImpl = this.dao;
            scannedFoodDaoImpl.updateAdapter.f(this.recipe);
            oe.d_2 unit = oe.d_2.a;
            roomDatabase2 = this.dao.database;
            roomDatabase2.p();
            return unit;
        } finally {
            roomDatabase3 = this.dao.database;
            roomDatabase3.k();
        }
    }
}
