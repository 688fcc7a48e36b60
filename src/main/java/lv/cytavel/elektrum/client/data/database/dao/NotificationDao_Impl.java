/*
 * Stores notifications and reads them back, either all of them or those referenced for one
 * customer type through customer_type_notification_ref. Each DAO method hands a Callable to
 * CoroutinesRoom.execute. Writes and the customer-type read run in a transaction, while exists and
 * getAll run outside one with a cancellation signal. Rows go out through an insertion or update
 * adapter and come back through the shared cursor converter. The type and send_at columns go
 * through converters that are fetched lazily from the database and cached in fields.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.NotificationTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.UnixTimestampTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.UserTypeTypeConverter;
import lv.cytavel.elektrum.client.data.model.CustomerTypeWithNotifications;
import lv.cytavel.elektrum.client.data.model.Notification;
import lv.cytavel.elektrum.client.data.model.UnixTimestamp;

/**
 * Data access for the notification table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class NotificationDao_Impl implements NotificationDao {
  // Database shared by all adapters, queries and transactions in this DAO.
  private final RoomDatabase __db;

  // Built once in the constructor; insert reuses it for every batch.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Update adapter that matches rows by id. handleMultiple runs it once per item.
  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  // Stays null until the first call to the synchronized getter of the same name; read it only
  // through that getter.
  private NotificationTypeTypeConverter __notificationTypeTypeConverter;

  private UnixTimestampTypeConverter __unixTimestampTypeConverter;

  private UserTypeTypeConverter __userTypeTypeConverter;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row, such as one whose id is already stored, throw, and the
        // enclosing transaction in insert then discards the whole list.
        return "INSERT OR ABORT INTO `notification` (`id`,`title`,`body`,`url`,`type`,`send_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        // Null title, body or url values are stored as SQL NULL, and the cursor converter maps
        // NULL back to null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        // The notification type is stored as the string the converter produces. A null from the
        // converter becomes SQL NULL.
        final String _tmp = __notificationTypeTypeConverter().to(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // send_at is stored as the Long the timestamp converter returns, and read back through the
        // same converter's from method.
        final Long _tmp_1 = __unixTimestampTypeConverter().to(value.getSendAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // id is bound both in SET and in WHERE with the same value, so an update rewrites the row
        // with that id and never moves it to another key.
        return "UPDATE OR ABORT `notification` SET `id` = ?,`title` = ?,`body` = ?,`url` = ?,`type` = ?,`send_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        final String _tmp = __notificationTypeTypeConverter().to(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final Long _tmp_1 = __unixTimestampTypeConverter().to(value.getSendAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Seventh placeholder: the WHERE id. A notification whose id has no stored row matches
        // nothing and updates silently.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public Object exists(final int id, final Continuation<? super Integer> continuation) {
    // Returns 1 if a notification with this id is stored and 0 if not. The Integer is null only if
    // the cursor has no row or a NULL cell.
    final String _sql = "SELECT EXISTS (SELECT * FROM `notification` WHERE `id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst must succeed before reading column 0. The isNull check keeps a NULL cell
          // from reading as 0.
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
  public Object insert(final List<Notification> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts every item inside one transaction, so either all rows are committed or none
          // are.
          __insertionAdapterOfNotification.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Notification>> continuation) {
    // No ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM `notification`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is sized from the cursor's row count. The cursor converter then builds one
          // Notification per row.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelNotification(_cursor));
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
  public Object update(final List<Notification> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update statement once per item inside one transaction. Items with no matching
          // id change nothing.
          __updateAdapterOfNotification.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes every notification in one statement; a failure rolls the transaction back and
        // leaves the table as it was.
        final String _sql = "DELETE FROM `notification`";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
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
  public Object deleteIn(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Builds one placeholder per id. For example, ids [3, 7] give "DELETE FROM `notification`
        // WHERE `id` IN (?,?)" with 3 bound at index 1 and 7 at index 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `notification` WHERE `id` IN (");
        // With an empty list this gives "IN ()", which SQLite treats as always false, so no rows
        // are deleted.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null id is bound as NULL, and it matches no row because NULL never compares equal.
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Arguments are bound before the transaction opens; only the execution runs inside it.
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
  public Object deleteNotIn(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Keeps only the listed ids. For example, ids [3, 7] delete every row except 3 and 7. An
        // empty list gives "NOT IN ()", which SQLite treats as true for every row, so the table is
        // emptied.
        _stringBuilder.append("DELETE FROM `notification` WHERE `id` NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // In SQL, a NULL anywhere in a NOT IN list makes the test unknown for every unlisted id,
          // so no row is deleted.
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

  @Override
  public Object getCustomerTypeNotifications(final CustomerType customerType, final Continuation<? super CustomerTypeWithNotifications> continuation) {
    // The subquery collects notification ids from the reference table for one customer type, and
    // the outer query loads those notifications.
    final String _sql = "SELECT * FROM `notification` WHERE `id` IN (SELECT `notification_id` FROM `customer_type_notification_ref` WHERE `customer_type` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The customer type is turned into its stored string by the user-type converter. A null result
    // binds NULL, which matches no reference row.
    final String _tmpCustomerType = __userTypeTypeConverter().to(customerType);
    if (_tmpCustomerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpCustomerType);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes true so the reference subquery and the notification rows are read inside one
    // transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CustomerTypeWithNotifications>() {
      @Override
      public CustomerTypeWithNotifications call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Notification> _notifications = new ArrayList<Notification>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _notifications.add(__entityCursorConverter_lvCytavelElektrumClientDataModelNotification(_cursor));
            }
            // Built even when no rows match, in which case it holds the given customer type with
            // an empty list.
            final CustomerTypeWithNotifications _result = new CustomerTypeWithNotifications(customerType, _notifications);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends. The pooled statement is released only
            // after endTransaction in the outer finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Names the three converter classes that this DAO fetches through getTypeConverter, so the
    // database must be able to supply each one.
    return Arrays.<Class<?>>asList(NotificationTypeTypeConverter.class, UnixTimestampTypeConverter.class, UserTypeTypeConverter.class);
  }

  private Notification __entityCursorConverter_lvCytavelElektrumClientDataModelNotification(Cursor cursor) {
    // Columns are looked up by name on every call, so the converter works for any projection that
    // contains all six columns and throws if one is missing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfSendAt = CursorUtil.getColumnIndexOrThrow(cursor, "send_at");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpBody;
    if (cursor.isNull(_cursorIndexOfBody)) {
      _tmpBody = null;
    } else {
      _tmpBody = cursor.getString(_cursorIndexOfBody);
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final Notification.Type _tmpType;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfType);
    }
    // A NULL type cell reaches the converter as null, and whatever from returns for null becomes
    // the notification's type.
    _tmpType = __notificationTypeTypeConverter().from(_tmp);
    final UnixTimestamp _tmpSendAt;
    final Long _tmp_1;
    if (cursor.isNull(_cursorIndexOfSendAt)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getLong(_cursorIndexOfSendAt);
    }
    _tmpSendAt = __unixTimestampTypeConverter().from(_tmp_1);
    return new Notification(_tmpId,_tmpTitle,_tmpBody,_tmpUrl,_tmpType,_tmpSendAt);
  }

  // Lazily fetches and caches the converter. synchronized keeps concurrent binders and readers
  // from racing on the null check.
  private synchronized NotificationTypeTypeConverter __notificationTypeTypeConverter() {
    if (__notificationTypeTypeConverter == null) {
      __notificationTypeTypeConverter = __db.getTypeConverter(NotificationTypeTypeConverter.class);
    }
    return __notificationTypeTypeConverter;
  }

  private synchronized UnixTimestampTypeConverter __unixTimestampTypeConverter() {
    if (__unixTimestampTypeConverter == null) {
      __unixTimestampTypeConverter = __db.getTypeConverter(UnixTimestampTypeConverter.class);
    }
    return __unixTimestampTypeConverter;
  }

  private synchronized UserTypeTypeConverter __userTypeTypeConverter() {
    if (__userTypeTypeConverter == null) {
      __userTypeTypeConverter = __db.getTypeConverter(UserTypeTypeConverter.class);
    }
    return __userTypeTypeConverter;
  }
}
