/*
 * Supplies Room with a reusable statement that removes every row from the weights table, with no
 * parameters or filter.
 */
package app.food.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllWeightsStatement extends SharedSQLiteStatement {
    public DeleteAllWeightsStatement(@NonNull final RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM weights";
    }
}
