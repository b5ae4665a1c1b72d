package app.food.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.model.Food;
import app.model.FoodAndPortions;
import app.model.Portion;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FoodWithCategoriesQuery implements Callable<FoodAndPortions> {
    public final FoodDaoImpl daoImpl;
    public final t1.x_2 query;

    public FoodWithCategoriesQuery(FoodDaoImpl foodDaoImpl, t1.x_2 foodDaoImplStatement) {
        this.daoImpl = foodDaoImpl;
        this.query = foodDaoImplStatement;
    }

    @Override
    public FoodAndPortions call() throws Exception {
        RoomDatabase database = this.daoImpl.database;
        database.c();
        try {
            Cursor cursor = v1.a_2.b(database, this.query, true);
            try {
                int idIndex = androidx.navigation.a_2.h(cursor, "id");
                int categoryIdIndex = androidx.navigation.a_2.h(cursor, "category_id");
                int categoryNameEnglishIndex = androidx.navigation.a_2.h(cursor, "category_name_english");
                int categoryNameFrenchIndex = androidx.navigation.a_2.h(cursor, "category_name_french");
                int referenceIndex = androidx.navigation.a_2.h(cursor, "reference");
                int nameEnglishIndex = androidx.navigation.a_2.h(cursor, "name_english");
                int nameFrenchIndex = androidx.navigation.a_2.h(cursor, "name_french");
                int searchEnglishIndex = androidx.navigation.a_2.h(cursor, "search_english");
                int searchFrenchIndex = androidx.navigation.a_2.h(cursor, "search_french");
                int pictureIndex = androidx.navigation.a_2.h(cursor, "picture");
                int hasSubstitutePictureIndex = androidx.navigation.a_2.h(cursor, "has_substitute_picture");
                int unitIndex = androidx.navigation.a_2.h(cursor, "unit");
                int amountIndex = androidx.navigation.a_2.h(cursor, "amount");
                int amountHalfPortionIndex = androidx.navigation.a_2.h(cursor, "amount_half_portion");
                int amountQuarterPortionIndex = androidx.navigation.a_2.h(cursor, "amount_quarter_portion");
                int caloriesIndex = androidx.navigation.a_2.h(cursor, "calories");
                int caloriesHalfPortionIndex = androidx.navigation.a_2.h(cursor, "calories_half_portion");
                int caloriesQuarterPortionIndex = androidx.navigation.a_2.h(cursor, "calories_quarter_portion");
                // One empty portion list per food id, filled by the related-portions lookup
                r.e_2<ArrayList<Portion>> portionsByFood = new r.e_2<>();
                while (cursor.moveToNext()) {
                    long foodId = cursor.getLong(idIndex);
                    if (portionsByFood.e(foodId, null) == null) {
                        portionsByFood.j(foodId, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                this.daoImpl.loadPortions(portionsByFood);
                FoodAndPortions foodAndPortions = null;
                Double amountHalf;
                Double amountQuart;
                Double calHalf;
                Double calQuarter;
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(idIndex);
                    long categoryId = cursor.getLong(categoryIdIndex);
                    String categoryNameEn = cursor.isNull(categoryNameEnglishIndex) ? null : cursor.getString(categoryNameEnglishIndex);
                    String categoryNameFr = cursor.isNull(categoryNameFrenchIndex) ? null : cursor.getString(categoryNameFrenchIndex);
                    String reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                    String nameEn = cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex);
                    String nameFr = cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex);
                    String searchEn = cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex);
                    String searchFr = cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex);
                    String picture = cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex);
                    boolean hasPicture = cursor.getInt(hasSubstitutePictureIndex) != 0;
                    String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                    Double amount = cursor.isNull(amountIndex) ? null : cursor.getDouble(amountIndex);
                    amountHalf = cursor.isNull(amountHalfPortionIndex) ? null : cursor.getDouble(amountHalfPortionIndex);
                    amountQuart = cursor.isNull(amountQuarterPortionIndex) ? null : cursor.getDouble(amountQuarterPortionIndex);
                    Double calories = cursor.isNull(caloriesIndex) ? null : cursor.getDouble(caloriesIndex);
                    calHalf = cursor.isNull(caloriesHalfPortionIndex) ? null : cursor.getDouble(caloriesHalfPortionIndex);
                    calQuarter = cursor.isNull(caloriesQuarterPortionIndex) ? null : cursor.getDouble(caloriesQuarterPortionIndex);
                    Food food = new Food(id, categoryId, categoryNameEn, categoryNameFr, reference, nameEn, nameFr, searchEn, searchFr, picture, hasPicture, unit, amount, amountHalf, amountQuart, calories, calHalf, calQuarter);
                    long portionKey = cursor.getLong(idIndex);
                    ArrayList<Portion> portions = portionsByFood.e(portionKey, null);
                    if (portions == null) {
                        portions = new ArrayList<>();
                    }
                    foodAndPortions = new FoodAndPortions(food, portions);
                }
                database.p();
                return foodAndPortions;
            } finally {
                cursor.close();
            }
        } finally {
            database.k();
        }
    }

    @Override
    public void finalize() {
        this.query.h();
    }
}
