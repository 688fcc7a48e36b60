/*
 * Manages energo pulse records keyed by a string id, each holding an index, a rating stored
 * through an enum converter, and three flags. The constructor builds three adapters (insert,
 * delete by id, and full update by id), and each one runs over a whole list inside one
 * transaction. deleteIn instead compiles a DELETE with one placeholder per id. Entity reads bind a
 * pooled RoomSQLiteQuery, run it inside a CoroutinesRoom callable and turn each row into an entity
 * through the shared cursor converter. The rating converter is fetched lazily from the database
 * and cached, and every bind and read of ep_rating goes through it.
 */
package lv.cytavel.elektrum.client.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.common.localization.Language;
import lv.cytavel.elektrum.client.data.database.typeconverter.EnergoPulseRatingTypeConverter;
import lv.cytavel.elektrum.client.data.model.EnergoPulse;

/**
 * Data access for the energo_pulse table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class EnergoPulseDao_Impl implements EnergoPulseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EnergoPulse> __insertionAdapterOfEnergoPulse;

  // Deletes one row per entity and matches on its id alone.
  private final EntityDeletionOrUpdateAdapter<EnergoPulse> __deletionAdapterOfEnergoPulse;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EnergoPulse> __updateAdapterOfEnergoPulse;

  // Stays null until first use; __energoPulseRatingTypeConverter() fills it and returns it.
  private EnergoPulseRatingTypeConverter __energoPulseRatingTypeConverter;

  public EnergoPulseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnergoPulse = new EntityInsertionAdapter<EnergoPulse>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in column order; OR ABORT makes a conflicting row throw instead of
        // overwriting the stored one.
        return "INSERT OR ABORT INTO `energo_pulse` (`id`,`ep_index`,`ep_rating`,`is_reading_imprecise`,`has_multiple_objects`,`has_data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnergoPulse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEpIndex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEpIndex());
        }
        // The rating is stored as the converter's string; a null result is bound as SQL NULL.
        final String _tmp = __energoPulseRatingTypeConverter().to(value.getEpRating());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        _tmp_1 = value.getReadingImprecise() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasMultipleObjects() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasData() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
      }
    };
    this.__deletionAdapterOfEnergoPulse = new EntityDeletionOrUpdateAdapter<EnergoPulse>(__db) {
      @Override
      public String createQuery() {
        // An entity with a null id binds NULL, which matches no row, so nothing is deleted for it.
        return "DELETE FROM `energo_pulse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnergoPulse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEnergoPulse = new EntityDeletionOrUpdateAdapter<EnergoPulse>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, and SET writes back the same value that is bound in WHERE, so an
        // update never changes a row's id. For an entity with id 'p1' the statement reads SET id =
        // 'p1', ... WHERE id = 'p1'.
        return "UPDATE OR ABORT `energo_pulse` SET `id` = ?,`ep_index` = ?,`ep_rating` = ?,`is_reading_imprecise` = ?,`has_multiple_objects` = ?,`has_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnergoPulse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEpIndex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEpIndex());
        }
        final String _tmp = __energoPulseRatingTypeConverter().to(value.getEpRating());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getReadingImprecise() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasMultipleObjects() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasData() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        // Parameter 7 is the WHERE id, taken from the same getter as parameter 1.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final List<EnergoPulse> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs inside one transaction, so a conflict on any entity rolls back the whole list.
          __insertionAdapterOfEnergoPulse.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<EnergoPulse> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity; an entity whose id has no row changes
          // nothing and raises no error. The affected-row count it returns is not used.
          __updateAdapterOfEnergoPulse.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<EnergoPulse> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Follows the same pattern as update: one DELETE per entity, missing ids change nothing,
          // and an exception rolls back the deletions already made in this call.
          __deletionAdapterOfEnergoPulse.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteIn(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list is built at run time with one placeholder per id, so ids a, b and c give IN
        // (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `energo_pulse` WHERE `id` IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction opens; only
        // executeUpdateDelete runs inside it.
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          // A null id binds NULL, which no IN comparison matches, so it deletes nothing.
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final String id, final Continuation<? super Integer> continuation) {
    // Returns 1 when a row with this id exists and 0 otherwise; a null id gives 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM `energo_pulse` WHERE `id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByIds(final List<String> ids, final Continuation<? super List<EnergoPulse>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `energo_pulse` WHERE `id` IN (");
    // Builds the placeholders the same way as deleteIn, but before the callable, so the pooled
    // query can be acquired with the exact argument count.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument per id and no others, so the count equals ids.size(); for three ids
    // the query holds three bound values.
    final int _argCount = ids.size() + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EnergoPulse>>() {
      @Override
      public List<EnergoPulse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each matching row becomes one entity, and ids with no row are simply absent. A
          // repeated id such as a, a still yields one entity, and the result order is not tied to
          // the order of ids.
          final List<EnergoPulse> _result = new ArrayList<EnergoPulse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelEnergoPulse(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String customerId, final Continuation<? super List<EnergoPulse>> continuation) {
    // The subquery collects the customer's energo_pulse_id values from customer_energo_pulse_ref.
    // Each linked pulse is returned once even if the link is stored twice, and linked ids with no
    // energo_pulse row are skipped.
    final String _sql = "SELECT * FROM `energo_pulse` WHERE `id` IN (SELECT `energo_pulse_id` FROM `customer_energo_pulse_ref` WHERE `customer_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EnergoPulse>>() {
      @Override
      public List<EnergoPulse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EnergoPulse> _result = new ArrayList<EnergoPulse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelEnergoPulse(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final String id, final Continuation<? super EnergoPulse> continuation) {
    // LIMIT 1 stops after the first match; with no match the callable returns null.
    final String _sql = "SELECT * FROM `energo_pulse` WHERE `id` == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EnergoPulse>() {
      @Override
      public EnergoPulse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EnergoPulse _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_lvCytavelElektrumClientDataModelEnergoPulse(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Tells Room that the database must supply an EnergoPulseRatingTypeConverter for this DAO.
    return Arrays.<Class<?>>asList(EnergoPulseRatingTypeConverter.class);
  }

  // Shared by every entity read in this class. It expects the cursor to sit on a row and finds all
  // six columns by name, so SELECT * column order does not matter, while a missing column throws.
  private EnergoPulse __entityCursorConverter_lvCytavelElektrumClientDataModelEnergoPulse(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfEpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ep_index");
    final int _cursorIndexOfEpRating = CursorUtil.getColumnIndexOrThrow(cursor, "ep_rating");
    final int _cursorIndexOfIsReadingImprecise = CursorUtil.getColumnIndexOrThrow(cursor, "is_reading_imprecise");
    final int _cursorIndexOfHasMultipleObjects = CursorUtil.getColumnIndexOrThrow(cursor, "has_multiple_objects");
    final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(cursor, "has_data");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpEpIndex;
    if (cursor.isNull(_cursorIndexOfEpIndex)) {
      _tmpEpIndex = null;
    } else {
      _tmpEpIndex = cursor.getString(_cursorIndexOfEpIndex);
    }
    final EnergoPulse.Rating _tmpEpRating;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfEpRating)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfEpRating);
    }
    // The stored string, or null for a NULL column, is handed to the converter, which decides the
    // enum value.
    _tmpEpRating = __energoPulseRatingTypeConverter().from(_tmp);
    final boolean _tmpReadingImprecise;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsReadingImprecise);
    // Any non-zero stored value reads as true, so 1 and 2 both become true; only 0 gives false.
    _tmpReadingImprecise = _tmp_1 != 0;
    final boolean _tmpHasMultipleObjects;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfHasMultipleObjects);
    _tmpHasMultipleObjects = _tmp_2 != 0;
    final boolean _tmpHasData;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfHasData);
    _tmpHasData = _tmp_3 != 0;
    return new EnergoPulse(_tmpId,_tmpEpIndex,_tmpEpRating,_tmpReadingImprecise,_tmpHasMultipleObjects,_tmpHasData);
  }

  // The first caller fetches the converter from the database under the lock, and later callers
  // reuse the cached instance.
  private synchronized EnergoPulseRatingTypeConverter __energoPulseRatingTypeConverter() {
    if (__energoPulseRatingTypeConverter == null) {
      __energoPulseRatingTypeConverter = __db.getTypeConverter(EnergoPulseRatingTypeConverter.class);
    }
    return __energoPulseRatingTypeConverter;
  }
}
