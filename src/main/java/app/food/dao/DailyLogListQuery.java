package app.food.dao;

import android.database.Cursor;

import androidx.navigation.a_2;
import converters.LocalDateConverter;
import app.model.CartSummary;
import sql.QueryStatement;
import util.CursorUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DailyLogListQuery implements Callable {
    public final CartSummaryRepository repository;

    public DailyLogListQuery(CartSummaryRepository repository, QueryStatement statement) {
        this.repository = repository;
        this.statement = statement;
    }

    public final QueryStatement statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        CartSummaryRepository summaryRepository = this.repository;
        Cursor cursor = CursorUtil.query(summaryRepository.database, this.statement, false);
        try {
            int idIndex = a_2.h(cursor, "id");
            int dateIndex = a_2.h(cursor, "date");
            int consumedIndex = a_2.h(cursor, "calories_consumed");
            int budgetIndex = a_2.h(cursor, "calories_budget");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String dateText;
                if (cursor.isNull(dateIndex)) {
                    dateText = null;
                } else {
                    dateText = cursor.getString(dateIndex);
                }
                LocalDate date = LocalDateConverter.fromString(dateText);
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
