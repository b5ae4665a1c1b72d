/*
 * Inserts one CartPortion through the dao's insertAdapter inside a database transaction and
 * returns the new row id as a boxed Long.
 */
package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.CartPortion;

import java.util.concurrent.Callable;

public final class IngredientInsertCallable implements Callable {
  public final CartPortionDao_Impl dao;
  public final CartPortion ingredient;

  public IngredientInsertCallable(CartPortionDao_Impl dao, CartPortion ingredient) {
    super();
    this.dao = dao;
    this.ingredient = ingredient;
  }

  @Override
  public final Object call() throws Exception {
    RoomDatabase database = this.dao.database;
    database.beginTransaction();

    long rowId;
    try {
      rowId = this.dao.insertAdapter.insertAndReturnId(this.ingredient);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    // The return comes after the finally block, so the id is returned only after endTransaction
    // has run. If the insert throws, the transaction is never marked successful and the exception
    // propagates.
    return rowId;
  }
}
