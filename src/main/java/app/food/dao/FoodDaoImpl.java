package app.food.dao;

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
  public final kotlinx.coroutines.flow.m_2 observeById(long id) {
    t1.x_2 query = t1.x_2.f(1, "\n        SELECT *\n        FROM foods\n        WHERE id = ?\n        LIMIT 1\n        ");
    query.B(1, id);
    String[] tables = new String[]{"foods"};
    FoodByIdQuery callable = new FoodByIdQuery(this, query);
    return androidx.room.a_2.a(this.database, false, tables, callable);
  }

  @Override
  public final kotlinx.coroutines.flow.m_2 observeByMealId(long categoryId) {
    t1.x_2 query = t1.x_2.f(1, "\n        SELECT\n            id,\n            reference,\n            category_name_french AS category_name,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            calories\n        FROM foods\n        WHERE category_id = ?\n        ORDER BY search_french ASC\n        ");
    query.B(1, categoryId);
    String[] tables = new String[]{"foods"};
    FoodSearchListQuery callable = new FoodSearchListQuery(this, query);
    return androidx.room.a_2.a(this.database, false, tables, callable);
  }

  @Override
  public final kotlinx.coroutines.flow.m_2 observeByDate(long id) {
    t1.x_2 query = t1.x_2.f(1, "\n        SELECT *\n        FROM foods\n        WHERE id = ?\n        LIMIT 1\n        ");
    query.B(1, id);
    String[] tables = new String[]{"portions", "foods"};
    FoodWithCategoriesQuery callable = new FoodWithCategoriesQuery(this, query);
    return androidx.room.a_2.a(this.database, true, tables, callable);
  }

  @Override
  public final kotlinx.coroutines.flow.m_2 observeByPlan(long categoryId) {
    t1.x_2 query = t1.x_2.f(1, "\n        SELECT\n            id,\n            reference,\n            category_name_english AS category_name,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            calories\n        FROM foods\n        WHERE category_id = ?\n        ORDER BY search_english ASC\n        ");
    query.B(1, categoryId);
    String[] tables = new String[]{"foods"};
    FoodItemListQuery callable = new FoodItemListQuery(this, query);
    return androidx.room.a_2.a(this.database, false, tables, callable);
  }

  @Override
  public final kotlinx.coroutines.flow.m_2 observeAll() {
    t1.x_2 query = t1.x_2.f(0, "\n        SELECT\n            id,\n            reference,\n            category_name_french AS category_name,\n            name_french AS name,\n            search_french AS search,\n            picture,\n            calories\n        FROM foods\n        ORDER BY search_french ASC\n        ");
    String[] tables = new String[]{"foods"};
    LocalizedFoodListQuery callable = new LocalizedFoodListQuery(this, query);
    return androidx.room.a_2.a(this.database, false, tables, callable);
  }

  @Override
  public final kotlinx.coroutines.flow.m_2 observeFavorites() {
    t1.x_2 query = t1.x_2.f(0, "\n        SELECT\n            id,\n            reference,\n            category_name_english AS category_name,\n            name_english AS name,\n            search_english AS search,\n            picture,\n            calories\n        FROM foods\n        ORDER BY search_english ASC\n        ");
    String[] tables = new String[]{"foods"};
    FoodSummaryListQuery2 callable = new FoodSummaryListQuery2(this, query);
    return androidx.room.a_2.a(this.database, false, tables, callable);
  }

  public final void loadPortions(final r.e_2<ArrayList<Portion>> portionsByFoodId) {
    if (portionsByFoodId.m() == 0) {
      return;
    }
    if (portionsByFoodId.m() > 999) {
      // Splits the keys into batches of 999 and loads each batch recursively.
      r.e_2<ArrayList<Portion>> batch = new r.e_2<>(999);
      int size = portionsByFoodId.m();
      int index = 0;
      int batchCount = 0;

      while (index < size) {
        batch.j(portionsByFoodId.g(index), portionsByFoodId.n(index));
        index++;
        batchCount++;
        if (batchCount == 999) {
          this.loadPortions(batch);
          batch = new r.e_2<>(999);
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
      int count = portionsByFoodId.m();
      for (int i = 0; i < count; i++) {
        builder.append("?");
        if (i < count - 1) {
          builder.append(",");
        }
      }
      builder.append(")");
      String sql = builder.toString();
      t1.x_2 query = t1.x_2.f(count + 0, sql);
      int argIndex = 1;

      for (int i = 0; i < portionsByFoodId.m(); ++i) {
        long key = portionsByFoodId.g(i);
        query.B(argIndex, key);
        ++argIndex;
      }

      Cursor cursor = v1.a_2.b(this.database, query, false);

      try {
        int foodIdIndex = androidx.navigation.a_2.g(cursor, "food_id");
        if (foodIdIndex == -1) {
          return;
        }

        while(cursor.moveToNext()) {
          long foodId = cursor.getLong(foodIdIndex);
          ArrayList portions = (ArrayList)portionsByFoodId.e(foodId, null);
          if (portions != null) {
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
