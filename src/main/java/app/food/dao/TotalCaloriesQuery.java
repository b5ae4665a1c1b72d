package app.food.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class TotalCaloriesQuery implements Callable {
  public final CustomIngredientDaoImpl dao;
  public final t1.x_2 statement;

  public TotalCaloriesQuery(CustomIngredientDaoImpl dao, t1.x_2 statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    Cursor cursor = v1.a_2.b(this.dao.database, this.statement, false);

    Object total;
    try {
      if (cursor.moveToFirst() && cursor.isNull(0) ^ true) {
        total = cursor.getDouble(0);
      } else {
        total = null;
      }

      return (Double)total;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    this.statement.h();
  }
}
