/*
 * Builds read queries over the foods table and turns each one into a Flow with
 * CoroutinesRoom.createFlow, pairing it with a callable that maps the rows to model objects. The
 * list queries select the same seven columns in the same order. They switch only between the
 * French and English category, name and search columns, which are aliased to shared names so that
 * positional readers such as FoodItemListQuery work for either language. loadPortions fills
 * caller-supplied lists with rows from the portions table keyed by food id, splitting large key
 * sets into batches.
 */
package app.food.dao;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.model.Portion;

import java.util.ArrayList;

public final class FoodDaoImpl implements FoodLogDao {
  public final RoomDatabase database;

  public FoodDaoImpl(RoomDatabase database) {
    super();
    this.database = database;
  }

  @Override
  public final Flow observeById(long id) {
    // LIMIT 1 leaves FoodByIdQuery at most one row; an unknown id yields none.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM foods\n        WHERE id = ?\n        LIMIT 1\n        ", 1);
    query.bindLong(1, id);
    String[] tables = new String[]{"foods"};
    FoodByIdQuery callable = new FoodByIdQuery(this, query);
    return CoroutinesRoom.createFlow(this.database, false, tables, callable);
  }

  @Override
  public final Flow observeByMealId(long categoryId) {
    // This is the French list. FoodSearchListQuery reads columns by position 0 to 6, so the order
    // of the select list must not change. Rows are sorted by search_french, not by the name
    // column.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            reference,\n            category_name_french AS category_name,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            calories\n        FROM foods\n        WHERE category_id = ?\n        ORDER BY search_french ASC\n        ", 1);
    query.bindLong(1, categoryId);
    String[] tables = new String[]{"foods"};
    FoodSearchListQuery callable = new FoodSearchListQuery(this, query);
    return CoroutinesRoom.createFlow(this.database, false, tables, callable);
  }

  @Override
  public final Flow observeByDate(long id) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM foods\n        WHERE id = ?\n        LIMIT 1\n        ", 1);
    query.bindLong(1, id);
    // This query passes true for inTransaction and lists portions as well as foods. createFlow
    // therefore runs the callable in a transaction and re-runs it when either table changes, even
    // though the SQL itself reads only foods.
    String[] tables = new String[]{"portions", "foods"};
    FoodWithCategoriesQuery callable = new FoodWithCategoriesQuery(this, query);
    return CoroutinesRoom.createFlow(this.database, true, tables, callable);
  }

  @Override
  public final Flow observeByPlan(long categoryId) {
    // English counterpart of observeByMealId, with the same column order and aliases, sorted by
    // search_english and read by FoodItemListQuery.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            reference,\n            category_name_english AS category_name,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            calories\n        FROM foods\n        WHERE category_id = ?\n        ORDER BY search_english ASC\n        ", 1);
    query.bindLong(1, categoryId);
    String[] tables = new String[]{"foods"};
    FoodItemListQuery callable = new FoodItemListQuery(this, query);
    return CoroutinesRoom.createFlow(this.database, false, tables, callable);
  }

  @Override
  public final Flow observeAll() {
    // There is no filter, so the query has zero parameters. Every food is returned with French
    // text, sorted by search_french.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            reference,\n            category_name_french AS category_name,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            calories\n        FROM foods\n        ORDER BY search_french ASC\n        ", 0);
    String[] tables = new String[]{"foods"};
    LocalizedFoodListQuery callable = new LocalizedFoodListQuery(this, query);
    return CoroutinesRoom.createFlow(this.database, false, tables, callable);
  }

  @Override
  public final Flow observeFavorites() {
    // English counterpart of observeAll, with the same seven-column layout, sorted by
    // search_english.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            reference,\n            category_name_english AS category_name,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            calories\n        FROM foods\n        ORDER BY search_english ASC\n        ", 0);
    String[] tables = new String[]{"foods"};
    FoodSummaryListQuery2 callable = new FoodSummaryListQuery2(this, query);
    return CoroutinesRoom.createFlow(this.database, false, tables, callable);
  }

  /**
   * Appends to each list in the map the portions whose food_id equals that list's key. Keys with
   * no portions keep their lists unchanged, and rows for food_ids not in the map are skipped. An
   * empty map returns without running any query.
   */
  public final void loadPortions(final LongSparseArray<ArrayList<Portion>> portionsByFoodId) {
    if (portionsByFoodId.size() == 0) {
      return;
    }
    // Each key becomes one ? in the IN list, and 999 matches SQLite's long-standing default limit
    // on bound parameters per statement.
    if (portionsByFoodId.size() > 999) {
      // Splits the keys into batches of 999 and loads each batch recursively.
      LongSparseArray<ArrayList<Portion>> batch = new LongSparseArray<>(999);
      int size = portionsByFoodId.size();
      int index = 0;
      int batchCount = 0;

      while (index < size) {
        // The batch holds the same list references as the caller's map, so portions loaded for a
        // batch land in the caller's lists. For example, 2500 keys recurse as batches of 999 and
        // 999, and the check after the loop sends the last 502.
        batch.put(portionsByFoodId.keyAt(index), portionsByFoodId.valueAt(index));
        index++;
        batchCount++;
        if (batchCount == 999) {
          this.loadPortions(batch);
          batch = new LongSparseArray<>(999);
          batchCount = 0;
        }
      }

      if (batchCount > 0) {
        this.loadPortions(batch);
      }

      return;
    } else {
      StringBuilder builder = new StringBuilder();
      builder.append("SELECT `id`,`food_id`,`picture`,`amount`,`calories` FROM `portions` WHERE `food_id` IN (");
      // For three keys this builds IN (?,?,?): one placeholder per key, with commas only between
      // them.
      int count = portionsByFoodId.size();
      for (int i = 0; i < count; i++) {
        builder.append("?");
        if (i < count - 1) {
          builder.append(",");
        }
      }
      builder.append(")");
      String sql = builder.toString();
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, count + 0);
      int argIndex = 1;

      for (int i = 0; i < portionsByFoodId.size(); ++i) {
        long key = portionsByFoodId.keyAt(i);
        query.bindLong(argIndex, key);
        ++argIndex;
      }

      Cursor cursor = DBUtil.query(this.database, query, false, null);

      try {
        int foodIdIndex = CursorUtil.getColumnIndex(cursor, "food_id");
        // Without a food_id column no row can be routed to a list, so the method returns early;
        // the finally block still closes the cursor.
        if (foodIdIndex == -1) {
          return;
        }

        while(cursor.moveToNext()) {
          long foodId = cursor.getLong(foodIdIndex);
          ArrayList portions = (ArrayList)portionsByFoodId.get(foodId, null);
          if (portions != null) {
            // The remaining fields are read by fixed positions 0 to 4, matching the SELECT list
            // above. picture, amount and calories stay null when their column is NULL.
            long id = cursor.getLong(0);
            long portionFoodId = cursor.getLong(1);
            String picture;
            if (cursor.isNull(2)) {
              picture = null;
            } else {
              picture = cursor.getString(2);
            }

            Double amount;
            if (cursor.isNull(3)) {
              amount = null;
            } else {
              amount = cursor.getDouble(3);
            }

            Double calories;
            if (cursor.isNull(4)) {
              calories = null;
            } else {
              calories = cursor.getDouble(4);
            }

            portions.add(new Portion(id, portionFoodId, picture, amount, calories));
          }
        }

        return;
      } finally {
        cursor.close();
      }
    }
  }
}
