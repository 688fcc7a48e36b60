/*
 * Maps Authorization objects to and from rows of the authorization table through blocking calls on
 * a RoomDatabase, each of which first asserts it is not running inside a suspending transaction.
 * Writes go through an insert adapter and an update adapter built once in the constructor. Both
 * bind the same eight columns in the same order. Reads run a pooled query and turn each cursor row
 * into an Authorization through one shared row converter. Customer type and the two token fields
 * pass through type converters that are fetched lazily from the database and cached in fields, so
 * every bind and read after the first reuses the same converter instances.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.SecurityTypeConverter;
import lv.cytavel.elektrum.client.data.model.Authorization;
import lv.cytavel.elektrum.client.data.model.SecureString;

/**
 * Data access for the authorization table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class AuthorizationDao_Impl implements AuthorizationDao {
  // Database that every statement, transaction and converter lookup runs against; it is set once
  // in the constructor and never replaced.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Authorization> __insertionAdapterOfAuthorization;

  private final EntityDeletionOrUpdateAdapter<Authorization> __updateAdapterOfAuthorization;

  // Cached user type converter; it stays null until the first call to __userTypeTypeConverter()
  // fills it from the database.
  private UserTypeTypeConverter __userTypeTypeConverter;

  // Cached security converter; it stays null until the first call to __securityTypeConverter()
  // fills it from the database.
  private SecurityTypeConverter __securityTypeConverter;

  public AuthorizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a constraint conflict fail this one statement with an exception instead of
    // replacing or skipping the row.
    this.__insertionAdapterOfAuthorization = new EntityInsertionAdapter<Authorization>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `authorization` (`customer_type`,`token`,`customer_id`,`user_id`,`web_view_token`,`enabled`,`sync_required`,`employee_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authorization value) {
        // Placeholders are 1-based and follow the column list in the query: 1 customer_type, 2
        // token, 3 customer_id, 4 user_id, 5 web_view_token, 6 enabled, 7 sync_required, 8
        // employee_id. A converter result of null is stored as SQL NULL.
        final String _tmp = __userTypeTypeConverter().to(value.getCustomerType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __securityTypeConverter().to(value.getToken());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        final String _tmp_2 = __securityTypeConverter().to(value.getWebViewToken());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final int _tmp_3;
        // Booleans are stored as integers, with true bound as 1 and false as 0, which the non-zero
        // test used when reading turns back into the same value.
        _tmp_3 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSyncRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        if (value.getEmployeeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmployeeId());
        }
      }
    };
    // Binds the eight new column values to placeholders 1 to 8, then binds the customer type again
    // to placeholder 9 for the WHERE clause, so the row updated is the one whose customer_type
    // equals the item's.
    this.__updateAdapterOfAuthorization = new EntityDeletionOrUpdateAdapter<Authorization>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `authorization` SET `customer_type` = ?,`token` = ?,`customer_id` = ?,`user_id` = ?,`web_view_token` = ?,`enabled` = ?,`sync_required` = ?,`employee_id` = ? WHERE `customer_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authorization value) {
        final String _tmp = __userTypeTypeConverter().to(value.getCustomerType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __securityTypeConverter().to(value.getToken());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        final String _tmp_2 = __securityTypeConverter().to(value.getWebViewToken());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSyncRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        if (value.getEmployeeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmployeeId());
        }
        // Placeholder 9 receives the same converted customer type as placeholder 1, so the WHERE
        // clause matches on the value being written.
        final String _tmp_5 = __userTypeTypeConverter().to(value.getCustomerType());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
      }
    };
  }

  @Override
  public void insert(final Authorization item) {
    // The insert runs in its own transaction: if it throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthorization.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Authorization item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for this item; if no row has a matching customer_type, nothing
      // changes and no exception is raised.
      __updateAdapterOfAuthorization.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Authorization> getAll() {
    final String _sql = "SELECT * FROM `authorization`";
    // Acquires a pooled query with zero arguments; it is released in finally only after the cursor
    // has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<Authorization> _result = new ArrayList<Authorization>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelAuthorization(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Authorization getAuthorization(final CustomerType customerType) {
    final String _sql = "SELECT * FROM `authorization` WHERE `customer_type` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument goes through the same converter used when storing, so the stored and queried
    // strings compare alike. A null converted value binds NULL, and `== NULL` matches no row,
    // which makes the method return null.
    final String _tmpCustomerType = __userTypeTypeConverter().to(customerType);
    if (_tmpCustomerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpCustomerType);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Authorization _result;
      // Only the first matching row is read; any further rows are ignored, and no match gives
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_lvCytavelElektrumClientDataModelAuthorization(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Authorization getEnabledAuthorization() {
    // Returns the first row whose enabled flag is 1, or null if there is none. With more than one
    // enabled row, which one comes first is not fixed, because the query has no ORDER BY.
    final String _sql = "SELECT * FROM `authorization` WHERE `enabled` == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Authorization _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_lvCytavelElektrumClientDataModelAuthorization(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes that the lazy getters below request from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(UserTypeTypeConverter.class, SecurityTypeConverter.class);
  }

  // Builds one Authorization from the cursor's current row. Columns are found by name, so their
  // position in SELECT * does not matter, but a missing column throws.
  private Authorization __entityCursorConverter_lvCytavelElektrumClientDataModelAuthorization(Cursor cursor) {
    final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(cursor, "customer_type");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(cursor, "token");
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
    final int _cursorIndexOfWebViewToken = CursorUtil.getColumnIndexOrThrow(cursor, "web_view_token");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
    final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(cursor, "sync_required");
    final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(cursor, "employee_id");
    final CustomerType _tmpCustomerType;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfCustomerType)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfCustomerType);
    }
    // A NULL column is still handed to the converter as null, so the converter decides what a
    // stored NULL becomes.
    _tmpCustomerType = __userTypeTypeConverter().from(_tmp);
    final SecureString _tmpToken;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfToken)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfToken);
    }
    _tmpToken = __securityTypeConverter().from(_tmp_1);
    final String _tmpCustomerId;
    if (cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
    }
    final String _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final SecureString _tmpWebViewToken;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfWebViewToken)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfWebViewToken);
    }
    _tmpWebViewToken = __securityTypeConverter().from(_tmp_2);
    final boolean _tmpEnabled;
    final int _tmp_3;
    // Any non-zero integer reads back as true: 1 or 2 both give true, and only 0 gives false.
    _tmp_3 = cursor.getInt(_cursorIndexOfEnabled);
    _tmpEnabled = _tmp_3 != 0;
    final boolean _tmpSyncRequired;
    final int _tmp_4;
    _tmp_4 = cursor.getInt(_cursorIndexOfSyncRequired);
    _tmpSyncRequired = _tmp_4 != 0;
    final String _tmpEmployeeId;
    if (cursor.isNull(_cursorIndexOfEmployeeId)) {
      _tmpEmployeeId = null;
    } else {
      _tmpEmployeeId = cursor.getString(_cursorIndexOfEmployeeId);
    }
    return new Authorization(_tmpCustomerType,_tmpToken,_tmpCustomerId,_tmpUserId,_tmpWebViewToken,_tmpEnabled,_tmpSyncRequired,_tmpEmployeeId);
  }

  // The method is synchronized so that two threads cannot both see null and look up the converter
  // at the same time. The first call asks the database for its registered instance, and later
  // calls return the cached one.
  private synchronized UserTypeTypeConverter __userTypeTypeConverter() {
    if (__userTypeTypeConverter == null) {
      __userTypeTypeConverter = __db.getTypeConverter(UserTypeTypeConverter.class);
    }
    return __userTypeTypeConverter;
  }

  private synchronized SecurityTypeConverter __securityTypeConverter() {
    if (__securityTypeConverter == null) {
      __securityTypeConverter = __db.getTypeConverter(SecurityTypeConverter.class);
    }
    return __securityTypeConverter;
  }
}
