package app.food.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IngredientListInsertCallable implements Callable {
  public final CartPortionDao_Impl dao;
  public final List ingredients;

  public IngredientListInsertCallable(CartPortionDao_Impl dao, ArrayList ingredients) {
    super();
    this.dao = dao;
    this.ingredients = ingredients;
  }

  @Override
  public final Object call() throws Exception {
    RoomDatabase database = this.dao.database;
    database.c();

    try {
      this.dao.insertAdapter.i(this.ingredients);
      database.p();
      return oe.d_2.a;
    } finally {
      database.k();
    }
  }
}
