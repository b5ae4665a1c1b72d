/*
 * Reads and writes the cart_summaries table on one RoomDatabase. Each write wraps its adapter or
 * shared statement in a Callable and hands it, with the continuation, to androidx.room.a_2.c. Each
 * read builds a query, binds its date parameters as DateConverter text, and passes a loader
 * Callable plus the cart_summaries table name to androidx.room.a_2.a. Dates are stored and
 * compared as that text, so ordering and ranges follow string order. The converter, adapters and
 * delete statement are built once in the constructor and shared by every call.
 */
package app.food.dao;

import androidx.room.RoomDatabase;

import app.model.CartSummary;
import converter.DateConverter;

import java.time.LocalDate;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CartSummaryDaoImpl implements CartSummaryDao {
    // Shared by the binders here and by the loaders, which reach it through this object.
    public final DateConverter converters;

    public final RoomDatabase database;

    // One reusable DELETE statement, taken and handed back on each deleteAll call.
    public final CartSummaryDeleteAllStatement deleteAllStatement;

    public final t1.d_2 insertionAdapter;

    public final t1.d_2 updateAdapter;

    public CartSummaryDaoImpl(RoomDatabase database) {
        this.converters = new DateConverter();
        this.database = database;
        // Binds id, date text, calories consumed and calories budget to parameters 1 to 4. Because
        // the id goes through nullif(?, 0), an entity with id 0 is inserted with a NULL id while
        // id 7 stays 7; OR IGNORE drops a row that hits a constraint instead of raising an error.
        this.insertionAdapter = new t1.d_2(database, 1) {
            @Override
            public void e(x1.f_2 sqlStatement, Object entity) {
                CartSummary cartSummary = (CartSummary) entity;
                DateConverter dateConverter;
                sqlStatement.B(1, cartSummary.id);
                dateConverter = CartSummaryDaoImpl.this.converters;
                String dateToString = dateConverter.dateToString(cartSummary.date);
                // A null date text takes a separate call on parameter 2, so the text call only
                // ever gets a non-null string.
                if (dateToString == null) {
                    sqlStatement.X(2);
                } else {
                    sqlStatement.p(2, dateToString);
                }
                sqlStatement.B(3, cartSummary.caloriesConsumed);
                sqlStatement.B(4, cartSummary.caloriesBudget);
            }

            @Override
            public String c() {
                return "INSERT OR IGNORE INTO `cart_summaries` (`id`,`date`,`calories_consumed`,`calories_budget`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        // SET id and WHERE id receive the same value, so the key itself never changes; OR REPLACE
        // makes a clash with another row's unique value remove that row instead of failing.
        this.updateAdapter = new t1.d_2(database, 0) {
            @Override
            public void e(x1.f_2 sqlStatement, Object entity) {
                CartSummary cartSummary = (CartSummary) entity;
                DateConverter dateConverter;
                sqlStatement.B(1, cartSummary.id);
                dateConverter = CartSummaryDaoImpl.this.converters;
                String dateToString = dateConverter.dateToString(cartSummary.date);
                if (dateToString == null) {
                    sqlStatement.X(2);
                } else {
                    sqlStatement.p(2, dateToString);
                }
                sqlStatement.B(3, cartSummary.caloriesConsumed);
                sqlStatement.B(4, cartSummary.caloriesBudget);
                // The id is bound a second time for the WHERE clause.
                sqlStatement.B(5, cartSummary.id);
            }

            @Override
            public String c() {
                return "UPDATE OR REPLACE `cart_summaries` SET `id` = ?,`date` = ?,`calories_consumed` = ?,`calories_budget` = ? WHERE `id` = ?";
            }
        };
        this.deleteAllStatement = new CartSummaryDeleteAllStatement(database);
    }

    // Earliest row only: ORDER BY date compares the stored text, LIMIT 1 keeps the first, and the
    // loader gives null for an empty table.
    @Override
    public kotlinx.coroutines.flow.m_2 observeFirst() {
        return androidx.room.a_2.a(this.database, false, new String[]{"cart_summaries"}, new FirstCartSummaryLoader(this, t1.x_2.f(0, "\n        SELECT `cart_summaries`.`id` AS `id`, `cart_summaries`.`date` AS `date`, `cart_summaries`.`calories_consumed` AS `calories_consumed`, `cart_summaries`.`calories_budget` AS `calories_budget`\n        FROM cart_summaries\n        ORDER BY date ASC\n        LIMIT 1\n        ")));
    }

    // Empties cart_summaries through the shared statement; the Callable returns oe.d_2.a once q()
    // has run.
    @Override
    public Object deleteAll(se.c_2<? super oe.d_2> continuation) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                CartSummaryDeleteAllStatement cartSummaryDeleteAllStatement;
                cartSummaryDeleteAllStatement = CartSummaryDaoImpl.this.deleteAllStatement;
                final x1.f_2 acquire = cartSummaryDeleteAllStatement.a();
                RoomDatabase roomDatabase = CartSummaryDaoImpl.this.database;
                // p() sits after q() inside try, so a failing q() skips p() but still reaches k().
                roomDatabase.c();
                try {
                    acquire.q();
                    roomDatabase.p();
                    oe.d_2 unit = oe.d_2.a;
                    return unit;
                } finally {
                    // The shared statement is handed back even when the delete fails.
                    roomDatabase.k();
                    cartSummaryDeleteAllStatement.d(acquire);
                }
            }
        };
        return androidx.room.a_2.c(this.database, callable, continuation);
    }

    // Stores one summary and returns the Long that insertionAdapter.j yields for it; with OR
    // IGNORE a constraint clash adds no row.
    @Override
    public Object insert(final CartSummary cartSummary, se.c_2<? super Long> continuation) {
        final Callable<Long> callable = new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                RoomDatabase roomDatabase = CartSummaryDaoImpl.this.database;
                // If j throws, p() is skipped while the finally block still runs k(); update and
                // deleteAll use the same c, p, k order.
                roomDatabase.c();
                try {
                    long insertAndReturnId = CartSummaryDaoImpl.this.insertionAdapter.j(cartSummary);
                    RoomDatabase roomDatabase2 = CartSummaryDaoImpl.this.database;
                    roomDatabase2.p();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    RoomDatabase roomDatabase3 = CartSummaryDaoImpl.this.database;
                    roomDatabase3.k();
                }
            }
        };
        return androidx.room.a_2.c(this.database, callable, continuation);
    }

    // Rewrites the row whose id equals cartSummary.id with its current date and calorie values; if
    // no row has that id, nothing changes.
    @Override
    public Object update(final CartSummary cartSummary, se.c_2<? super oe.d_2> continuation) {
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase roomDatabase = CartSummaryDaoImpl.this.database;
                roomDatabase.c();
                try {
                    CartSummaryDaoImpl.this.updateAdapter.f(cartSummary);
                    oe.d_2 unit = oe.d_2.a;
                    RoomDatabase roomDatabase2 = CartSummaryDaoImpl.this.database;
                    roomDatabase2.p();
                    return unit;
                } finally {
                    RoomDatabase roomDatabase3 = CartSummaryDaoImpl.this.database;
                    roomDatabase3.k();
                }
            }
        };
        return androidx.room.a_2.c(this.database, callable, continuation);
    }

    // Matches the single row whose stored date text equals the converted date; a date that
    // converts to null takes the other branch on parameter 1.
    @Override
    public kotlinx.coroutines.flow.m_2 observeByDate(LocalDate localDate) {
        t1.x_2 acquire = t1.x_2.f(1, "\n        SELECT *\n        FROM cart_summaries\n        WHERE date = ?\n        LIMIT 1\n        ");
        DateConverter dateConverter = this.converters;
        dateConverter.getClass();
        String dateToString = DateConverter.dateToString(localDate);
        if (dateToString == null) {
            acquire.X(1);
        } else {
            acquire.p(1, dateToString);
        }
        return androidx.room.a_2.a(this.database, false, new String[]{"cart_summaries"}, new CartSummaryByDateLoader(this, acquire));
    }

    // Every summary in ascending date-text order, mapped by CartSummaryListLoader from the fixed
    // column order of this SELECT.
    @Override
    public kotlinx.coroutines.flow.m_2 observeAll() {
        return androidx.room.a_2.a(this.database, false, new String[]{"cart_summaries"}, new CartSummaryListLoader(this, t1.x_2.f(0, "\n        SELECT `cart_summaries`.`id` AS `id`, `cart_summaries`.`date` AS `date`, `cart_summaries`.`calories_consumed` AS `calories_consumed`, `cart_summaries`.`calories_budget` AS `calories_budget`\n        FROM cart_summaries\n        ORDER BY date ASC\n        ")));
    }

    // BETWEEN includes both ends, so passing the same date twice returns that day's row; if the
    // first text sorts after the second, no rows match.
    @Override
    public kotlinx.coroutines.flow.m_2 observeBetween(LocalDate localDate, LocalDate localDate2) {
        t1.x_2 acquire = t1.x_2.f(2, "\n        SELECT *\n        FROM cart_summaries\n        WHERE date BETWEEN ? AND ?\n        ORDER BY date ASC\n        ");
        DateConverter dateConverter = this.converters;
        dateConverter.getClass();
        String dateToString = DateConverter.dateToString(localDate);
        if (dateToString == null) {
            acquire.X(1);
        } else {
            acquire.p(1, dateToString);
        }
        String dateToString2 = DateConverter.dateToString(localDate2);
        if (dateToString2 == null) {
            acquire.X(2);
        } else {
            acquire.p(2, dateToString2);
        }
        return androidx.room.a_2.a(this.database, false, new String[]{"cart_summaries"}, new DailyLogListQuery(this, acquire));
    }
}
