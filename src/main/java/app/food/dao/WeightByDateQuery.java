package app.food.dao;

import android.database.Cursor;

import converters.DateConverter;
import app.model.Weight;
import java.time.LocalDate;
import java.util.concurrent.Callable;

public final class WeightByDateQuery implements Callable<Weight> {

    public final WeightDaoImpl daoImpl;
    public final t1.x_2 query;

    public WeightByDateQuery(WeightDaoImpl weightDaoImpl, t1.x_2 weightDaoImplStatement) {
        daoImpl = weightDaoImpl;
        query = weightDaoImplStatement;
    }

    @Override
    public Weight call() throws Exception {
        final Cursor cursor = v1.a_2.b(daoImpl.database, query, false);
        try {
            final int idIndex = androidx.navigation.a_2.h(cursor, "id");
            final int dateIndex = androidx.navigation.a_2.h(cursor, "date");
            final int valueIndex = androidx.navigation.a_2.h(cursor, "value");
            Weight weight = null;
            if (cursor.moveToFirst()) {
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
                weight = new Weight(id, date, value);
            }
            return weight;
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
