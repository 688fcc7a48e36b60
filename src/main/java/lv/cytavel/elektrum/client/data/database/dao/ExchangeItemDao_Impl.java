/*
 * Stores and reads exchange rows, each a double value with two timestamps kept as long columns,
 * through a RoomDatabase passed in by the caller. Every public method wraps its work in a Callable
 * handed to CoroutinesRoom.execute, so suspend callers get a result or Unit through the
 * Continuation. Writes run in a transaction and reads carry a CancellationSignal. The insertion
 * and update adapters turn an ExchangeItem into bound statement arguments, and the cursor
 * converter turns each result row back into one. Both directions convert timestamps through one
 * UnixTimestampTypeConverter instance that is fetched lazily from the database and shared by all
 * of them.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.UnixTimestampTypeConverter;
import lv.cytavel.elektrum.client.data.model.ExchangeItem;
import lv.cytavel.elektrum.client.data.model.UnixTimestamp;

/**
 * Data access for the exchange_item table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ExchangeItemDao_Impl implements ExchangeItemDao {
  // Database that every statement, transaction and type converter lookup goes through, held for
  // the life of this object.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one ExchangeItem; insert() reuses it for each item in a list.
  private final EntityInsertionAdapter<ExchangeItem> __insertionAdapterOfExchangeItem;

  // Binds the UPDATE for one ExchangeItem; update() applies it to each item in turn.
  private final EntityDeletionOrUpdateAdapter<ExchangeItem> __updateAdapterOfExchangeItem;

  // Cache for the converter, filled on first use by __unixTimestampTypeConverter(). It is null
  // until then, so read it only through that synchronized method.
  private UnixTimestampTypeConverter __unixTimestampTypeConverter;

  public ExchangeItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExchangeItem = new EntityInsertionAdapter<ExchangeItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception. Because
        // insert() runs inside a transaction that then ends without being marked successful, the
        // whole list is rolled back: three items where the second clashes leave none stored.
        return "INSERT OR ABORT INTO `exchange_item` (`value`,`from`,`to`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeItem value) {
        stmt.bindDouble(1, value.getValue());
        // Timestamps go through the shared converter to a Long. A null result is bound as SQL NULL
        // rather than unboxed into bindLong, which would throw.
        final Long _tmp = __unixTimestampTypeConverter().to(value.getFrom());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __unixTimestampTypeConverter().to(value.getTo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfExchangeItem = new EntityDeletionOrUpdateAdapter<ExchangeItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on `from`, and the fourth argument is the item's own from value. An
        // update therefore rewrites the row with the same start time and cannot move a row to
        // another from. An item whose from matches no row changes nothing.
        return "UPDATE OR ABORT `exchange_item` SET `value` = ?,`from` = ?,`to` = ? WHERE `from` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeItem value) {
        stmt.bindDouble(1, value.getValue());
        final Long _tmp = __unixTimestampTypeConverter().to(value.getFrom());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __unixTimestampTypeConverter().to(value.getTo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Same value as argument 2, bound again to fill the WHERE placeholder.
        final Long _tmp_2 = __unixTimestampTypeConverter().to(value.getFrom());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
      }
    };
  }

  @Override
  public Object insert(final List<ExchangeItem> items, final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the callable uses a transaction; the callable opens
    // and closes that transaction itself below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExchangeItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether or not setTransactionSuccessful was reached, so a failed insert commits
          // nothing.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<ExchangeItem> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfExchangeItem.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long from, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The comparison is strictly less than: delete(1000) removes a row with from 999 but keeps
        // one with from 1000.
        final String _sql = "DELETE FROM `exchange_item` WHERE `from` < ?";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, from);
        _argIndex++;
        // Arguments are bound before the transaction opens. The statement is closed after
        // endTransaction in the finally block, on success and on failure.
        __db.beginTransaction();
        try {
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _statement.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final long from, final long to, final Continuation<? super List<ExchangeItem>> continuation) {
    // Both bounds are inclusive and only the `from` column is tested. getAll(100, 200) returns
    // rows with from 100 through 200 in ascending from order, whatever their `to` values.
    final String _sql = "SELECT * FROM `exchange_item` WHERE `from` >= ? AND `from` <= ? ORDER BY `from`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex++;
    _statement.bindLong(_argIndex, to);
    _argIndex++;
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExchangeItem>>() {
      @Override
      public List<ExchangeItem> call() throws Exception {
        // The statement was bound outside the callable. It is released in the finally block after
        // the cursor closes, whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count. An empty range yields an empty list, not null.
          final List<ExchangeItem> _result = new ArrayList<ExchangeItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelExchangeItem(_cursor));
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
  public Object getCount(final long from, final long to, final Continuation<? super Integer> continuation) {
    // Counts over the same inclusive `from` range as getAll, so on unchanged data it equals the
    // size of getAll's list for the same bounds.
    final String _sql = "SELECT COUNT(*) FROM `exchange_item` WHERE `from` >= ? AND `from` <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex++;
    _statement.bindLong(_argIndex, to);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one non-NULL row, so this branch yields the count, which is 0 for an
          // empty range.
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
  public Object exists(final long from, final Continuation<? super Integer> continuation) {
    // EXISTS gives 1 when a row with exactly this from is present and 0 otherwise, so the Integer
    // result works as a boolean.
    final String _sql = "SELECT EXISTS (SELECT * FROM `exchange_item` WHERE `from` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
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

  // Names the one converter class this DAO fetches from the database through
  // __unixTimestampTypeConverter().
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(UnixTimestampTypeConverter.class);
  }

  // Column indexes are looked up by name, so SELECT * works whatever the column order. The lookup
  // throws if any of the three columns is absent from the cursor.
  private ExchangeItem __entityCursorConverter_lvCytavelElektrumClientDataModelExchangeItem(Cursor cursor) {
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "from");
    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "to");
    final double _tmpValue;
    _tmpValue = cursor.getDouble(_cursorIndexOfValue);
    final UnixTimestamp _tmpFrom;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfFrom)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfFrom);
    }
    // A NULL column reaches the converter as a null Long; what it returns for that depends on the
    // converter.
    _tmpFrom = __unixTimestampTypeConverter().from(_tmp);
    final UnixTimestamp _tmpTo;
    final Long _tmp_1;
    if (cursor.isNull(_cursorIndexOfTo)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getLong(_cursorIndexOfTo);
    }
    _tmpTo = __unixTimestampTypeConverter().from(_tmp_1);
    return new ExchangeItem(_tmpValue,_tmpFrom,_tmpTo);
  }

  // Synchronized so that the binders and the cursor converter, which may run on different threads,
  // share one lookup. The first caller fetches the instance from the database and later callers
  // get the cached one.
  private synchronized UnixTimestampTypeConverter __unixTimestampTypeConverter() {
    if (__unixTimestampTypeConverter == null) {
      __unixTimestampTypeConverter = __db.getTypeConverter(UnixTimestampTypeConverter.class);
    }
    return __unixTimestampTypeConverter;
  }
}
