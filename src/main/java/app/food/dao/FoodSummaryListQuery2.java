/*
 * Runs a prepared query and turns every result row into a FoodMinimal, collecting them in cursor
 * order. Columns are read by position rather than by name, so the SELECT must list them in the
 * order the FoodMinimal constructor expects.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.FoodMinimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FoodSummaryListQuery2 implements Callable<List<FoodMinimal>> {
    public final FoodDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public FoodSummaryListQuery2(FoodDaoImpl foodDaoImpl, RoomSQLiteQuery foodDaoImplStatement) {
        this.daoImpl = foodDaoImpl;
        this.query = foodDaoImplStatement;
    }

    @Override
    public List<FoodMinimal> call() throws Exception {
        Cursor cursor = DBUtil.query(this.daoImpl.database, this.query, false, null);
        try {
            // Sized from the row count up front. An empty result gives an empty list, never null.
            ArrayList<FoodMinimal> arrayList = new ArrayList<>(cursor.getCount());
            // Columns are read by position: id, five text columns, then one nullable number
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Starts as null and is overwritten only when column 5 holds a value.
                String fifthText = null;
                String firstText = cursor.isNull(1) ? null : cursor.getString(1);
                String secondText = cursor.isNull(2) ? null : cursor.getString(2);
                String thirdText = cursor.isNull(3) ? null : cursor.getString(3);
                String fourthText = cursor.isNull(4) ? null : cursor.getString(4);
                if (!cursor.isNull(5)) {
                    fifthText = cursor.getString(5);
                }
                // Column 6 is the only number, and a NULL there is passed as a null Double rather
                // than 0.0.
                arrayList.add(new FoodMinimal(id, firstText, secondText, thirdText, fourthText, fifthText, cursor.isNull(6) ? null : cursor.getDouble(6)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releases the query only at finalization, so repeated call() runs reuse the same bound
        // query.
        this.query.release();
    }
}
