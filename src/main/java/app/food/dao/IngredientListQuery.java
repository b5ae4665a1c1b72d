/*
 * Runs its bound statement on the dao's database and maps each row to a CartPortion. Unlike the
 * positional readers, it looks up fourteen column indexes by name once before the loop, so the
 * query may return the columns in any order but must include all of them. Nullable text, amount
 * and the five id columns become null when NULL, and the creation_datetime text goes through
 * DateTimeParser.parse. The list is returned only after the cursor is closed.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import converter.DateTimeParser;
import app.model.CartPortion;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class IngredientListQuery implements Callable {
  public final CartPortionDao_Impl dao;
  public final RoomSQLiteQuery statement;

  public IngredientListQuery(CartPortionDao_Impl dao, RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);

    ArrayList list;
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent, so a
      // query that omits any of these fourteen fails here, before any row is read.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int creationDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creation_datetime");
      int nameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
      int nameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_french");
      int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
      int isCustomPictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_custom_picture");
      int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
      int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
      int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      int foodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "food_id");
      int customFoodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_food_id");
      int recipeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipe_id");
      int customRecipeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_recipe_id");
      int scannedFoodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scanned_food_id");
      // Presized to the row count; zero rows give an empty list.
      list = new ArrayList(cursor.getCount());

      while(cursor.moveToNext()) {
        long id = cursor.getLong(idIndex);
        String creationText;
        if (cursor.isNull(creationDateTimeIndex)) {
          creationText = null;
        } else {
          creationText = cursor.getString(creationDateTimeIndex);
        }

        // The raw text, possibly null, is passed directly to DateTimeParser.parse, so how a null
        // or malformed value is handled depends on that parser.
        LocalDateTime creationDateTime = DateTimeParser.parse(creationText);
        String nameEnglish;
        if (cursor.isNull(nameEnglishIndex)) {
          nameEnglish = null;
        } else {
          nameEnglish = cursor.getString(nameEnglishIndex);
        }

        String nameFrench;
        if (cursor.isNull(nameFrenchIndex)) {
          nameFrench = null;
        } else {
          nameFrench = cursor.getString(nameFrenchIndex);
        }

        String picture;
        if (cursor.isNull(pictureIndex)) {
          picture = null;
        } else {
          picture = cursor.getString(pictureIndex);
        }

        boolean isCustomPicture;
        // Any nonzero stored integer, for example 1 or 2, counts as true; only 0 gives false.
        if (cursor.getInt(isCustomPictureIndex) != 0) {
          isCustomPicture = true;
        } else {
          isCustomPicture = false;
        }

        String unit;
        if (cursor.isNull(unitIndex)) {
          unit = null;
        } else {
          unit = cursor.getString(unitIndex);
        }

        Double amount;
        if (cursor.isNull(amountIndex)) {
          amount = null;
        } else {
          amount = cursor.getDouble(amountIndex);
        }

        // calories is read as a primitive double with no null check, unlike amount, so each
        // CartPortion receives a number here.
        double calories = cursor.getDouble(caloriesIndex);
        // Each of the five reference ids below is independently nullable, so one row can carry any
        // combination of foodId, customFoodId, recipeId, customRecipeId and scannedFoodId.
        Long foodId;
        if (cursor.isNull(foodIdIndex)) {
          foodId = null;
        } else {
          foodId = cursor.getLong(foodIdIndex);
        }

        Long customFoodId;
        if (cursor.isNull(customFoodIdIndex)) {
          customFoodId = null;
        } else {
          customFoodId = cursor.getLong(customFoodIdIndex);
        }

        Long recipeId;
        if (cursor.isNull(recipeIdIndex)) {
          recipeId = null;
        } else {
          recipeId = cursor.getLong(recipeIdIndex);
        }

        Long customRecipeId;
        if (cursor.isNull(customRecipeIdIndex)) {
          customRecipeId = null;
        } else {
          customRecipeId = cursor.getLong(customRecipeIdIndex);
        }

        Long scannedFoodId;
        if (cursor.isNull(scannedFoodIdIndex)) {
          scannedFoodId = null;
        } else {
          scannedFoodId = cursor.getLong(scannedFoodIdIndex);
        }

        // The arguments follow the CartPortion constructor's order; calories is the only numeric
        // field passed unboxed.
        list.add(new CartPortion(id, creationDateTime, nameEnglish, nameFrench, picture, isCustomPicture, unit, amount, calories, foodId, customFoodId, recipeId, customRecipeId, scannedFoodId));
      }
    } finally {
      cursor.close();
    }

    // Reached only after the finally block, so the cursor is closed before the list is handed
    // back.
    return list;
  }

  @Override
  public final void finalize() {
    // Released only when this callable is garbage collected, so the bound statement stays usable
    // for repeated call() runs.
    this.statement.release();
  }
}
