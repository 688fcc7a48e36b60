/*
 * Stores links between a contract id and an item id in contract_item_ref and checks whether a
 * given pair is present. Batch inserts run in one transaction through an INSERT OR IGNORE adapter,
 * so a pair that would break a table constraint is skipped while the rest of the batch still goes
 * in. The existence check runs as a cancellable read that returns 1 or 0.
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
import lv.cytavel.elektrum.client.data.model.ContractItemRef;

/**
 * Data access for the contract_item_ref table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ContractItemRefDao_Impl implements ContractItemRefDao {
  private final RoomDatabase __db;

  // The _IGNORE suffix mirrors the conflict mode in its SQL: a conflicting row is silently dropped
  // rather than throwing.
  private final EntityInsertionAdapter<ContractItemRef> __insertionAdapterOfContractItemRef_IGNORE;

  public ContractItemRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractItemRef_IGNORE = new EntityInsertionAdapter<ContractItemRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contract_item_ref` (`contract_id`,`item_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractItemRef value) {
        // Both ids are bound by position as text, and a null id becomes SQL NULL.
        if (value.getContractId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContractId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
      }
    };
  }

  // Every item in the list is inserted within one transaction, so the batch is committed together
  // or, on an exception, rolled back together. An empty list commits nothing.
  @Override
  public Object insert(final List<ContractItemRef> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContractItemRef_IGNORE.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final String contractId, final String itemId, final Continuation<? super Integer> continuation) {
    // Both columns must match. Example: if only ("c1","i1") is stored, ("c1","i1") gives 1 and
    // ("c1","i2") gives 0. A null argument is bound as NULL, and its == comparison is never true,
    // so any pair with a null part gives 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM `contract_item_ref` WHERE `contract_id` == ? AND `item_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contractId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractId);
    }
    _argIndex++;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction, with the cancellation signal tied to
    // the caller's coroutine.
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

  // No type converters are needed because both columns are plain text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a ContractItemRef from the current cursor row by column name, passing NULL columns
  // through as null ids.
  private ContractItemRef __entityCursorConverter_lvCytavelElektrumClientDataModelContractItemRef(Cursor cursor) {
    final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(cursor, "contract_id");
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
    final String _tmpContractId;
    if (cursor.isNull(_cursorIndexOfContractId)) {
      _tmpContractId = null;
    } else {
      _tmpContractId = cursor.getString(_cursorIndexOfContractId);
    }
    final String _tmpItemId;
    if (cursor.isNull(_cursorIndexOfItemId)) {
      _tmpItemId = null;
    } else {
      _tmpItemId = cursor.getString(_cursorIndexOfItemId);
    }
    return new ContractItemRef(_tmpContractId,_tmpItemId);
  }
}
