/*
 * Implements the weight DAO on top of Room. It builds one insert adapter, one update adapter and
 * one shared delete-all statement up front. Each write that takes a continuation wraps its work in
 * a Callable and passes it, with the continuation, to a Room helper. Each read binds dates
 * converted by DateConverter into a prepared query and passes a WeightRangeQuery or
 * WeightByDateQuery, together with the table name weights, to another helper.
 */
package app.food.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import converters.DateConverter;
import app.model.Weight;
import java.time.LocalDate;
import java.util.concurrent.Callable;

public final class WeightDaoImpl implements WeightDao {
    public final RoomDatabase database;
    public final t1.d_2 insertionAdapter;
    public final t1.d_2 updateAdapter;
    public final DeleteAllWeightsStatement deleteAllStatement;
    /**
     * This one converter instance is shared by both adapters and both queries here, and
     * WeightRangeQuery and WeightByDateQuery read it too. The conversions themselves go through
     * static DateConverter methods.
     */
    public final DateConverter converters = new DateConverter();

    public WeightDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new t1.d_2(database, 1) {
            @Override
            @NonNull
            public String c() {
                // With INSERT OR IGNORE, a row that hits a constraint conflict is skipped instead
                // of raising an error. nullif(?, 0) stores NULL rather than 0 in id when the
                // Weight's id is 0.
                return "INSERT OR IGNORE INTO `weights` (`id`,`date`,`value`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(@NonNull final x1.f_2 statement, @NonNull final Object entity) {
                final Weight value = (Weight)entity;
                // The placeholder order in the SQL is id, date, value, so each value is passed
                // with index 1, 2 or 3 to match.
                statement.B(1, value.id);
                converters.getClass();
                final String date = DateConverter.fromLocalDate(value.date);
                if (date != null) {
                    statement.p(2, date);
                } else {
                    statement.X(2);
                }
                statement.U(value.value, 3);
            }
        };
        this.updateAdapter = new t1.d_2(database, 0) {
            @Override
            @NonNull
            public String c() {
                // With UPDATE OR REPLACE, if the new values clash with a uniqueness constraint
                // held by another row, SQLite deletes that other row instead of failing the
                // update.
                return "UPDATE OR REPLACE `weights` SET `id` = ?,`date` = ?,`value` = ? WHERE `id` = ?";
            }

            @Override
            public void e(@NonNull final x1.f_2 statement, @NonNull final Object entity) {
                final Weight value = (Weight)entity;
                statement.B(1, value.id);
                converters.getClass();
                final String date = DateConverter.fromLocalDate(value.date);
                if (date == null) {
                    statement.X(2);
                }
                else {
                    statement.p(2, date);
                }
                statement.U(value.value, 3);
                // The same id fills the fourth placeholder, the WHERE one, so the row is matched
                // by its id and that id is written back unchanged.
                statement.B(4, value.id);
            }
        };
        this.deleteAllStatement = new DeleteAllWeightsStatement(database);
    }

    @Override
    public Object deleteAll(final se.c_2<? super oe.d_2> continuation) {
        return androidx.room.a_2.c(this.database, new Callable<oe.d_2>() {
            @Override
            public oe.d_2 call() throws Exception {
                final x1.f_2 statement = deleteAllStatement.a();
                WeightDaoImpl.this.database.c();
                try {
                    statement.q();
                    WeightDaoImpl.this.database.p();
                    return oe.d_2.a;
                }
                finally {
                    WeightDaoImpl.this.database.k();
                    deleteAllStatement.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.m_2 observeBetween(final LocalDate startDate, final LocalDate endDate) {
        // BETWEEN includes both ends, so a range from a date to itself returns that day's rows.
        final t1.x_2 query = t1.x_2.f(2, "\n        SELECT *\n        FROM weights\n        WHERE date BETWEEN ? AND ?\n        ORDER BY date ASC\n        ");
        this.converters.getClass();
        final String start = DateConverter.fromLocalDate(startDate);
        if (start == null) {
            query.X(1);
        } else {
            query.p(1, start);
        }
        final String end = DateConverter.fromLocalDate(endDate);
        if (end == null) {
            query.X(2);
        } else {
            query.p(2, end);
        }
        // The WeightRangeQuery and its bound query go to the helper along with the weights table
        // name. That callable releases the query only when it is finalized.
        return androidx.room.a_2.a(this.database, false, new String[] { "weights" }, new WeightRangeQuery(this, query));
    }

    @Override
    public kotlinx.coroutines.flow.m_2 observeByDate(final LocalDate date) {
        // LIMIT 1 caps the result, and WeightByDateQuery reads only the first row anyway. So at
        // most one Weight is produced per date, even if several rows share that date.
        final t1.x_2 query = t1.x_2.f(1, "\n        SELECT *\n        FROM weights\n        WHERE date = ?\n        LIMIT 1\n        ");
        this.converters.getClass();
        final String dateString = DateConverter.fromLocalDate(date);
        if (dateString == null) {
            query.X(1);
        } else {
            query.p(1, dateString);
        }
        return androidx.room.a_2.a(this.database, false, new String[] { "weights" }, new WeightByDateQuery(this, query));
    }

    @Override
    public Object insert(final Weight entity, final se.c_2<? super Long> continuation) {
        return androidx.room.a_2.c(this.database, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                WeightDaoImpl.this.database.c();
                // The finally block runs whether or not the adapter call throws, and the database
                // call between them is reached only on success.
                try {
                    final long j = insertionAdapter.j(entity);
                    WeightDaoImpl.this.database.p();
                    return j;
                }
                finally {
                    WeightDaoImpl.this.database.k();
                }
            }

        }, continuation);
    }

    @Override
    public Object update(final Weight entity, final se.c_2<? super oe.d_2> continuation) {
        return androidx.room.a_2.c(this.database, new Callable<oe.d_2>() {
            @Override
            public oe.d_2 call() throws Exception {
                WeightDaoImpl.this.database.c();
                try {
                    updateAdapter.f(entity);
                    WeightDaoImpl.this.database.p();
                    return oe.d_2.a;
                }
                finally {
                    WeightDaoImpl.this.database.k();
                }
            }
        }, continuation);
    }
}
