/*
 * Runs its bound statement on the dao's database and builds one CustomFoodMinimal per row. Columns
 * are taken by position: 0 is a long id, 1 to 3 are nullable text, 4 is a primitive double with no
 * null check, and 5 is a flag that is true for any nonzero integer. The list is presized to the
 * row count and is empty when there are no rows.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.CustomFoodMinimal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PortionSummaryQuery implements Callable {
  public final CustomFoodDao_Impl dao;
  public final RoomSQLiteQuery statement;

  public PortionSummaryQuery(CustomFoodDao_Impl dao, RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);

    try {
      ArrayList list = new ArrayList(cursor.getCount());

      while(true) {
        boolean hasNext = cursor.moveToNext();
        // flag is declared inside the loop, so it starts false for each row, and a true value from
        // one row never carries into the next.
        boolean flag = false;
        if (!hasNext) {
          break;
        }

        long id = cursor.getLong(0);
        String firstText;
        if (cursor.isNull(1)) {
          firstText = null;
        } else {
          firstText = cursor.getString(1);
        }

        String secondText;
        if (cursor.isNull(2)) {
          secondText = null;
        } else {
          secondText = cursor.getString(2);
        }

        String thirdText;
        if (cursor.isNull(3)) {
          thirdText = null;
        } else {
          thirdText = cursor.getString(3);
        }

        double value = cursor.getDouble(4);
        // Any nonzero value, for example 1 or 2, sets the flag; 0 leaves it false.
        if (cursor.getInt(5) != 0) {
          flag = true;
        }

        list.add(new CustomFoodMinimal(id, firstText, secondText, thirdText, value, flag));
      }

      return list;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Released only when this callable is garbage collected, so the bound statement stays usable
    // for repeated call() runs.
    this.statement.release();
  }
}
