/*
 * Maps at most one weights row into a Weight, using its id, date and value columns found by name,
 * and returns null when nothing matches. The date column holds text that DateConverter turns into
 * a LocalDate.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import converters.DateConverter;
import app.model.Weight;
import java.time.LocalDate;
import java.util.concurrent.Callable;

public final class WeightByDateQuery implements Callable<Weight> {

    public final WeightDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public WeightByDateQuery(WeightDaoImpl weightDaoImpl, RoomSQLiteQuery weightDaoImplStatement) {
        daoImpl = weightDaoImpl;
        query = weightDaoImplStatement;
    }

    @Override
    public Weight call() throws Exception {
        final Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            Weight weight = null;
            // Only the first row is read. The query that WeightDaoImpl builds for this callable
            // also uses LIMIT 1.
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
                // A primitive double, so a NULL value reads as 0.0.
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
        // Released only when this callable is finalized, so repeated call() runs can reuse the
        // bound date.
        query.release();
    }
}
