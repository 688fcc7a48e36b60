/*
 * Stores and reads ClientManager rows in the client_manager table through suspending calls. Each
 * call hands a Callable and the caller's continuation to CoroutinesRoom.execute, which runs the
 * callable and resumes the continuation with its result. Insert and update go through adapters
 * built once in the constructor. The lookups by person id and by customer bind their argument
 * before the hand-off and run the query inside the callable. The two deletes compile their
 * statement inside the callable and execute it in a transaction. Every column except person_id
 * passes through one security converter, which is fetched lazily and cached so all reads and
 * writes share a single instance.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.SecurityTypeConverter;
import lv.cytavel.elektrum.client.data.model.ClientManager;
import lv.cytavel.elektrum.client.data.model.SecureString;

/**
 * Data access for the client_manager table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ClientManagerDao_Impl implements ClientManagerDao {
  // Database used for every statement, transaction and converter lookup; it is fixed at
  // construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClientManager> __insertionAdapterOfClientManager;

  private final EntityDeletionOrUpdateAdapter<ClientManager> __updateAdapterOfClientManager;

  // Cached security converter; it stays null until __securityTypeConverter() first fetches it from
  // the database.
  private SecurityTypeConverter __securityTypeConverter;

  public ClientManagerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT turns a constraint conflict, such as a person_id that is already present under a
    // unique constraint, into an exception for this statement.
    this.__insertionAdapterOfClientManager = new EntityInsertionAdapter<ClientManager>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `client_manager` (`person_id`,`full_name`,`email`,`phone_number`,`image_url`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientManager value) {
        // person_id is bound as plain text; the four remaining fields are first turned into
        // strings by the security converter, in the column order of the query.
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        final String _tmp = __securityTypeConverter().to(value.getFullName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __securityTypeConverter().to(value.getEmail());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __securityTypeConverter().to(value.getPhoneNumber());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __securityTypeConverter().to(value.getImageUrl());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
    // Binds the five new values to placeholders 1 to 5 and the person id again to placeholder 6,
    // which the WHERE clause uses to pick the row.
    this.__updateAdapterOfClientManager = new EntityDeletionOrUpdateAdapter<ClientManager>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `client_manager` SET `person_id` = ?,`full_name` = ?,`email` = ?,`phone_number` = ?,`image_url` = ? WHERE `person_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientManager value) {
        if (value.getPersonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPersonId());
        }
        final String _tmp = __securityTypeConverter().to(value.getFullName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __securityTypeConverter().to(value.getEmail());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __securityTypeConverter().to(value.getPhoneNumber());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __securityTypeConverter().to(value.getImageUrl());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // Placeholder 6 carries the same person id as placeholder 1, so the key column is
        // rewritten to its own value.
        if (value.getPersonId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPersonId());
        }
      }
    };
  }

  @Override
  public Object insert(final ClientManager item, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional. The callable still opens its own transaction,
    // so an insert that throws skips setTransactionSuccessful and is rolled back in finally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClientManager.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ClientManager item, final Continuation<? super Unit> continuation) {
    // Same pattern as insert; updating a person id that has no row changes nothing and does not
    // throw.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfClientManager.handle(item);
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
    // SELECT EXISTS always yields one row holding 1 when a row with this person id is present and
    // 0 otherwise; for example, an unknown id gives 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM `client_manager` WHERE `person_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `== NULL` matches nothing, so the result is then 0.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    // The cancellation signal lets a cancelled coroutine cancel the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 is the EXISTS value; the null branch is reached only when there is no row or
          // the value is NULL.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing in finally returns the pooled statement whether or not the read throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final String customerId, final Continuation<? super ClientManager> continuation) {
    // The subquery collects every client_manager_id linked to this customer_id in
    // customer_client_manager_ref, and the outer query returns the managers whose person_id is
    // among them.
    final String _sql = "SELECT * FROM `client_manager` WHERE `person_id` IN (SELECT `client_manager_id` FROM `customer_client_manager_ref` WHERE `customer_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClientManager>() {
      @Override
      public ClientManager call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ClientManager _result;
          // Only the first row becomes the result. With several linked managers the rest are
          // dropped, and which one comes first is not fixed because there is no ORDER BY. A
          // customer with no link gives null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_lvCytavelElektrumClientDataModelClientManager(_cursor);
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
  public Object deleteIn(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built at call time because it needs one placeholder per id; for three ids the
        // clause reads IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `client_manager` WHERE `person_id` IN (");
        // An empty list yields IN (), which SQLite accepts as matching no row, so nothing is
        // deleted.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in list order starting at index 1. A null element binds NULL, which
        // never equals a stored person_id.
        for (String _item : ids) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside the transaction.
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Deletes every row of the table. The statement is closed in finally after the transaction
        // ends, whether or not the delete succeeded.
        final String _sql = "DELETE FROM `client_manager`";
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

  // Lists the converter class that __securityTypeConverter() requests from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(SecurityTypeConverter.class);
  }

  // Builds one ClientManager from the cursor's current row, finding each column by name; a column
  // missing from the result throws.
  private ClientManager __entityCursorConverter_lvCytavelElektrumClientDataModelClientManager(Cursor cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(cursor, "person_id");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "full_name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
    final String _tmpPersonId;
    if (cursor.isNull(_cursorIndexOfPersonId)) {
      _tmpPersonId = null;
    } else {
      _tmpPersonId = cursor.getString(_cursorIndexOfPersonId);
    }
    final SecureString _tmpFullName;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfFullName)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfFullName);
    }
    // A NULL column reaches the converter as null, so the converter decides what the field becomes
    // in that case.
    _tmpFullName = __securityTypeConverter().from(_tmp);
    final SecureString _tmpEmail;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfEmail)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfEmail);
    }
    _tmpEmail = __securityTypeConverter().from(_tmp_1);
    final SecureString _tmpPhoneNumber;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfPhoneNumber)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfPhoneNumber);
    }
    _tmpPhoneNumber = __securityTypeConverter().from(_tmp_2);
    final SecureString _tmpImageUrl;
    final String _tmp_3;
    if (cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getString(_cursorIndexOfImageUrl);
    }
    _tmpImageUrl = __securityTypeConverter().from(_tmp_3);
    return new ClientManager(_tmpPersonId,_tmpFullName,_tmpEmail,_tmpPhoneNumber,_tmpImageUrl);
  }

  // Synchronized so that concurrent first calls cannot both fetch the converter; after the first
  // call, the cached instance is returned.
  private synchronized SecurityTypeConverter __securityTypeConverter() {
    if (__securityTypeConverter == null) {
      __securityTypeConverter = __db.getTypeConverter(SecurityTypeConverter.class);
    }
    return __securityTypeConverter;
  }
}
