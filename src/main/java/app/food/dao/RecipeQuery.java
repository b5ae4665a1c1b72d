package app.food.dao;

import android.database.Cursor;

import androidx.navigation.a_2;
import app.model.Recipe;
import sql.QueryStatement;
import util.CursorUtil;

import java.util.concurrent.Callable;

public final class RecipeQuery implements Callable {
    public final RecipeDaoImpl dao;

    public RecipeQuery(RecipeDaoImpl recipeDaoImpl, QueryStatement statement) {
        this.dao = recipeDaoImpl;
        this.statement = statement;
    }

    public final QueryStatement statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        Recipe recipe;
        Cursor cursor = CursorUtil.query(this.dao.database, this.statement, false);
        try {
            int idIndex = a_2.h(cursor, "id");
            int referenceIndex = a_2.h(cursor, "reference");
            int nameEnglishIndex = a_2.h(cursor, "name_english");
            int nameFrenchIndex = a_2.h(cursor, "name_french");
            int searchEnglishIndex = a_2.h(cursor, "search_english");
            int searchFrenchIndex = a_2.h(cursor, "search_french");
            int preparationEnglishIndex = a_2.h(cursor, "preparation_english");
            int preparationFrenchIndex = a_2.h(cursor, "preparation_french");
            int pictureIndex = a_2.h(cursor, "picture");
            int unitIndex = a_2.h(cursor, "unit");
            int amountIndex = a_2.h(cursor, "amount");
            int caloriesIndex = a_2.h(cursor, "calories");
            if (cursor.moveToFirst()) {
                recipe = new Recipe(cursor.getLong(idIndex), cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex), cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex), cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex), cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex), cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex), cursor.isNull(preparationEnglishIndex) ? null : cursor.getString(preparationEnglishIndex), cursor.isNull(preparationFrenchIndex) ? null : cursor.getString(preparationFrenchIndex), cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex), cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex), cursor.getDouble(amountIndex), cursor.getDouble(caloriesIndex));
            } else {
                recipe = null;
            }
            return recipe;
        } finally {
            cursor.close();
        }
    }
}
