/*
 * Stores and reads price-alert rows in SQLite through Room. The constructor builds two statement
 * adapters that map a MarketPriceAlert's six properties onto columns. Each suspend-style method
 * hands its work to CoroutinesRoom.execute and returns what that call returns, which is the result
 * or Kotlin's suspension marker. Writes wrap their statement in a database transaction, so a batch
 * commits or rolls back as one. The timestamp column goes through a converter that is fetched
 * lazily from the database and cached in one field, and every binding and reading path uses that
 * field.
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
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert;
import lv.cytavel.elektrum.client.data.model.UnixTimestamp;

/**
 * Data access for the market_price_alert table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class MarketPriceAlertDao_Impl implements MarketPriceAlertDao {
  private final RoomDatabase __db;

  // Adapter for INSERT OR ABORT: if an id is already in the table, SQLite fails the statement with
  // a constraint error instead of overwriting the row.
  private final EntityInsertionAdapter<MarketPriceAlert> __insertionAdapterOfMarketPriceAlert;

  // Adapter whose statement repeats the id as its seventh parameter, so the WHERE clause targets
  // the row being rewritten.
  private final EntityDeletionOrUpdateAdapter<MarketPriceAlert> __updateAdapterOfMarketPriceAlert;

  // Null until first needed; it is filled and read only through the synchronized getter at the end
  // of the class.
  private UnixTimestampTypeConverter __unixTimestampTypeConverter;

  public MarketPriceAlertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketPriceAlert = new EntityInsertionAdapter<MarketPriceAlert>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `market_price_alert` (`id`,`timestamp`,`value`,`delivery_seconds_before`,`include_vat`,`power_unit`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketPriceAlert value) {
        stmt.bindLong(1, value.getId());
        // The timestamp passes through the converter, which yields a Long; if the converter
        // returns null, the column stores SQL NULL rather than failing.
        final Long _tmp = __unixTimestampTypeConverter().to(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getValue());
        }
        if (value.getDeliverySecondsBefore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeliverySecondsBefore());
        }
        // The nullable Boolean becomes three states for SQLite: true is stored as 1, false as 0
        // and absent as NULL.
        final Integer _tmp_1 = value.getIncludeVat() == null ? null : (value.getIncludeVat() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getPowerUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPowerUnit());
        }
      }
    };
    this.__updateAdapterOfMarketPriceAlert = new EntityDeletionOrUpdateAdapter<MarketPriceAlert>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `market_price_alert` SET `id` = ?,`timestamp` = ?,`value` = ?,`delivery_seconds_before` = ?,`include_vat` = ?,`power_unit` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketPriceAlert value) {
        // Positions 1 to 6 match the insert adapter, and position 7 binds the same id again for
        // the WHERE clause. A row whose id is not in the table is left untouched and no error is
        // raised.
        stmt.bindLong(1, value.getId());
        final Long _tmp = __unixTimestampTypeConverter().to(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getValue());
        }
        if (value.getDeliverySecondsBefore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeliverySecondsBefore());
        }
        final Integer _tmp_1 = value.getIncludeVat() == null ? null : (value.getIncludeVat() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getPowerUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPowerUnit());
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public Object exists(final long id, final Continuation<? super Integer> continuation) {
    // EXISTS always returns exactly one row, holding 1 when a matching id is present and 0 when it
    // is not, so the caller gets 1 or 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM `market_price_alert` WHERE `id` == ?)";
    // Pooled query with one bind slot. It is released in the finally block after the cursor
    // closes, so it must not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // The signal lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs without a surrounding transaction.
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
  public Object insert(final List<MarketPriceAlert> items, final Continuation<? super Unit> continuation) {
    // true: Room runs the block on its transaction executor, while the explicit begin and end
    // below still decide between commit and rollback.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any row fails, for example a duplicate id within the list or one already stored,
          // the exception skips setTransactionSuccessful, so endTransaction rolls back every row
          // of this call.
          __insertionAdapterOfMarketPriceAlert.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<MarketPriceAlert> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per item. The count of changed rows is discarded,
          // so items with unknown ids pass without notice.
          __updateAdapterOfMarketPriceAlert.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNotIn(final List<Long> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders follows ids.size();
        // three ids give NOT IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `market_price_alert` WHERE `id` NOT IN (");
        // With an empty list the SQL becomes NOT IN (), which SQLite treats as true for every row,
        // so all alerts are deleted. A null element binds NULL, and NOT IN against a list holding
        // NULL matches no row, so nothing is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindLong(_argIndex, _item);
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

  // Names the converter classes the database must register so that __db.getTypeConverter can
  // supply them.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(UnixTimestampTypeConverter.class);
  }

  // Builds one MarketPriceAlert from the cursor's current row. Columns are looked up by name, so
  // any column order works, and a missing column throws. Null columns become null properties, and
  // include_vat maps 0 to false and any other integer to true.
  private MarketPriceAlert __entityCursorConverter_lvCytavelElektrumClientDataModelMarketPriceAlert(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
    final int _cursorIndexOfDeliverySecondsBefore = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_seconds_before");
    final int _cursorIndexOfIncludeVat = CursorUtil.getColumnIndexOrThrow(cursor, "include_vat");
    final int _cursorIndexOfPowerUnit = CursorUtil.getColumnIndexOrThrow(cursor, "power_unit");
    final long _tmpId;
    _tmpId = cursor.getLong(_cursorIndexOfId);
    final UnixTimestamp _tmpTimestamp;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfTimestamp)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfTimestamp);
    }
    _tmpTimestamp = __unixTimestampTypeConverter().from(_tmp);
    final Double _tmpValue;
    if (cursor.isNull(_cursorIndexOfValue)) {
      _tmpValue = null;
    } else {
      _tmpValue = cursor.getDouble(_cursorIndexOfValue);
    }
    final Integer _tmpDeliverySecondsBefore;
    if (cursor.isNull(_cursorIndexOfDeliverySecondsBefore)) {
      _tmpDeliverySecondsBefore = null;
    } else {
      _tmpDeliverySecondsBefore = cursor.getInt(_cursorIndexOfDeliverySecondsBefore);
    }
    final Boolean _tmpIncludeVat;
    final Integer _tmp_1;
    if (cursor.isNull(_cursorIndexOfIncludeVat)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getInt(_cursorIndexOfIncludeVat);
    }
    _tmpIncludeVat = _tmp_1 == null ? null : _tmp_1 != 0;
    final String _tmpPowerUnit;
    if (cursor.isNull(_cursorIndexOfPowerUnit)) {
      _tmpPowerUnit = null;
    } else {
      _tmpPowerUnit = cursor.getString(_cursorIndexOfPowerUnit);
    }
    return new MarketPriceAlert(_tmpId,_tmpTimestamp,_tmpValue,_tmpDeliverySecondsBefore,_tmpIncludeVat,_tmpPowerUnit);
  }

  // Synchronized, so concurrent callers fetch and store the converter only once; later calls
  // return the cached instance.
  private synchronized UnixTimestampTypeConverter __unixTimestampTypeConverter() {
    if (__unixTimestampTypeConverter == null) {
      __unixTimestampTypeConverter = __db.getTypeConverter(UnixTimestampTypeConverter.class);
    }
    return __unixTimestampTypeConverter;
  }
}
