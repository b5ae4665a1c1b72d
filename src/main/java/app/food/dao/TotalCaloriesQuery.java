/*
 * Reads the first column of the first row of its bound statement and returns it as a Double, or
 * returns null when there is no row or the value is NULL.
 * CustomIngredientDaoImpl.observeTotalCalories pairs it with a TOTAL(calories) query.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class TotalCaloriesQuery implements Callable {
  public final CustomIngredientDaoImpl dao;
  public final RoomSQLiteQuery statement;

  public TotalCaloriesQuery(CustomIngredientDaoImpl dao, RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);

    Object total;
    try {
      // With the TOTAL query this branch takes the value for every recipe id, for example 0.0 for
      // a recipe without ingredients, because TOTAL never yields NULL.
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
    // Released only when this callable is garbage collected, so the bound statement stays usable
    // each time call() re-runs.
    this.statement.release();
  }
}
