package app.food.dao;

import android.database.Cursor;

import converter.DateTimeParser;
import app.model.CartPortion;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class IngredientListQuery implements Callable {
  public final CartPortionDao_Impl dao;
  public final t1.x_2 statement;

  public IngredientListQuery(CartPortionDao_Impl dao, t1.x_2 statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    Cursor cursor = v1.a_2.b(this.dao.database, this.statement, false);

    ArrayList list;
    try {
      int idIndex = androidx.navigation.a_2.h(cursor, "id");
      int creationDateTimeIndex = androidx.navigation.a_2.h(cursor, "creation_datetime");
      int nameEnglishIndex = androidx.navigation.a_2.h(cursor, "name_english");
      int nameFrenchIndex = androidx.navigation.a_2.h(cursor, "name_french");
      int pictureIndex = androidx.navigation.a_2.h(cursor, "picture");
      int isCustomPictureIndex = androidx.navigation.a_2.h(cursor, "is_custom_picture");
      int unitIndex = androidx.navigation.a_2.h(cursor, "unit");
      int amountIndex = androidx.navigation.a_2.h(cursor, "amount");
      int caloriesIndex = androidx.navigation.a_2.h(cursor, "calories");
      int foodIdIndex = androidx.navigation.a_2.h(cursor, "food_id");
      int customFoodIdIndex = androidx.navigation.a_2.h(cursor, "custom_food_id");
      int recipeIdIndex = androidx.navigation.a_2.h(cursor, "recipe_id");
      int customRecipeIdIndex = androidx.navigation.a_2.h(cursor, "custom_recipe_id");
      int scannedFoodIdIndex = androidx.navigation.a_2.h(cursor, "scanned_food_id");
      list = new ArrayList(cursor.getCount());

      while(cursor.moveToNext()) {
        long id = cursor.getLong(idIndex);
        String creationText;
        if (cursor.isNull(creationDateTimeIndex)) {
          creationText = null;
        } else {
          creationText = cursor.getString(creationDateTimeIndex);
        }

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

        double calories = cursor.getDouble(caloriesIndex);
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

        list.add(new CartPortion(id, creationDateTime, nameEnglish, nameFrench, picture, isCustomPicture, unit, amount, calories, foodId, customFoodId, recipeId, customRecipeId, scannedFoodId));
      }
    } finally {
      cursor.close();
    }

    return list;
  }

  @Override
  public final void finalize() {
    this.statement.h();
  }
}
