/*
 * Inserts a list of custom ingredients through the dao's insertAdapter inside one database
 * transaction and returns Unit once the transaction ends.
 */
package app.food.dao;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CustomIngredientListInsertCallable implements Callable {
  public final CustomIngredientDaoImpl dao;
  public final List ingredients;

  public CustomIngredientListInsertCallable(CustomIngredientDaoImpl dao, ArrayList ingredients) {
    super();
    this.dao = dao;
    this.ingredients = ingredients;
  }

  @Override
  public final Object call() throws Exception {
    RoomDatabase database = this.dao.database;
    // The transaction is marked successful only after insert has handled every element. If insert
    // throws, endTransaction in the finally block runs without that mark, so all rows from this
    // call roll back.
    database.beginTransaction();

    try {
      this.dao.insertAdapter.insert(this.ingredients);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
