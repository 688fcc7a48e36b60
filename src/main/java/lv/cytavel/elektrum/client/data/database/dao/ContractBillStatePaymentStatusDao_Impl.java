/*
 * Reads and writes one payment-status row per customer in contract_bill_state_payment_status
 * through a Room database. The two adapters built in the constructor bind an entity's fields as
 * statement arguments for insert and update. Status and payment link go through type converters,
 * which are fetched from the database on first use and then cached; reads go back through the
 * cursor converter and the same converters. Each public operation is a suspending call run by
 * CoroutinesRoom. Writes run inside a transaction, and reads run as cancellable queries whose
 * pooled statement is released when the cursor closes.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.ContractBillStateStatusTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;
import lv.cytavel.elektrum.client.data.model.ContractBillState;
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus;
import lv.cytavel.elektrum.client.data.model.LocalizedString;

/**
 * Data access for the contract_bill_state_payment_status table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ContractBillStatePaymentStatusDao_Impl implements ContractBillStatePaymentStatusDao {
  // Database that supplies connections, transactions and the registered type converter instances
  // used by the two accessors at the end of the class.
  private final RoomDatabase __db;

  // Built once and reused for every insert; with INSERT OR ABORT, a row that breaks a table
  // constraint makes the insert throw instead of replacing or skipping anything.
  private final EntityInsertionAdapter<ContractBillStatePaymentStatus> __insertionAdapterOfContractBillStatePaymentStatus;

  private final EntityDeletionOrUpdateAdapter<ContractBillStatePaymentStatus> __updateAdapterOfContractBillStatePaymentStatus;

  // Filled lazily by its synchronized accessor, so it stays null until the first bind or read
  // needs a status conversion.
  private ContractBillStateStatusTypeConverter __contractBillStateStatusTypeConverter;

  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  public ContractBillStatePaymentStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Arguments are bound by position in the column order of the SQL: customer_id, status,
    // unpaid_bill_count, link_to_payment, unread_messages.
    this.__insertionAdapterOfContractBillStatePaymentStatus = new EntityInsertionAdapter<ContractBillStatePaymentStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `contract_bill_state_payment_status` (`customer_id`,`status`,`unpaid_bill_count`,`link_to_payment`,`unread_messages`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractBillStatePaymentStatus value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        // Status is stored as the string the converter returns, and a null string from the
        // converter is written as SQL NULL.
        final String _tmp = __contractBillStateStatusTypeConverter().to(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Counts are primitive ints widened to long, so these two columns are always written as
        // numbers and never as NULL.
        stmt.bindLong(3, value.getUnpaidBillCount());
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getLinkToPayment());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getUnreadMessages());
      }
    };
    // Argument 6 repeats customer_id for the WHERE clause, so the row changed is the one whose
    // customer_id equals the item's own. The key value cannot be changed through this call.
    this.__updateAdapterOfContractBillStatePaymentStatus = new EntityDeletionOrUpdateAdapter<ContractBillStatePaymentStatus>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `contract_bill_state_payment_status` SET `customer_id` = ?,`status` = ?,`unpaid_bill_count` = ?,`link_to_payment` = ?,`unread_messages` = ? WHERE `customer_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractBillStatePaymentStatus value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        final String _tmp = __contractBillStateStatusTypeConverter().to(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getUnpaidBillCount());
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getLinkToPayment());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getUnreadMessages());
        if (value.getCustomerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerId());
        }
      }
    };
  }

  @Override
  public Object insert(final ContractBillStatePaymentStatus item, final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context. If the
    // insert throws, setTransactionSuccessful is skipped and endTransaction in the finally block
    // rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContractBillStatePaymentStatus.insert(item);
          // Must come after the insert and before endTransaction, or the finally block discards
          // the write.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ContractBillStatePaymentStatus item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but that count is dropped. An item whose
          // customer_id has no row changes nothing and raises no error.
          __updateAdapterOfContractBillStatePaymentStatus.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final String customerId, final Continuation<? super Integer> continuation) {
    // EXISTS always yields one row holding 1 or 0. A null customerId is bound as NULL, and `==
    // NULL` is never true in SQL, so that case returns 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM `contract_bill_state_payment_status` WHERE `customer_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branch covers an empty cursor or a NULL first column, which this EXISTS query
          // does not produce.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the statement to Room's shared pool, so the statement must not be touched
          // after the callable finishes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByCustomerId(final String customerId, final Continuation<? super ContractBillStatePaymentStatus> continuation) {
    // LIMIT 1 takes the first matching row; with no match the method returns null rather than
    // throwing.
    final String _sql = "SELECT * FROM `contract_bill_state_payment_status` WHERE `customer_id` == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContractBillStatePaymentStatus>() {
      @Override
      public ContractBillStatePaymentStatus call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContractBillStatePaymentStatus _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_lvCytavelElektrumClientDataModelContractBillStatePaymentStatus(_cursor);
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

  // Names the type converter classes this DAO requests through getTypeConverter, so the database
  // knows to supply them.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(ContractBillStateStatusTypeConverter.class, LocalizedStringTypeConverter.class);
  }

  // Columns are found by name, so their order in the result set does not matter, and a missing
  // column makes getColumnIndexOrThrow throw. NULL text columns reach the constructor or converter
  // as null.
  private ContractBillStatePaymentStatus __entityCursorConverter_lvCytavelElektrumClientDataModelContractBillStatePaymentStatus(Cursor cursor) {
    final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfUnpaidBillCount = CursorUtil.getColumnIndexOrThrow(cursor, "unpaid_bill_count");
    final int _cursorIndexOfLinkToPayment = CursorUtil.getColumnIndexOrThrow(cursor, "link_to_payment");
    final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(cursor, "unread_messages");
    final String _tmpCustomerId;
    if (cursor.isNull(_cursorIndexOfCustomerId)) {
      _tmpCustomerId = null;
    } else {
      _tmpCustomerId = cursor.getString(_cursorIndexOfCustomerId);
    }
    final ContractBillState.Status _tmpStatus;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfStatus)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfStatus);
    }
    _tmpStatus = __contractBillStateStatusTypeConverter().from(_tmp);
    final int _tmpUnpaidBillCount;
    // Read without a null check because both adapters always write a number into this column.
    _tmpUnpaidBillCount = cursor.getInt(_cursorIndexOfUnpaidBillCount);
    final LocalizedString _tmpLinkToPayment;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfLinkToPayment)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfLinkToPayment);
    }
    _tmpLinkToPayment = __localizedStringTypeConverter().from(_tmp_1);
    final int _tmpUnreadMessages;
    _tmpUnreadMessages = cursor.getInt(_cursorIndexOfUnreadMessages);
    // Constructor arguments follow the entity's field order: id, status, unpaid count, payment
    // link, unread count.
    return new ContractBillStatePaymentStatus(_tmpCustomerId,_tmpStatus,_tmpUnpaidBillCount,_tmpLinkToPayment,_tmpUnreadMessages);
  }

  // Synchronized so that concurrent callers fetch and store the converter only once; every later
  // call returns the cached instance.
  private synchronized ContractBillStateStatusTypeConverter __contractBillStateStatusTypeConverter() {
    if (__contractBillStateStatusTypeConverter == null) {
      __contractBillStateStatusTypeConverter = __db.getTypeConverter(ContractBillStateStatusTypeConverter.class);
    }
    return __contractBillStateStatusTypeConverter;
  }

  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }
}
