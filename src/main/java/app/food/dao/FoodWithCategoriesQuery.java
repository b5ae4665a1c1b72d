/*
 * Loads one food and its portions inside a single transaction, so the food row and its portions
 * are read from the same database state. call() first walks every result row to collect the
 * distinct food ids into a map of empty lists, then passes that map to the DAO's loadPortions. It
 * then rewinds and builds a Food from the first row only, pairing it with the list stored under
 * that row's id. The cursor and the transaction are closed in nested finally blocks, the cursor
 * first. A result with no rows returns null.
 */
package app.food.dao;

import androidx.room.util.DBUtil;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.model.Food;
import app.model.FoodAndPortions;
import app.model.Portion;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FoodWithCategoriesQuery implements Callable<FoodAndPortions> {
    public final FoodDaoImpl daoImpl;
    public final RoomSQLiteQuery query;

    public FoodWithCategoriesQuery(FoodDaoImpl foodDaoImpl, RoomSQLiteQuery foodDaoImplStatement) {
        this.daoImpl = foodDaoImpl;
        this.query = foodDaoImplStatement;
    }

    @Override
    public FoodAndPortions call() throws Exception {
        RoomDatabase database = this.daoImpl.database;
        // The transaction covers both the main query and loadPortions. Without it, a write between
        // the two reads could pair a food with portions from a different state.
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, this.query, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                int categoryNameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_english");
                int categoryNameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_french");
                int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
                int nameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
                int nameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_french");
                int searchEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_english");
                int searchFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_french");
                int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
                int hasSubstitutePictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_substitute_picture");
                int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                int amountHalfPortionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_half_portion");
                int amountQuarterPortionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_quarter_portion");
                int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
                int caloriesHalfPortionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories_half_portion");
                int caloriesQuarterPortionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories_quarter_portion");
                // One empty portion list per food id, filled by the related-portions lookup
                LongSparseArray<ArrayList<Portion>> portionsByFood = new LongSparseArray<>();
                // First pass: only the id column is read. Repeated ids keep the single list made
                // for their first occurrence; for example, ids 7, 7, 9 give two entries, 7 and 9.
                while (cursor.moveToNext()) {
                    long foodId = cursor.getLong(idIndex);
                    if (portionsByFood.get(foodId, null) == null) {
                        portionsByFood.put(foodId, new ArrayList<>());
                    }
                }
                // Rewinds to the position before the first row, undoing the first loop's walk past
                // the end.
                cursor.moveToPosition(-1);
                // Must run after the map holds every id and before rows are mapped, because the
                // first row's portions are taken from this map.
                this.daoImpl.loadPortions(portionsByFood);
                FoodAndPortions foodAndPortions = null;
                Double amountHalf;
                Double amountQuart;
                Double calHalf;
                Double calQuarter;
                // Only the first row becomes the returned FoodAndPortions, even though portions
                // were gathered for every id in the result.
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(idIndex);
                    long categoryId = cursor.getLong(categoryIdIndex);
                    String categoryNameEn = cursor.isNull(categoryNameEnglishIndex) ? null : cursor.getString(categoryNameEnglishIndex);
                    String categoryNameFr = cursor.isNull(categoryNameFrenchIndex) ? null : cursor.getString(categoryNameFrenchIndex);
                    String reference = cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex);
                    String nameEn = cursor.isNull(nameEnglishIndex) ? null : cursor.getString(nameEnglishIndex);
                    String nameFr = cursor.isNull(nameFrenchIndex) ? null : cursor.getString(nameFrenchIndex);
                    String searchEn = cursor.isNull(searchEnglishIndex) ? null : cursor.getString(searchEnglishIndex);
                    String searchFr = cursor.isNull(searchFrenchIndex) ? null : cursor.getString(searchFrenchIndex);
                    String picture = cursor.isNull(pictureIndex) ? null : cursor.getString(pictureIndex);
                    // Nonzero means true; NULL reads as 0 and so becomes false.
                    boolean hasPicture = cursor.getInt(hasSubstitutePictureIndex) != 0;
                    String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                    Double amount = cursor.isNull(amountIndex) ? null : cursor.getDouble(amountIndex);
                    amountHalf = cursor.isNull(amountHalfPortionIndex) ? null : cursor.getDouble(amountHalfPortionIndex);
                    amountQuart = cursor.isNull(amountQuarterPortionIndex) ? null : cursor.getDouble(amountQuarterPortionIndex);
                    Double calories = cursor.isNull(caloriesIndex) ? null : cursor.getDouble(caloriesIndex);
                    calHalf = cursor.isNull(caloriesHalfPortionIndex) ? null : cursor.getDouble(caloriesHalfPortionIndex);
                    calQuarter = cursor.isNull(caloriesQuarterPortionIndex) ? null : cursor.getDouble(caloriesQuarterPortionIndex);
                    Food food = new Food(id, categoryId, categoryNameEn, categoryNameFr, reference, nameEn, nameFr, searchEn, searchFr, picture, hasPicture, unit, amount, amountHalf, amountQuart, calories, calHalf, calQuarter);
                    // The id is read again to use as the map key. It equals id above because the
                    // cursor has not moved.
                    long portionKey = cursor.getLong(idIndex);
                    ArrayList<Portion> portions = portionsByFood.get(portionKey, null);
                    // Falls back to an empty list when the map has no entry for this id, so the
                    // result never holds null portions.
                    if (portions == null) {
                        portions = new ArrayList<>();
                    }
                    foodAndPortions = new FoodAndPortions(food, portions);
                }
                // Marked successful only after mapping finishes. An exception before this point
                // leaves the transaction unmarked, so endTransaction rolls it back.
                database.setTransactionSuccessful();
                return foodAndPortions;
            } finally {
                // This finally is nested inside the one that calls endTransaction, so the cursor
                // is closed before the transaction ends.
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void finalize() {
        // Releases the query only when this callable is finalized, so call() can be repeated until
        // then.
        this.query.release();
    }
}
