package app.food.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.model.CustomFood;
import converters.DateTimeConverters;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implementation of {@link WaterLogDao}, the DAO of the `custom_foods` table of `food_custom.db`
 * (its queries are those annotated on {@link CustomFoodDao}).
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class CustomFoodDao_Impl implements WaterLogDao {
    public final DateTimeConverters converter = new DateTimeConverters();

    public final RoomDatabase database;

    public final EntityInsertionAdapter insertAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    public CustomFoodDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `custom_foods` (`id`,`creation_datetime`,`is_favorite`,`name`,`search`,`picture`,`unit`,`amount`,`calories`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindCustomFood(statement, (CustomFood) entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `custom_foods` SET `id` = ?,`creation_datetime` = ?,`is_favorite` = ?,`name` = ?,`search` = ?,`picture` = ?,`unit` = ?,`amount` = ?,`calories` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                CustomFood customFood = (CustomFood) entity;
                bindCustomFood(statement, customFood);
                statement.bindLong(10, customFood.getId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `custom_foods` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                statement.bindLong(1, ((CustomFood) entity).getId());
            }
        };
    }

    static void bindCustomFood(SupportSQLiteStatement statement, CustomFood customFood) {
        statement.bindLong(1, customFood.getId());
        statement.bindString(2, DateTimeConverters.format(customFood.getCreationDateTime()));
        statement.bindLong(3, customFood.isFavorite() ? 1L : 0L);
        statement.bindString(4, customFood.getName());
        statement.bindString(5, customFood.getSearch());
        if (customFood.getPicture() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, customFood.getPicture());
        }
        statement.bindString(7, customFood.getUnit());
        statement.bindDouble(8, customFood.getAmount());
        statement.bindDouble(9, customFood.getCalories());
    }

    @Override
    public Flow observeById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM custom_foods\n        WHERE id = ?\n        LIMIT 1\n        ", 1);
        query.bindLong(1, id);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"custom_foods"}, new MealByIdQuery(this, query));
    }

    @Override
    public Flow observeAll() {
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"custom_foods"}, new FoodSummaryQuery(this, RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            name,\n            search,\n            picture,\n            calories,\n            is_favorite\n        FROM custom_foods\n        ORDER BY search ASC\n        ", 0)));
    }

    @Override
    public Flow observeFavorites() {
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"custom_foods"}, new PortionSummaryQuery(this, RoomSQLiteQuery.acquire("\n        SELECT\n            id,\n            name,\n            search,\n            picture,\n            calories,\n            is_favorite\n        FROM custom_foods\n        WHERE is_favorite\n        ORDER BY search ASC\n        ", 0)));
    }

    @Override
    public Object delete(CustomFood customFood, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new MealDeleteCallable(this, customFood), continuation);
    }

    @Override
    public Object insert(CustomFood customFood, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new MealInsertCallable(this, customFood), continuation);
    }

    @Override
    public Object countByName(String name, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*)\n        FROM custom_foods\n        WHERE picture = ?\n        ", 1);
        query.bindString(1, name);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final CustomFood customFood, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateAdapter.handle(customFood);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
