/*
 * Maps the first row of a scanned-food query into one ScannedFood, or returns null when the query
 * matches nothing. Columns are found by name before any row is read, so the query may list them in
 * any order or add others, but a missing one makes the call throw. The creation time is read as
 * text and converted to an OffsetDateTime through the static converter. The cursor is closed on
 * every path, and the pooled statement goes back to Room when this callable is finalized.
 */
package app.food.dao;

import android.database.Cursor;

import converters.DateTimeConverters;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.ScannedFood;

import java.time.OffsetDateTime;
import java.util.concurrent.Callable;

public final class ProductByIdAltCallable implements Callable {
    public final ScannedFoodDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ProductByIdAltCallable(ScannedFoodDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is read directly, without a copy and without a cancellation signal.
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // All eleven lookups run even when the result is empty, so a renamed column fails here
            // at once rather than midway through mapping.
            int _columnIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _columnIndex1 = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_datetime");
            int _columnIndex2 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            int _columnIndex3 = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            int _columnIndex4 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _columnIndex5 = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            int _columnIndex6 = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            int _columnIndex7 = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            int _columnIndex8 = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _columnIndex9 = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            int _columnIndex10 = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition_score");
            final ScannedFood _result;
            // Only the first row counts; if the query returned three rows, the other two are
            // ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpId = _cursor.getLong(_columnIndex);
                final String _tmpCreationDateTime;
                if (_cursor.isNull(_columnIndex1)) {
                    _tmpCreationDateTime = null;
                } else {
                    // The text is kept as read, and NULL passes on as null to the converter.
                    _tmpCreationDateTime = _cursor.getString(_columnIndex1);
                }
                final OffsetDateTime _tmpCreation_datetime;
                // getClass on the dao's converter throws NullPointerException if that field is
                // null, even though the conversion itself is a static call.
                dao.converter.getClass();
                _tmpCreation_datetime = DateTimeConverters.toOffsetDateTime(_tmpCreationDateTime);
                // Nonzero integers are true: a stored 1 marks a favourite, and 0 does not.
                final boolean _tmpIs_favorite = _cursor.getInt(_columnIndex2) != 0;
                final String _tmpBarcode;
                if (_cursor.isNull(_columnIndex3)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_columnIndex3);
                }
                final String _tmpName;
                if (_cursor.isNull(_columnIndex4)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_columnIndex4);
                }
                final String _tmpSearch;
                if (_cursor.isNull(_columnIndex5)) {
                    _tmpSearch = null;
                } else {
                    _tmpSearch = _cursor.getString(_columnIndex5);
                }
                final String _tmpPicture;
                if (_cursor.isNull(_columnIndex6)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _cursor.getString(_columnIndex6);
                }
                final String _tmpUnit;
                if (_cursor.isNull(_columnIndex7)) {
                    _tmpUnit = null;
                } else {
                    _tmpUnit = _cursor.getString(_columnIndex7);
                }
                // amount and calories are read as primitive doubles, so they never carry null into
                // the object.
                final double _tmpAmount = _cursor.getDouble(_columnIndex8);
                final double _tmpCalories = _cursor.getDouble(_columnIndex9);
                final String _tmpNutrition_score;
                if (_cursor.isNull(_columnIndex10)) {
                    _tmpNutrition_score = null;
                } else {
                    _tmpNutrition_score = _cursor.getString(_columnIndex10);
                }
                // The argument order must follow the ScannedFood constructor, with id first and
                // nutrition score last.
                _result = new ScannedFood(_tmpId,_tmpCreation_datetime,_tmpIs_favorite,_tmpBarcode,_tmpName,_tmpSearch,_tmpPicture,_tmpUnit,_tmpAmount,_tmpCalories,_tmpNutrition_score);
            } else {
                // No rows means a null result, which the caller's flow emits as is.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room's shared pool once this callable is unreachable.
        query.release();
    }
}
