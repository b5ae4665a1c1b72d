package app.food.dao;

import android.database.Cursor;

import app.model.Category;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CategoryByIdCallable implements Callable {
    public final CategoryDaoImpl dao;

    public final t1.x_2 statement;

    public CategoryByIdCallable(CategoryDaoImpl categoryDaoImpl, t1.x_2 queryStatement) {
        this.dao = categoryDaoImpl;
        this.statement = queryStatement;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = v1.a_2.b(this.dao.database, this.statement, false);
        try {
            int columnIndexOrThrow = androidx.navigation.a_2.h(cursor, "id");
            int columnIndexOrThrow2 = androidx.navigation.a_2.h(cursor, "name_english");
            int columnIndexOrThrow3 = androidx.navigation.a_2.h(cursor, "name_french");
            int columnIndexOrThrow4 = androidx.navigation.a_2.h(cursor, "search_english");
            int columnIndexOrThrow5 = androidx.navigation.a_2.h(cursor, "search_french");
            int columnIndexOrThrow6 = androidx.navigation.a_2.h(cursor, "picture");
            int columnIndexOrThrow7 = androidx.navigation.a_2.h(cursor, "is_parent");
            int columnIndexOrThrow8 = androidx.navigation.a_2.h(cursor, "parent_id");
            Category category = cursor.moveToFirst() ? new Category(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.getInt(columnIndexOrThrow7) != 0, cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8))) : null;
            return category;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.h();
    }
}
