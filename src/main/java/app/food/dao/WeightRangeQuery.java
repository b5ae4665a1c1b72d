package app.food.dao;

import android.database.Cursor;

import converters.DateConverter;
import app.model.Weight;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WeightRangeQuery implements Callable<List<Weight>> {

    public final WeightDaoImpl daoImpl;
    public final t1.x_2 query;

    public WeightRangeQuery(WeightDaoImpl weightDaoImpl, t1.x_2 weightDaoImplStatement) {
        daoImpl = weightDaoImpl;
        query = weightDaoImplStatement;
    }

    @Override
    public List<Weight> call() throws Exception {
        final Cursor cursor = v1.a_2.b(daoImpl.database, query, false);
        try {
            final int idIndex = androidx.navigation.a_2.h(cursor, "id");
            final int dateIndex = androidx.navigation.a_2.h(cursor, "date");
            final int valueIndex = androidx.navigation.a_2.h(cursor, "value");
            final ArrayList<Weight> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(idIndex);
                String dateString;
                if (cursor.isNull(dateIndex)) {
                    dateString = null;
                }
                else {
                    dateString = cursor.getString(dateIndex);
                }
                daoImpl.converters.getClass();
                final LocalDate date = DateConverter.toLocalDate(dateString);
                final double value = cursor.getDouble(valueIndex);
                final Weight weight = new Weight(id, date, value);
                list.add(weight);
            }
            return list;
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
