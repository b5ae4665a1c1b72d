package app.food.dao;

import android.database.Cursor;

import androidx.navigation.a_2;
import app.model.Ingredient;
import sql.QueryStatement;
import util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class IngredientsListQuery implements Callable {
    public final IngredientDaoImpl dao;

    public IngredientsListQuery(IngredientDaoImpl dao, QueryStatement statement) {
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
        Cursor cursor = CursorUtil.query(this.dao.database, this.statement, false);
        try {
            int idIndex = a_2.h(cursor, "id");
            int recipeIdIndex = a_2.h(cursor, "recipe_id");
            int nameEnglishIndex = a_2.h(cursor, "name_english");
            int nameFrenchIndex = a_2.h(cursor, "name_french");
            int searchEnglishIndex = a_2.h(cursor, "search_english");
            int searchFrenchIndex = a_2.h(cursor, "search_french");
            int pictureIndex = a_2.h(cursor, "picture");
            int unitIndex = a_2.h(cursor, "unit");
            int amountIndex = a_2.h(cursor, "amount");
            int caloriesIndex = a_2.h(cursor, "calories");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long recipeId = cursor.getLong(recipeIdIndex);
                String nameEnglish = cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex);
                String nameFrench = cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex);
                String searchEnglish = cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex);
                String searchFrench = cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex);
                String picture = cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex);
                String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                double amount = cursor.getDouble(amountIndex);
                double calories = cursor.getDouble(caloriesIndex);
                arrayList.add(new Ingredient(id, recipeId, nameEnglish, nameFrench, searchEnglish, searchFrench, picture, unit, amount, calories));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
