/*
 * Stores and queries links between a device id, held as a nullable string, and a market price
 * alert id, held as a long. Inserts write a whole list in one transaction through a shared
 * insertion adapter. exists binds both values to a pooled RoomSQLiteQuery and reads a single
 * EXISTS result from a cursor inside a CoroutinesRoom callable.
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
import lv.cytavel.elektrum.client.data.model.DeviceMarketPriceAlertRef;

/**
 * Data access for the device_market_price_alert_ref table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class DeviceMarketPriceAlertRefDao_Impl implements DeviceMarketPriceAlertRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceMarketPriceAlertRef> __insertionAdapterOfDeviceMarketPriceAlertRef;

  public DeviceMarketPriceAlertRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceMarketPriceAlertRef = new EntityInsertionAdapter<DeviceMarketPriceAlertRef>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row throw and end the statement rather than replace the
        // stored row.
        return "INSERT OR ABORT INTO `device_market_price_alert_ref` (`device_id`,`market_price_alert_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceMarketPriceAlertRef value) {
        // Column 1 takes device_id and is stored as SQL NULL when absent; column 2 takes the
        // primitive alert id, which cannot be null.
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        stmt.bindLong(2, value.getMarketPriceAlertId());
      }
    };
  }

  @Override
  public Object insert(final List<DeviceMarketPriceAlertRef> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There is a single transaction per call: an exception on any item skips
        // setTransactionSuccessful, so endTransaction rolls back the earlier items.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceMarketPriceAlertRef.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final String deviceId, final long marketPriceAlertId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM `device_market_price_alert_ref` WHERE `device_id` == ? AND `market_price_alert_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null device id is bound as NULL, which never compares equal in SQL, so the result is then
    // 0.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, marketPriceAlertId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The EXISTS row holds 1 for at least one match and 0 for none; null is returned only
          // when that value is missing.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first, then the statement is released back to Room's pool, on
          // both the success and the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the columns map to a string and a long.
    return Collections.emptyList();
  }

  // Reads the current cursor row into an entity and finds columns by name, so their order in the
  // result does not matter.
  private DeviceMarketPriceAlertRef __entityCursorConverter_lvCytavelElektrumClientDataModelDeviceMarketPriceAlertRef(Cursor cursor) {
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
    final int _cursorIndexOfMarketPriceAlertId = CursorUtil.getColumnIndexOrThrow(cursor, "market_price_alert_id");
    final String _tmpDeviceId;
    if (cursor.isNull(_cursorIndexOfDeviceId)) {
      _tmpDeviceId = null;
    } else {
      _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
    }
    final long _tmpMarketPriceAlertId;
    // getLong keeps the full 64-bit range of the alert id; getInt would truncate ids above
    // 2147483647.
    _tmpMarketPriceAlertId = cursor.getLong(_cursorIndexOfMarketPriceAlertId);
    return new DeviceMarketPriceAlertRef(_tmpDeviceId,_tmpMarketPriceAlertId);
  }
}
