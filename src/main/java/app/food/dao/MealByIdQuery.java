package app.food.dao;

import android.database.Cursor;

import converters.DateTimeConverters;
import app.model.CustomFood;
import java.time.OffsetDateTime;
import java.util.concurrent.Callable;

public final class MealByIdQuery implements Callable<CustomFood> {

    public final CustomFoodDao daoImpl;
    public final t1.x_2 query;

    public MealByIdQuery(CustomFoodDao customFoodDao, t1.x_2 mealDaoImplStatement) {
        daoImpl = customFoodDao;
        query = mealDaoImplStatement;
    }

    @Override
    public CustomFood call() throws Exception {
        final Cursor cursor = v1.a_2.b(daoImpl.database, query, false);
        try {
            final int idIndex = androidx.navigation.a_2.h(cursor, "id");
            final int creationDatetimeIndex = androidx.navigation.a_2.h(cursor, "creation_datetime");
            final int isFavoriteIndex = androidx.navigation.a_2.h(cursor, "is_favorite");
            final int nameIndex = androidx.navigation.a_2.h(cursor, "name");
            final int searchIndex = androidx.navigation.a_2.h(cursor, "search");
            final int pictureIndex = androidx.navigation.a_2.h(cursor, "picture");
            final int unitIndex = androidx.navigation.a_2.h(cursor, "unit");
            final int amountIndex = androidx.navigation.a_2.h(cursor, "amount");
            final int caloriesIndex = androidx.navigation.a_2.h(cursor, "calories");
            CustomFood customFood = null;
            if (cursor.moveToFirst()) {
                final long id = cursor.getLong(idIndex);
                String creationDatetimeString;
                if (cursor.isNull(creationDatetimeIndex)) {
                    creationDatetimeString = null;
                }
                else {
                    creationDatetimeString = cursor.getString(creationDatetimeIndex);
                }
                daoImpl.converter.getClass();
                final OffsetDateTime creationDatetime = DateTimeConverters.toOffsetDateTime(creationDatetimeString);
                final boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                }
                else {
                    name = cursor.getString(nameIndex);
                }
                String search;
                if (cursor.isNull(searchIndex)) {
                    search = null;
                }
                else {
                    search = cursor.getString(searchIndex);
                }
                String picture;
                if (cursor.isNull(pictureIndex)) {
                    picture = null;
                }
                else {
                    picture = cursor.getString(pictureIndex);
                }
                String unit;
                if (cursor.isNull(unitIndex)) {
                    unit = null;
                }
                else {
                    unit = cursor.getString(unitIndex);
                }
                final double amount = cursor.getDouble(amountIndex);
                final double calories = cursor.getDouble(caloriesIndex);
                customFood = new CustomFood(id, creationDatetime, isFavorite, name, search, picture, unit, amount, calories);
            }
            return customFood;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.h();
    }
}
