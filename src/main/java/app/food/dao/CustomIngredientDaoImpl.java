/*
 * Reads and writes rows of the custom_ingredients table through a RoomDatabase. The constructor
 * builds an insert adapter, whose c() supplies a twelve-column INSERT and whose e() feeds a
 * CustomIngredient's fields to the statement by placeholder position, and a
 * CustomIngredientDeleteAdapter. The observe methods bind one parameter to a query and pass it,
 * with the table name and a reader callable (CustomFoodListQuery, CustomFoodQuery or
 * TotalCaloriesQuery), to androidx.room.a_2.a. The write methods pass a_2.c a Callable that calls
 * database.c(), does the adapter work, calls database.p(), and calls database.k() in a finally
 * block. The count method reads its cursor inside its own Callable and passes a CancellationSignal
 * to a_2.b.
 */
package app.food.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import converter.DateTimeConverters;
import app.model.CustomIngredient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CustomIngredientDaoImpl implements CategoryDao {
  public final DateTimeConverters converter = new DateTimeConverters();
  public final RoomDatabase database;
  /**
   * CustomIngredientListInsertCallable reads this field through its dao reference, so it must stay
   * reachable from that class.
   */
  public final t1.d_2 insertAdapter;
  /**
   * deleteIngredients passes its whole list to this adapter in a single call.
   */
  public final CustomIngredientDeleteAdapter deleteAdapter;

  public CustomIngredientDaoImpl(final RoomDatabase database) {
    super();
    this.database = database;
    this.insertAdapter = new t1.d_2(database, 1) {
      @Override
      public final String c() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid to a new
        // ingredient. A nonzero id is stored as given, and under OR ABORT a clash with an existing
        // id aborts the statement with a constraint error.
        return "INSERT OR ABORT INTO `custom_ingredients` (`id`,`custom_recipe_id`,`creation_datetime`,`name_english`,`name_french`,`search_english`,`search_french`,`picture`,`is_custom_picture`,`unit`,`amount`,`calories`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void e(x1.f_2 statement, Object entity) {
        // Positions 1 to 12 follow the column list in c(): id, custom_recipe_id,
        // creation_datetime, name_english, name_french, search_english, search_french, picture,
        // is_custom_picture, unit, amount, calories.
        CustomIngredient ingredient = (CustomIngredient) entity;
        statement.B(1, ingredient.id);
        statement.B(2, ingredient.customRecipeId);
        // The date-time is first turned into text by DateTimeConverters.format. For each nullable
        // text field, a null value takes the X call and a non-null value takes p, always at the
        // same position.
        String value = DateTimeConverters.format(ingredient.creationDateTime);
        if (value == null) {
          statement.X(3);
        } else {
          statement.p(3, value);
        }

        value = ingredient.nameEnglish;
        if (value == null) {
          statement.X(4);
        } else {
          statement.p(4, value);
        }

        value = ingredient.nameFrench;
        if (value == null) {
          statement.X(5);
        } else {
          statement.p(5, value);
        }

        value = ingredient.searchEnglish;
        if (value == null) {
          statement.X(6);
        } else {
          statement.p(6, value);
        }

        value = ingredient.searchFrench;
        if (value == null) {
          statement.X(7);
        } else {
          statement.p(7, value);
        }

        value = ingredient.picture;
        if (value == null) {
          statement.X(8);
        } else {
          statement.p(8, value);
        }

        // The boolean is stored as 1 or 0, so the bare AND is_custom_picture condition in
        // countCustomIngredientsWithPicture matches exactly the rows saved with true.
        statement.B(9, (long) (ingredient.isCustomPicture ? 1 : 0));
        value = ingredient.unit;
        if (value == null) {
          statement.X(10);
        } else {
          statement.p(10, value);
        }

        // Here the value comes before its position, 11 or 12, the reverse of the other calls in
        // this method.
        statement.U(ingredient.amount, 11);
        statement.U(ingredient.calories, 12);
      }
    };
    this.deleteAdapter = new CustomIngredientDeleteAdapter(database);
  }

  @Override
  public final kotlinx.coroutines.flow.m_2 observeIngredientsByRecipeId(long recipeId) {
    // datetime() normalises the stored text before sorting, so ingredients come out oldest first.
    // A value that datetime() cannot parse yields NULL, and NULL sorts first in ascending order.
    t1.x_2 query = t1.x_2.f(1, "\n        SELECT * FROM custom_ingredients\n        WHERE custom_recipe_id = ?\n        ORDER BY datetime(creation_datetime) ASC\n        ");
    query.B(1, recipeId);
    String[] tables = new String[]{"custom_ingredients"};
    CustomFoodListQuery callable = new CustomFoodListQuery(this, query);
    return androidx.room.a_2.a(this.database, false, tables, callable);
  }

  @Override
  public final kotlinx.coroutines.flow.m_2 observeIngredientById(long id) {
    // LIMIT 1 leaves CustomFoodQuery at most one row; an unknown id yields no row at all.
    t1.x_2 query = t1.x_2.f(1, "\n        SELECT *\n        FROM custom_ingredients\n        WHERE id = ?\n        LIMIT 1\n        ");
    query.B(1, id);
    String[] tables = new String[]{"custom_ingredients"};
    CustomFoodQuery callable = new CustomFoodQuery(this, query);
    return androidx.room.a_2.a(this.database, false, tables, callable);
  }

  @Override
  public final Object insertIngredient(final CustomIngredient ingredient, se.c_2<? super oe.d_2> continuation) {
    Callable<oe.d_2> callable = new Callable<oe.d_2>() {
      @Override
      public final oe.d_2 call() throws Exception {
        CustomIngredientDaoImpl dao = CustomIngredientDaoImpl.this;
        RoomDatabase database = dao.database;
        database.c();

        try {
          dao.deleteAdapter.f(ingredient);
          database.p();
          return oe.d_2.a;
        } finally {
          database.k();
        }
      }
    };
    return androidx.room.a_2.c(this.database, callable, continuation);
  }

  @Override
  public final Object insertIngredients(ArrayList ingredients, se.c_2 continuation) {
    CustomIngredientListInsertCallable callable = new CustomIngredientListInsertCallable(this, ingredients);
    return androidx.room.a_2.c(this.database, callable, continuation);
  }

  @Override
  public final kotlinx.coroutines.flow.m_2 observeTotalCalories(long recipeId) {
    // SQLite's TOTAL returns 0.0 rather than NULL when no row matches, and it skips NULL calories,
    // so a recipe with no ingredients reads as 0.0.
    t1.x_2 query = t1.x_2.f(1, "\n        SELECT TOTAL(calories)\n        FROM custom_ingredients\n        WHERE custom_recipe_id = ?\n        ");
    query.B(1, recipeId);
    String[] tables = new String[]{"custom_ingredients"};
    TotalCaloriesQuery callable = new TotalCaloriesQuery(this, query);
    return androidx.room.a_2.a(this.database, false, tables, callable);
  }

  @Override
  public final Object deleteIngredients(final List<CustomIngredient> ingredients, se.c_2<? super oe.d_2> continuation) {
    Callable<oe.d_2> callable = new Callable<oe.d_2>() {
      @Override
      public final oe.d_2 call() throws Exception {
        CustomIngredientDaoImpl dao = CustomIngredientDaoImpl.this;
        RoomDatabase database = dao.database;
        // The sequence c(), adapter work, p(), with k() in finally, has the same shape as
        // beginTransaction, setTransactionSuccessful and endTransaction in
        // CustomIngredientListInsertCallable. If g throws, p() is skipped.
        database.c();

        try {
          // Each ingredient is matched by id alone, so list entries whose id is not in the table
          // change nothing.
          dao.deleteAdapter.g((List) ingredients);
          database.p();
          return oe.d_2.a;
        } finally {
          database.k();
        }
      }
    };
    return androidx.room.a_2.c(this.database, callable, continuation);
  }

  @Override
  public final Object countCustomIngredientsWithPicture(String picture, se.c_2<? super Integer> continuation) {
    // The bare is_custom_picture condition keeps only rows whose flag is nonzero, so ingredients
    // saved with the same picture but a false flag are not counted.
    final t1.x_2 query = t1.x_2.f(1, "\n        SELECT COUNT(*)\n        FROM custom_ingredients\n        WHERE picture = ?\n        AND is_custom_picture\n        ");
    // A null picture takes a separate call at position 1 from a non-null string.
    if (picture == null) {
      query.X(1);
    } else {
      query.p(1, picture);
    }

    CancellationSignal signal = new CancellationSignal();
    Callable<Integer> callable = new Callable<Integer>() {
      @Override
      public final Integer call() throws Exception {
        RoomDatabase database = CustomIngredientDaoImpl.this.database;
        Cursor cursor = v1.a_2.b(database, query, false);

        Object count;
        try {
          // COUNT(*) yields one non-null row, so null is returned only if the cursor has no first
          // row or its value is NULL. isNull(0) ^ true is equivalent to !isNull(0).
          if (cursor.moveToFirst() && cursor.isNull(0) ^ true) {
            count = cursor.getInt(0);
          } else {
            count = null;
          }

          return (Integer)count;
        } finally {
          // The cursor is closed, and h is called on the query, whether the read succeeds or
          // throws.
          cursor.close();
          query.h();
        }
      }
    };
    return androidx.room.a_2.b(this.database, signal, callable, continuation);
  }
}
