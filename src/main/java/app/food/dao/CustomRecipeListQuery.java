package app.food.dao;

import android.database.Cursor;

import androidx.navigation.a_2;
import converters.OffsetDateTimeConverter;
import app.model.CustomIngredient;
import sql.QueryStatement;
import util.CursorUtil;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CustomRecipeListQuery implements Callable {
    public final CustomInformationDao dao;

    public CustomRecipeListQuery(CustomInformationDao dao, QueryStatement statement) {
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
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long customRecipeId = cursor.getLong(customRecipeIdIndex);
                String creationText;
                if (cursor.isNull(creationIndex)) {
                    creationText = null;
                } else {
                    creationText = cursor.getString(creationIndex);
                }
                OffsetDateTime creationDateTime = OffsetDateTimeConverter.fromString(creationText);
                String nameEnglish = cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex);
                String nameFrench = cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex);
                String searchEnglish = cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex);
                String searchFrench = cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex);
                String picture = cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex);
                boolean customPicture = cursor.getInt(customPictureIndex) != 0;
                String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                double amount = cursor.getDouble(amountIndex);
                double calories = cursor.getDouble(caloriesIndex);
                arrayList.add(new CustomIngredient(id, customRecipeId, creationDateTime, nameEnglish, nameFrench, searchEnglish, searchFrench, picture, customPicture, unit, amount, calories));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
