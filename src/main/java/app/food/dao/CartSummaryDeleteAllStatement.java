/*
 * Supplies the DELETE that empties cart_summaries; as a SharedSQLiteStatement it is reused by
 * CartSummaryDaoImpl.deleteAll rather than built per call.
 */
package app.food.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CartSummaryDeleteAllStatement extends SharedSQLiteStatement {
    public CartSummaryDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM cart_summaries";
    }
}
