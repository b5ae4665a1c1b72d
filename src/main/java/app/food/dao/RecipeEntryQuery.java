package app.food.dao;

import android.database.Cursor;

import androidx.navigation.a_2;
import converters.LocalDateTimeConverter;
import app.model.CartPortion;
import sql.QueryStatement;
import util.CursorUtil;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class RecipeEntryQuery implements Callable {
    public final CartPortionDaoImpl dao;

    public RecipeEntryQuery(CartPortionDaoImpl dao, QueryStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final QueryStatement statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        Double amount;
        Long foodId;
        Long customFoodId;
        Long recipeId;
        Long customRecipeId;
        CartPortion cartPortion;
        CartPortionDaoImpl portionDao = this.dao;
        Cursor cursor = CursorUtil.query(portionDao.database, this.statement, false);
        try {
            int idIndex = a_2.h(cursor, "id");
            int creationIndex = a_2.h(cursor, "creation_datetime");
            int nameEnglishIndex = a_2.h(cursor, "name_english");
            int nameFrenchIndex = a_2.h(cursor, "name_french");
            int pictureIndex = a_2.h(cursor, "picture");
            int customPictureIndex = a_2.h(cursor, "is_custom_picture");
            int unitIndex = a_2.h(cursor, "unit");
            int amountIndex = a_2.h(cursor, "amount");
            int caloriesIndex = a_2.h(cursor, "calories");
            int foodIdIndex = a_2.h(cursor, "food_id");
            int customFoodIdIndex = a_2.h(cursor, "custom_food_id");
            int recipeIdIndex = a_2.h(cursor, "recipe_id");
            int customRecipeIdIndex = a_2.h(cursor, "custom_recipe_id");
            int scannedFoodIdIndex = a_2.h(cursor, "scanned_food_id");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                LocalDateTime creationDateTime = LocalDateTimeConverter.fromString(cursor.isNull(creationIndex) ? null : cursor.getString(creationIndex));
                String nameEnglish = cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex);
                String nameFrench = cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex);
                String picture = cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex);
                boolean customPicture = cursor.getInt(customPictureIndex) != 0;
                String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                if (cursor.isNull(amountIndex)) {
                    amount = null;
                } else {
                    amount = Double.valueOf(cursor.getDouble(amountIndex));
                }
                double calories = cursor.getDouble(caloriesIndex);
                if (cursor.isNull(foodIdIndex)) {
                    foodId = null;
                } else {
                    foodId = Long.valueOf(cursor.getLong(foodIdIndex));
                }
                if (cursor.isNull(customFoodIdIndex)) {
                    customFoodId = null;
                } else {
                    customFoodId = Long.valueOf(cursor.getLong(customFoodIdIndex));
                }
                if (cursor.isNull(recipeIdIndex)) {
                    recipeId = null;
                } else {
                    recipeId = Long.valueOf(cursor.getLong(recipeIdIndex));
                }
                if (cursor.isNull(customRecipeIdIndex)) {
                    customRecipeId = null;
                } else {
                    customRecipeId = Long.valueOf(cursor.getLong(customRecipeIdIndex));
                }
                cartPortion = new CartPortion(id, creationDateTime, nameEnglish, nameFrench, picture, customPicture, unit, amount, calories, foodId, customFoodId, recipeId, customRecipeId, cursor.isNull(scannedFoodIdIndex) ? null : Long.valueOf(cursor.getLong(scannedFoodIdIndex)));
            } else {
                cartPortion = null;
            }
            return cartPortion;
        } finally {
            cursor.close();
        }
    }
}
