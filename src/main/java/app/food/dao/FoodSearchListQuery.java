/*
 * Runs its bound statement (the French list built by FoodDaoImpl.observeByMealId) on the dao's
 * database and maps each row to a FoodMinimal. Columns are read by position, so the select order
 * must stay id, reference, category_name, name, search, picture, calories. Every field except id
 * becomes null when its column is NULL.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.FoodMinimal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FoodSearchListQuery implements Callable {
  public final FoodDaoImpl dao;
  public final RoomSQLiteQuery statement;

  public FoodSearchListQuery(FoodDaoImpl dao, RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);

    try {
      // The list is presized to the cursor's row count; a result with no rows returns an empty
      // list.
      ArrayList list = new ArrayList(cursor.getCount());

      while(true) {
        if (!cursor.moveToNext()) {
          return list;
        }

        // Position 0 is read as a primitive long, so id is the only field with no null check.
        long id = cursor.getLong(0);
        String reference;
        if (cursor.isNull(1)) {
          reference = null;
        } else {
          reference = cursor.getString(1);
        }

        String categoryName;
        if (cursor.isNull(2)) {
          categoryName = null;
        } else {
          categoryName = cursor.getString(2);
        }

        String name;
        if (cursor.isNull(3)) {
          name = null;
        } else {
          name = cursor.getString(3);
        }

        String search;
        if (cursor.isNull(4)) {
          search = null;
        } else {
          search = cursor.getString(4);
        }

        String picture;
        if (cursor.isNull(5)) {
          picture = null;
        } else {
          picture = cursor.getString(5);
        }

        Double calories;
        if (cursor.isNull(6)) {
          calories = null;
        } else {
          calories = cursor.getDouble(6);
        }

        list.add(new FoodMinimal(id, reference, categoryName, name, search, picture, calories));
      }
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // The statement is released only when this callable is garbage collected, not at the end of
    // call(), so it stays bound for every re-run of call().
    this.statement.release();
  }
}
