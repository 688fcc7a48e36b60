/*
 * Stores and looks up links between a customer id and a client manager id in the
 * customer_client_manager_ref table of a Room database. The constructor builds one insertion
 * adapter, which the insert method then reuses. The exists and id-lookup methods each bind their
 * arguments into a pooled query and read the resulting cursor inside a callable that Room runs.
 * Every public method takes a Continuation and returns Object, so Kotlin code calls it as a
 * suspending function. All of them share the database handle passed to the constructor.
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
import lv.cytavel.elektrum.client.data.model.CustomerClientManagerRef;

/**
 * Data access for the customer_client_manager_ref table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class CustomerClientManagerRefDao_Impl implements CustomerClientManagerRefDao {
  // Database that every operation runs against; it is also handed to the insertion adapter so the
  // adapter's statement is compiled on the same database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerClientManagerRef> __insertionAdapterOfCustomerClientManagerRef;

  public CustomerClientManagerRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT once and reuses it; bind fills positions 1 and 2 in the
    // column order named in the query.
    this.__insertionAdapterOfCustomerClientManagerRef = new EntityInsertionAdapter<CustomerClientManagerRef>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint makes the statement fail and throw,
        // instead of replacing or silently skipping the row.
        return "INSERT OR ABORT INTO `customer_client_manager_ref` (`customer_id`,`client_manager_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerClientManagerRef value) {
        // A null id is written as SQL NULL rather than rejected, so null getters do not stop the
        // insert at this step.
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        if (value.getClientManagerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientManagerId());
        }
      }
    };
  }

  @Override
  public Object insert(final CustomerClientManagerRef item, final Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the callable in a transaction context; Unit.INSTANCE is what
    // the caller gets on resume.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerClientManagerRef.insert(item);
          // This line is reached only if the insert did not throw; otherwise endTransaction below
          // rolls the row back and the exception propagates to the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final String customerId, final String clientManagerId, final Continuation<? super Integer> continuation) {
    // EXISTS yields one row holding 1 when the pair is stored and 0 otherwise; a null argument is
    // compared with == against NULL, which is never true, so the answer is 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM `customer_client_manager_ref` WHERE `customer_id` == ? AND `client_manager_id` == ?)";
    // Takes a pooled query sized for two arguments; the finally block inside the callable gives it
    // back once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    if (clientManagerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientManagerId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branch covers an empty cursor or a NULL value; an EXISTS query always gives
          // one non-null row, so callers see 0 or 1.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the query object to Room's pool, so it must not be touched after
          // this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getClientManagerIdByCustomerId(final String customerId, final Continuation<? super List<String>> continuation) {
    // The query has no ORDER BY, so row order is not guaranteed, and duplicate stored pairs show
    // up as duplicate entries.
    final String _sql = "SELECT `client_manager_id` FROM `customer_client_manager_ref` WHERE `customer_id` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count and each row adds one element, so a customer
          // with no match, or a null id, yields an empty list rather than null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL client_manager_id is kept as a null entry rather than skipped, so the list
            // may contain nulls.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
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

  // Returns an empty list because both columns are plain strings and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to an entity by looking up columns by name, so their position in
  // the query does not matter.
  private CustomerClientManagerRef __entityCursorConverter_lvCytavelElektrumClientDataModelCustomerClientManagerRef(Cursor cursor) {
    // Throws IllegalArgumentException when the cursor lacks either column, instead of reading from
    // a wrong index.
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
    final int _cursorIndexOfClientManagerId = CursorUtil.getColumnIndexOrThrow(cursor, "client_manager_id");
    final String _tmpCustomerId;
    if (cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
    }
    final String _tmpClientManagerId;
    if (cursor.isNull(_cursorIndexOfClientManagerId)) {
      _tmpClientManagerId = null;
    } else {
      _tmpClientManagerId = cursor.getString(_cursorIndexOfClientManagerId);
    }
    return new CustomerClientManagerRef(_tmpCustomerId,_tmpClientManagerId);
  }
}
