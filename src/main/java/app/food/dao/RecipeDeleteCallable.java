/*
 * Runs the scanned-food DAO's updateAdapter against one ScannedFood inside a database transaction
 * and returns Unit.INSTANCE, using the DAO and entity given at construction.
 */
package app.food.dao;

import kotlin.Unit;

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
        roomDatabase.beginTransaction();
        try {
            scannedFoodDaoImpl = this.dao;
            scannedFoodDaoImpl.updateAdapter.handle(this.recipe);
            Unit unit = Unit.INSTANCE;
            roomDatabase2 = this.dao.database;
            // setTransactionSuccessful follows handle inside try, so if handle throws, the
            // transaction is ended in finally without being marked successful and its change is
            // rolled back.
            roomDatabase2.setTransactionSuccessful();
            return unit;
        } finally {
            roomDatabase3 = this.dao.database;
            roomDatabase3.endTransaction();
        }
    }
}
