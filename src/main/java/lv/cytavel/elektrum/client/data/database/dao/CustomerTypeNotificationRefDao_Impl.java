/*
 * Stores and queries links between a customer type and a notification id. A UserTypeTypeConverter,
 * fetched lazily from the database and cached in a field, turns the customer type enum into a
 * string. It does so when binding entities for insert and when binding query arguments, and turns
 * the string back into the enum when an entity is read from a cursor. Inserts write a whole list
 * in one transaction. The two lookups bind a pooled RoomSQLiteQuery, read it inside a
 * CoroutinesRoom callable and release it afterwards.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.UserTypeTypeConverter;
import lv.cytavel.elektrum.client.data.model.CustomerTypeNotificationRef;

/**
 * Data access for the customer_type_notification_ref table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class CustomerTypeNotificationRefDao_Impl implements CustomerTypeNotificationRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerTypeNotificationRef> __insertionAdapterOfCustomerTypeNotificationRef;

  // Stays null until the first call to __userTypeTypeConverter(), which fills it from the
  // database; every use in this class goes through that method.
  private UserTypeTypeConverter __userTypeTypeConverter;

  public CustomerTypeNotificationRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerTypeNotificationRef = new EntityInsertionAdapter<CustomerTypeNotificationRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `customer_type_notification_ref` (`customer_type`,`notification_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerTypeNotificationRef value) {
        // Column 1 gets the converter's string form of the customer type; a null result is stored
        // as SQL NULL.
        final String _tmp = __userTypeTypeConverter().to(value.getCustomerType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // notificationId is an int and is widened to long for binding, so this column is never
        // bound as NULL here.
        stmt.bindLong(2, value.getNotificationId());
      }
    };
  }

  @Override
  public Object insert(final List<CustomerTypeNotificationRef> items, final Continuation<? super Unit> continuation) {
    // Runs on Room's transaction dispatcher; a conflict on any item skips
    // setTransactionSuccessful, so the items already inserted in this call are rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerTypeNotificationRef.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final CustomerType customerType, final int notificationId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM `customer_type_notification_ref` WHERE `customer_type` == ? AND `notification_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The enum argument is converted the same way as on insert, so a stored row matches only when
    // both sides produce the same string; a null string gives 0, because a comparison with NULL
    // never matches.
    final String _tmpCustomerType = __userTypeTypeConverter().to(customerType);
    if (_tmpCustomerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpCustomerType);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, notificationId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // EXISTS yields a single 0 or 1; null comes back only if that value is missing.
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
  public Object getNotificationIdsByCustomerType(final CustomerType customerType, final Continuation<? super List<Integer>> continuation) {
    // Returns every notification id linked to the given customer type, one entry per link row; no
    // match gives an empty list.
    final String _sql = "SELECT `notification_id` FROM `customer_type_notification_ref` WHERE `customer_type` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmpCustomerType = __userTypeTypeConverter().to(customerType);
    if (_tmpCustomerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpCustomerType);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // The value is boxed, so a stored NULL becomes a null entry instead of 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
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
    // Tells Room that this DAO needs a UserTypeTypeConverter from the database.
    return Arrays.<Class<?>>asList(UserTypeTypeConverter.class);
  }

  // Builds an entity from the current cursor row and finds both columns by name; a missing column
  // throws.
  private CustomerTypeNotificationRef __entityCursorConverter_lvCytavelElektrumClientDataModelCustomerTypeNotificationRef(Cursor cursor) {
    final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(cursor, "customer_type");
    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notification_id");
    final CustomerType _tmpCustomerType;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfCustomerType)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfCustomerType);
    }
    // The stored string, or null for a NULL column, is passed to the converter, which decides what
    // it maps to.
    _tmpCustomerType = __userTypeTypeConverter().from(_tmp);
    final int _tmpNotificationId;
    _tmpNotificationId = cursor.getInt(_cursorIndexOfNotificationId);
    return new CustomerTypeNotificationRef(_tmpCustomerType,_tmpNotificationId);
  }

  // Synchronized, so threads calling it at the same time see the field filled only once; later
  // calls return the cached instance without asking the database again.
  private synchronized UserTypeTypeConverter __userTypeTypeConverter() {
    if (__userTypeTypeConverter == null) {
      __userTypeTypeConverter = __db.getTypeConverter(UserTypeTypeConverter.class);
    }
    return __userTypeTypeConverter;
  }
}
