package app.food.dao;

import android.database.Cursor;

import androidx.navigation.a_2;
import converters.OffsetDateTimeConverter;
import app.model.CustomIngredient;
import sql.QueryStatement;
import util.CursorUtil;

import java.time.OffsetDateTime;
import java.util.concurrent.Callable;

public final class CustomRecipeQuery implements Callable {
    public final CustomInformationDao dao;

    public CustomRecipeQuery(CustomInformationDao dao, QueryStatement statement) {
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
        CustomIngredient ingredient;
        CustomInformationDao informationDao = this.dao;
        Cursor cursor = CursorUtil.query(informationDao.database, this.statement, false);
        try {
            int idIndex = a_2.h(cursor, "id");
            int customRecipeIdIndex = a_2.h(cursor, "custom_recipe_id");
            int creationIndex = a_2.h(cursor, "creation_datetime");
            int nameEnglishIndex = a_2.h(cursor, "name_english");
            int nameFrenchIndex = a_2.h(cursor, "name_french");
            int searchEnglishIndex = a_2.h(cursor, "search_english");
            int searchFrenchIndex = a_2.h(cursor, "search_french");
            int pictureIndex = a_2.h(cursor, "picture");
            int customPictureIndex = a_2.h(cursor, "is_custom_picture");
            int unitIndex = a_2.h(cursor, "unit");
            int amountIndex = a_2.h(cursor, "amount");
            int caloriesIndex = a_2.h(cursor, "calories");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long customRecipeId = cursor.getLong(customRecipeIdIndex);
                OffsetDateTime creationDateTime = OffsetDateTimeConverter.fromString(cursor.isNull(creationIndex) ? null : cursor.getString(creationIndex));
                ingredient = new CustomIngredient(id, customRecipeId, creationDateTime, cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex), cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex), cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex), cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex), cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex), cursor.getInt(customPictureIndex) != 0, cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex), cursor.getDouble(amountIndex), cursor.getDouble(caloriesIndex));
            } else {
                ingredient = null;
            }
            return ingredient;
        } finally {
            cursor.close();
        }
    }
}
