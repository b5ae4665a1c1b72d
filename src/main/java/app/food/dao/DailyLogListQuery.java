/*
 * Runs a prepared Room statement and maps each row into a CartSummary holding an id, a date and
 * two calorie counts, in the order the cursor returns them. Columns are looked up by name once,
 * the cursor is closed in a finally block, and the statement is released only on finalization.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import converters.LocalDateConverter;
import app.model.CartSummary;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DailyLogListQuery implements Callable {
    public final CartSummaryDaoImpl repository;

    public DailyLogListQuery(CartSummaryDaoImpl repository, RoomSQLiteQuery statement) {
        this.repository = repository;
        this.statement = statement;
    }

    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        CartSummaryDaoImpl summaryRepository = this.repository;
        Cursor cursor = DBUtil.query(summaryRepository.database, this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int consumedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories_consumed");
            int budgetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories_budget");
            // Presized from the row count; no rows give an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String dateText;
                // A NULL date is passed to LocalDateConverter as null rather than read as text.
                if (cursor.isNull(dateIndex)) {
                    dateText = null;
                } else {
                    dateText = cursor.getString(dateIndex);
                }
                LocalDate date = LocalDateConverter.fromString(dateText);
                // Both calorie counts are read as 64-bit integers into long values.
                long caloriesConsumed = cursor.getLong(consumedIndex);
                long caloriesBudget = cursor.getLong(budgetIndex);
                arrayList.add(new CartSummary(id, date, caloriesConsumed, caloriesBudget));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
