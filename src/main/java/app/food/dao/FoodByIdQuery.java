/*
 * Runs a prepared food query against the database held by the DAO and maps at most one result row
 * into a Food. The query arrives already built and bound. call() opens a cursor, resolves each
 * column by name, reads the first row if there is one, and closes the cursor on every path.
 * Nullable text and number columns stay null, while the id, category id and picture flag are read
 * as primitives. The query object is kept for repeated calls and is released only when this
 * callable is finalized.
 */
package app.food.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.model.Food;
import java.util.concurrent.Callable;

/**
 * Each call() builds a fresh Food from the current table contents, and the same instance can be
 * called again because the query is not released here.
 */
public final class FoodByIdQuery implements Callable<Food> {
    public final FoodDaoImpl daoImpl;
    /**
     * Owned by this callable: it is reused by every call() and released in finalize(), so it must
     * not be released elsewhere while this object can still be called.
     */
    public final RoomSQLiteQuery query;

    public FoodByIdQuery(FoodDaoImpl foodDaoImpl, RoomSQLiteQuery foodDaoImplStatement) {
        this.daoImpl = foodDaoImpl;
        this.query = foodDaoImplStatement;
    }

    @Override
    public Food call() throws Exception {
        final Cursor cursor = DBUtil.query(this.daoImpl.database, this.query, false, null);
        try {
            // Columns are looked up by name once, before any row is read, so the column order in
            // the SELECT does not matter. A missing column throws IllegalArgumentException here
            // rather than producing a wrong value later.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int categoryNameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_english");
            final int categoryNameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name_french");
            final int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
            final int nameEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_english");
            final int nameFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_french");
            final int searchEnglishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_english");
            final int searchFrenchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_french");
            final int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            final int hasSubstitutePictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_substitute_picture");
            final int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            final int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int amountHalfPortionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_half_portion");
            final int amountQuarterPortionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_quarter_portion");
            final int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            final int caloriesHalfPortionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories_half_portion");
            final int caloriesQuarterPortionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories_quarter_portion");
            // Stays null when the query returns no rows, and that null is what call() returns.
            Food food = null;
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // These are read as primitives, so a NULL id or category id comes back as 0 rather
                // than null.
                final long id = cursor.getLong(idIndex);
                final long categoryId = cursor.getLong(categoryIdIndex);
                String categoryNameEnglish;
                // Each text column is checked with isNull first, so an SQL NULL stays a Java null
                // in the Food.
                if (cursor.isNull(categoryNameEnglishIndex)) {
                    categoryNameEnglish = null;
                }
                else {
                    categoryNameEnglish = cursor.getString(categoryNameEnglishIndex);
                }
                String categoryNameFrench;
                if (cursor.isNull(categoryNameFrenchIndex)) {
                    categoryNameFrench = null;
                }
                else {
                    categoryNameFrench = cursor.getString(categoryNameFrenchIndex);
                }
                String reference;
                if (cursor.isNull(referenceIndex)) {
                    reference = null;
                }
                else {
                    reference = cursor.getString(referenceIndex);
                }
                String nameEnglish;
                if (cursor.isNull(nameEnglishIndex)) {
                    nameEnglish = null;
                }
                else {
                    nameEnglish = cursor.getString(nameEnglishIndex);
                }
                String nameFrench;
                if (cursor.isNull(nameFrenchIndex)) {
                    nameFrench = null;
                }
                else {
                    nameFrench = cursor.getString(nameFrenchIndex);
                }
                String searchEnglish;
                if (cursor.isNull(searchEnglishIndex)) {
                    searchEnglish = null;
                }
                else {
                    searchEnglish = cursor.getString(searchEnglishIndex);
                }
                String searchFrench;
                if (cursor.isNull(searchFrenchIndex)) {
                    searchFrench = null;
                }
                else {
                    searchFrench = cursor.getString(searchFrenchIndex);
                }
                String picture;
                if (cursor.isNull(pictureIndex)) {
                    picture = null;
                }
                else {
                    picture = cursor.getString(pictureIndex);
                }
                // The flag is stored as an integer. Any nonzero value, such as 1 or 2, maps to
                // true, and 0 maps to false. NULL also reads as 0, so it becomes false.
                final boolean hasSubstitutePicture = cursor.getInt(hasSubstitutePictureIndex) != 0;
                String unit;
                if (cursor.isNull(unitIndex)) {
                    unit = null;
                }
                else {
                    unit = cursor.getString(unitIndex);
                }
                // The numbers are boxed Doubles so that a NULL amount or calorie value stays null.
                // A plain getDouble would return 0.0 and make missing data look like zero.
                Double amount;
                if (cursor.isNull(amountIndex)) {
                    amount = null;
                }
                else {
                    amount = cursor.getDouble(amountIndex);
                }
                Double amountHalfPortion;
                if (cursor.isNull(amountHalfPortionIndex)) {
                    amountHalfPortion = null;
                }
                else {
                    amountHalfPortion = cursor.getDouble(amountHalfPortionIndex);
                }
                Double amountQuarterPortion;
                if (cursor.isNull(amountQuarterPortionIndex)) {
                    amountQuarterPortion = null;
                }
                else {
                    amountQuarterPortion = cursor.getDouble(amountQuarterPortionIndex);
                }
                Double calories;
                if (cursor.isNull(caloriesIndex)) {
                    calories = null;
                }
                else {
                    calories = cursor.getDouble(caloriesIndex);
                }
                Double caloriesHalfPortion;
                if (cursor.isNull(caloriesHalfPortionIndex)) {
                    caloriesHalfPortion = null;
                }
                else {
                    caloriesHalfPortion = cursor.getDouble(caloriesHalfPortionIndex);
                }
                Double caloriesQuarterPortion;
                if (cursor.isNull(caloriesQuarterPortionIndex)) {
                    caloriesQuarterPortion = null;
                }
                else {
                    caloriesQuarterPortion = cursor.getDouble(caloriesQuarterPortionIndex);
                }
                // The arguments are positional. The seventeen values after id must follow the Food
                // constructor order, and swapping two of the same type, such as the English and
                // French names, still compiles but mixes up the fields.
                food =  new Food(id, categoryId, categoryNameEnglish, categoryNameFrench, reference, nameEnglish, nameFrench, searchEnglish, searchFrench, picture, hasSubstitutePicture, unit, amount, amountHalfPortion, amountQuarterPortion, calories, caloriesHalfPortion, caloriesQuarterPortion);
            }
            return food;
        }
        finally {
            // Runs both on return and on any exception, including the throw for a missing column,
            // so the cursor is not leaked.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room only when this callable is finalized. Until then, call() can
        // run again with the same bound arguments.
        this.query.release();
    }
}
