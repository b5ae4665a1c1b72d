package app.food.dao;

import android.database.Cursor;

import app.model.CustomRecipe;
import converter.DateTimeConverters;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FoodLoader implements Callable {
    public final CustomRecipeDaoImpl dao;

    public final t1.x_2 statement;

    public FoodLoader(CustomRecipeDaoImpl customRecipeDaoImpl, t1.x_2 queryStatement) {
        this.dao = customRecipeDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        DateTimeConverters converter;
        CustomRecipe customRecipe;
        Cursor cursor = v1.a_2.b(this.dao.database, this.statement, false);
        try {
            int columnIndexOrThrow = androidx.navigation.a_2.h(cursor, "id");
            int columnIndexOrThrow2 = androidx.navigation.a_2.h(cursor, "creation_datetime");
            int columnIndexOrThrow3 = androidx.navigation.a_2.h(cursor, "is_favorite");
            int columnIndexOrThrow4 = androidx.navigation.a_2.h(cursor, "name");
            int columnIndexOrThrow5 = androidx.navigation.a_2.h(cursor, "search");
            int columnIndexOrThrow6 = androidx.navigation.a_2.h(cursor, "picture");
            int columnIndexOrThrow7 = androidx.navigation.a_2.h(cursor, "unit");
            int columnIndexOrThrow8 = androidx.navigation.a_2.h(cursor, "amount");
            int columnIndexOrThrow9 = androidx.navigation.a_2.h(cursor, "calories");
            int columnIndexOrThrow10 = androidx.navigation.a_2.h(cursor, "preparation");
            if (cursor.moveToFirst()) {
                long j = cursor.getLong(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                converter = this.dao.converter;
                converter.getClass();
                customRecipe = new CustomRecipe(j, DateTimeConverters.stringToDateTime(string), cursor.getInt(columnIndexOrThrow3) != 0, cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.getDouble(columnIndexOrThrow8), cursor.getDouble(columnIndexOrThrow9), cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
            } else {
                customRecipe = null;
            }
            return customRecipe;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.h();
    }
}
