package app.food.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CartPortion;
import converters.LocalDateTimeConverter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implementation of {@link CartPortionDao} over the `cart_portions` table of `food_custom.db`.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CartPortionDao_Impl implements CartPortionDao {
    private static final String COLUMNS = "`id`,`creation_datetime`,`name_english`,`name_french`,`picture`,`is_custom_picture`,`unit`,`amount`,`calories`,`food_id`,`custom_food_id`,`recipe_id`,`custom_recipe_id`,`scanned_food_id`";

    public final RoomDatabase database;

    public final EntityInsertionAdapter insertAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    public CartPortionDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `cart_portions` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindCartPortion(statement, (CartPortion) entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `cart_portions` SET `id` = ?,`creation_datetime` = ?,`name_english` = ?,`name_french` = ?,`picture` = ?,`is_custom_picture` = ?,`unit` = ?,`amount` = ?,`calories` = ?,`food_id` = ?,`custom_food_id` = ?,`recipe_id` = ?,`custom_recipe_id` = ?,`scanned_food_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                CartPortion cartPortion = (CartPortion) entity;
                bindCartPortion(statement, cartPortion);
                statement.bindLong(15, cartPortion.getId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `cart_portions` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                statement.bindLong(1, ((CartPortion) entity).getId());
            }
        };
    }

    static void bindCartPortion(SupportSQLiteStatement statement, CartPortion cartPortion) {
        statement.bindLong(1, cartPortion.getId());
        bindString(statement, 2, LocalDateTimeConverter.format(cartPortion.getCreationDateTime()));
        bindString(statement, 3, cartPortion.getNameEnglish());
        bindString(statement, 4, cartPortion.getNameFrench());
        bindString(statement, 5, cartPortion.getPicture());
        statement.bindLong(6, cartPortion.isCustomPicture() ? 1L : 0L);
        bindString(statement, 7, cartPortion.getUnit());
        if (cartPortion.getAmount() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, cartPortion.getAmount());
        }
        statement.bindDouble(9, cartPortion.getCalories());
        bindLong(statement, 10, cartPortion.getFoodId());
        bindLong(statement, 11, cartPortion.getCustomFoodId());
        bindLong(statement, 12, cartPortion.getRecipeId());
        bindLong(statement, 13, cartPortion.getCustomRecipeId());
        bindLong(statement, 14, cartPortion.getScannedFoodId());
    }

    private static void bindString(SupportSQLiteProgram statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Runs one adapter call in a transaction. */
    private Object inTransaction(final Callable<Object> body, Continuation continuation) {
        Callable<Object> callable = new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                database.beginTransaction();
                try {
                    Object result = body.call();
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public Flow observeCountByDate(LocalDate date) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*)\n        FROM cart_portions\n        WHERE date(creation_datetime) = ?\n        ", 1);
        bindString(query, 1, date.toString());
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cart_portions"}, new NullableIntQuery(this, query));
    }

    @Override
    public Flow observeById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM cart_portions\n        WHERE id = ?\n        LIMIT 1\n        ", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cart_portions"}, new RecipeEntryQuery(this, query));
    }

    @Override
    public Object insertAll(List<CartPortion> cartPortions, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new IngredientListInsertCallable(this, new ArrayList(cartPortions)), continuation);
    }

    @Override
    public Object insert(CartPortion cartPortion, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new IngredientInsertCallable(this, cartPortion), continuation);
    }

    @Override
    public Object updateAll(final List<CartPortion> cartPortions, Continuation<? super Unit> continuation) {
        return inTransaction(new Callable<Object>() {
            @Override
            public Object call() {
                updateAdapter.handleMultiple(cartPortions);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Flow observeByDate(LocalDate date) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM cart_portions\n        WHERE date(creation_datetime) = ?\n        ORDER BY creation_datetime ASC\n        ", 1);
        bindString(query, 1, date.toString());
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cart_portions"}, new IngredientListQuery(this, query));
    }

    @Override
    public Object update(final CartPortion cartPortion, Continuation<? super Unit> continuation) {
        return inTransaction(new Callable<Object>() {
            @Override
            public Object call() {
                updateAdapter.handle(cartPortion);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Flow observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT " + COLUMNS + "\n        FROM cart_portions\n        ORDER BY creation_datetime ASC\n        ", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cart_portions"}, new RecipeEntryListQuery(this, query));
    }

    @Override
    public Object delete(final CartPortion cartPortion, Continuation<? super Unit> continuation) {
        return inTransaction(new Callable<Object>() {
            @Override
            public Object call() {
                deleteAdapter.handle(cartPortion);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final List<CartPortion> cartPortions, Continuation<? super Unit> continuation) {
        return inTransaction(new Callable<Object>() {
            @Override
            public Object call() {
                deleteAdapter.handleMultiple(cartPortions);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Object countByPicture(String picture, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*)\n        FROM cart_portions\n        WHERE picture = ?\n        AND is_custom_picture\n        ", 1);
        bindString(query, 1, picture);
        final NullableIntQuery callable = new NullableIntQuery(this, query);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return (Integer) callable.call();
            }
        }, continuation);
    }
}
