/*
 * Reads and writes ApiTranslation rows, each a text key with a LocalizedString value that
 * LocalizedStringTypeConverter turns into stored text and back. The constructor builds insert and
 * update adapters that bind an item's fields to SQL placeholders. Each suspend method hands its
 * work to CoroutinesRoom.execute, and the writes wrap it in a transaction so a failed batch
 * changes nothing. Reads map rows through one shared cursor converter.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;
import lv.cytavel.elektrum.client.data.model.ApiTranslation;
import lv.cytavel.elektrum.client.data.model.LocalizedString;

/**
 * Data access for the api_translation table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ApiTranslationDao_Impl implements ApiTranslationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ApiTranslation> __insertionAdapterOfApiTranslation;

  private final EntityDeletionOrUpdateAdapter<ApiTranslation> __updateAdapterOfApiTranslation;

  // This field is not final because the accessor at the end of the class fills it on first use,
  // not the constructor.
  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  public ApiTranslationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiTranslation = new EntityInsertionAdapter<ApiTranslation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a row that breaks a table constraint makes the statement throw, and insert's
        // transaction then rolls back the whole list.
        return "INSERT OR ABORT INTO `api_translation` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiTranslation value) {
        // Placeholder 1 is the key and placeholder 2 the converted value. A null key, or a null
        // converter result, is bound as SQL NULL.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        final String _tmp = __localizedStringTypeConverter().to(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfApiTranslation = new EntityDeletionOrUpdateAdapter<ApiTranslation>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, as the new value and in the WHERE. An update therefore keeps the
        // key and rewrites only the value, and an item whose key has no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `api_translation` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiTranslation value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        final String _tmp = __localizedStringTypeConverter().to(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
  }

  @Override
  public Object insert(final List<ApiTranslation> items, final Continuation<? super Unit> continuation) {
    // The flag true makes Room run the callable in its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfApiTranslation.insert(items);
          // Marking success before endTransaction makes it commit. If insert throws, this line is
          // skipped and endTransaction rolls back every item in the list.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<ApiTranslation> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per item, all inside this one transaction.
          __updateAdapterOfApiTranslation.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNotIn(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The placeholder list is sized to ids, so three ids give NOT IN (?,?,?). An empty list
        // gives NOT IN (), which SQLite treats as true for every row, so every row is deleted.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `api_translation` WHERE `key` NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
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
  public Object exists(final String key, final Continuation<? super Integer> continuation) {
    // EXISTS yields 1 when a row with this key is present and 0 otherwise. A null key yields 0,
    // because comparing with NULL never matches.
    final String _sql = "SELECT EXISTS (SELECT * FROM `api_translation` WHERE `key` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The EXISTS query returns one non-null row, so callers get 0 or 1. Null is returned
          // only if there is no first row or its column is null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released back to Room's query pool on success
          // and on exceptions alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<ApiTranslation>> continuation) {
    final String _sql = "SELECT * FROM `api_translation`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApiTranslation>>() {
      @Override
      public List<ApiTranslation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front. No rows give an empty list, not null.
          final List<ApiTranslation> _result = new ArrayList<ApiTranslation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelApiTranslation(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Names the converter classes this DAO fetches through getTypeConverter, so each one has to be
  // registered with the database.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(LocalizedStringTypeConverter.class);
  }

  private ApiTranslation __entityCursorConverter_lvCytavelElektrumClientDataModelApiTranslation(Cursor cursor) {
    // Columns are looked up by name on each call, so their order in SELECT * does not matter. A
    // missing column throws IllegalArgumentException.
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
    final String _tmpKey;
    if (cursor.isNull(_cursorIndexOfKey)) {
      _tmpKey = null;
    } else {
      _tmpKey = cursor.getString(_cursorIndexOfKey);
    }
    final LocalizedString _tmpValue;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfValue)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfValue);
    }
    _tmpValue = __localizedStringTypeConverter().from(_tmp);
    return new ApiTranslation(_tmpKey,_tmpValue);
  }

  // synchronized, so the insert, update and read paths running on different threads make one
  // lookup and then share the cached converter.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }
}
