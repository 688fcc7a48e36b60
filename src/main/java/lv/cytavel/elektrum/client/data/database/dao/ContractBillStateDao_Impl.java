/*
 * Stores and reads contract bill state rows, six columns per ContractBillState, keyed by a
 * nullable string id. The insert and update binders built in the constructor share one column
 * order, and every read uses the same cursor mapper. Rows can be listed for one customer through
 * the customer_contract_bill_state_ref link table, fetched or deleted by a list of ids, checked
 * for existence, or cleared entirely. Writes and deletes run in a transaction through the
 * coroutine executor, while reads run outside one with a cancellation signal. The payment link and
 * the status pass through two converters cached lazily in fields.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.ContractBillStateStatusTypeConverter;
import lv.cytavel.elektrum.client.data.model.ContractBillState;
import lv.cytavel.elektrum.client.data.model.LocalizedString;

/**
 * Data access for the contract_bill_state table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ContractBillStateDao_Impl implements ContractBillStateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContractBillState> __insertionAdapterOfContractBillState;

  private final EntityDeletionOrUpdateAdapter<ContractBillState> __updateAdapterOfContractBillState;

  // Both converter fields stay null until their synchronized getters fill them, so read them only
  // through those getters.
  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  private ContractBillStateStatusTypeConverter __contractBillStateStatusTypeConverter;

  public ContractBillStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractBillState = new EntityInsertionAdapter<ContractBillState>(__db) {
      @Override
      public String createQuery() {
        // A conflicting id aborts the statement and throws, which makes insert() skip
        // setTransactionSuccessful and roll back the whole batch.
        return "INSERT OR ABORT INTO `contract_bill_state` (`id`,`has_unpaid_bills`,`unpaid_amount`,`link_to_payment`,`status`,`unread_messages`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractBillState value) {
        // The id is a nullable String, bound as text or as NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // has_unpaid_bills comes from a primitive boolean, so it is always stored as 1 or 0 and
        // never NULL.
        _tmp = value.getHasUnpaidBills() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The amount is bound as a REAL from a primitive double, and unread_messages below is
        // likewise never NULL.
        stmt.bindDouble(3, value.getUnpaidAmount());
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getLinkToPayment());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The status enum goes through its converter, and a null return is stored as NULL.
        final String _tmp_2 = __contractBillStateStatusTypeConverter().to(value.getStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        stmt.bindLong(6, value.getUnreadMessages());
      }
    };
    this.__updateAdapterOfContractBillState = new EntityDeletionOrUpdateAdapter<ContractBillState>(__db) {
      @Override
      public String createQuery() {
        // The WHERE placeholder is index 7 and receives the same id as index 1, so an update never
        // changes a row's id.
        return "UPDATE OR ABORT `contract_bill_state` SET `id` = ?,`has_unpaid_bills` = ?,`unpaid_amount` = ?,`link_to_payment` = ?,`status` = ?,`unread_messages` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractBillState value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        _tmp = value.getHasUnpaidBills() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindDouble(3, value.getUnpaidAmount());
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getLinkToPayment());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __contractBillStateStatusTypeConverter().to(value.getStatus());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        stmt.bindLong(6, value.getUnreadMessages());
        // A null id binds NULL here, and id = NULL is never true in SQL, so an entity without an
        // id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  @Override
  public Object getAll(final String customerId, final Continuation<? super List<ContractBillState>> continuation) {
    final String _sql = "SELECT * FROM `contract_bill_state` WHERE `id` IN (SELECT `contract_bill_state_id` FROM `customer_contract_bill_state_ref` WHERE `customer_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId binds NULL, and customer_id == NULL matches nothing, so the result is an
    // empty list.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContractBillState>>() {
      @Override
      public List<ContractBillState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // There is no ORDER BY, so rows come back in SQLite's order; no match gives an empty
          // list, not null.
          final List<ContractBillState> _result = new ArrayList<ContractBillState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelContractBillState(_cursor));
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
  public Object insert(final List<ContractBillState> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction, so one failing insert rolls back every other row from
          // this call.
          __insertionAdapterOfContractBillState.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<ContractBillState> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One UPDATE runs per item in the same transaction; items whose id has no row are
          // skipped, not inserted.
          __updateAdapterOfContractBillState.handleMultiple(items);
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `contract_bill_state` WHERE `id` IN (");
        // There is one placeholder per id; an empty list produces IN (), which SQLite treats as
        // false for every row, so nothing is deleted, and null items bind NULL, which matches no
        // row.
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
        // Only the delete runs inside the transaction; building and binding the statement happen
        // before it.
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
  public Object getByIds(final List<String> ids, final Continuation<? super List<ContractBillState>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `contract_bill_state` WHERE `id` IN (");
    // The SQL text follows ids.size(): for three ids, the query ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count because the query has no other parameters.
    final int _argCount = ids.size() + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null ids bind NULL and never match, so they add nothing to the result, and an empty list
    // returns an empty list.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContractBillState>>() {
      @Override
      public List<ContractBillState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContractBillState> _result = new ArrayList<ContractBillState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelContractBillState(_cursor));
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
  public Object exists(final String id, final Continuation<? super Integer> continuation) {
    // SELECT EXISTS yields exactly one row holding 0 or 1; a null id binds NULL and therefore
    // yields 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM `contract_bill_state` WHERE `id` == ?)";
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
          // This null branch applies only to an empty cursor or a NULL value, neither of which the
          // EXISTS query returns.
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM `contract_bill_state`";
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          _statement.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The statement is closed after the transaction ends, whether the delete succeeded or
          // threw.
          __db.endTransaction();
          _statement.close();
        }
      }
    }, continuation);
  }

  // Lists the converter classes the database must supply for this DAO's bindings and mapping.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(LocalizedStringTypeConverter.class, ContractBillStateStatusTypeConverter.class);
  }

  // Maps the cursor's current row to a ContractBillState, finding columns by name so their order
  // does not matter; a missing column throws.
  private ContractBillState __entityCursorConverter_lvCytavelElektrumClientDataModelContractBillState(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfHasUnpaidBills = CursorUtil.getColumnIndexOrThrow(cursor, "has_unpaid_bills");
    final int _cursorIndexOfUnpaidAmount = CursorUtil.getColumnIndexOrThrow(cursor, "unpaid_amount");
    final int _cursorIndexOfLinkToPayment = CursorUtil.getColumnIndexOrThrow(cursor, "link_to_payment");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(cursor, "unread_messages");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final boolean _tmpHasUnpaidBills;
    final int _tmp;
    // has_unpaid_bills is read without a null check, and any non-zero value counts as true: 1
    // gives true and 0 gives false.
    _tmp = cursor.getInt(_cursorIndexOfHasUnpaidBills);
    _tmpHasUnpaidBills = _tmp != 0;
    final double _tmpUnpaidAmount;
    _tmpUnpaidAmount = cursor.getDouble(_cursorIndexOfUnpaidAmount);
    final LocalizedString _tmpLinkToPayment;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfLinkToPayment)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfLinkToPayment);
    }
    _tmpLinkToPayment = __localizedStringTypeConverter().from(_tmp_1);
    final ContractBillState.Status _tmpStatus;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfStatus)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfStatus);
    }
    // The converter receives null for a NULL status column and decides the resulting Status.
    _tmpStatus = __contractBillStateStatusTypeConverter().from(_tmp_2);
    final int _tmpUnreadMessages;
    _tmpUnreadMessages = cursor.getInt(_cursorIndexOfUnreadMessages);
    return new ContractBillState(_tmpId,_tmpHasUnpaidBills,_tmpUnpaidAmount,_tmpLinkToPayment,_tmpStatus,_tmpUnreadMessages);
  }

  // Fetches and caches the converter on first use; the method is synchronized so concurrent
  // binders and mappers share one instance.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  // Same lazy, synchronized caching as above, for the status converter.
  private synchronized ContractBillStateStatusTypeConverter __contractBillStateStatusTypeConverter() {
    if (__contractBillStateStatusTypeConverter == null) {
      __contractBillStateStatusTypeConverter = __db.getTypeConverter(ContractBillStateStatusTypeConverter.class);
    }
    return __contractBillStateStatusTypeConverter;
  }
}
