/*
 * Persists per-contract reading-submission flags in contract_reading_states, keyed by a text id.
 * It looks them up singly, by a list of ids, or for one customer through the
 * customer_contract_reading_state_ref link table. Three adapters built in the constructor bind an
 * entity for insert, update and delete, storing each boolean as 1 or 0, which the cursor converter
 * reads back as true when nonzero. Writes run in transactions through CoroutinesRoom, and reads
 * run as cancellable queries whose pooled statement is released once the cursor closes. The
 * list-based methods build their IN clause with one placeholder per id.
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
import lv.cytavel.elektrum.client.data.model.ContractReadingState;

/**
 * Data access for the contract_reading_states table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ContractReadingStateDao_Impl implements ContractReadingStateDao {
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT: a constraint violation throws, and because insert wraps the whole list
  // in one transaction, the rows already inserted in that call are rolled back too.
  private final EntityInsertionAdapter<ContractReadingState> __insertionAdapterOfContractReadingState;

  // Deletes by id only, so the other eight fields of the passed entity have no effect on which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<ContractReadingState> __deletionAdapterOfContractReadingState;

  // Matches the row on the entity's id and rewrites all nine columns, including id with the same
  // value.
  private final EntityDeletionOrUpdateAdapter<ContractReadingState> __updateAdapterOfContractReadingState;

  public ContractReadingStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContractReadingState = new EntityInsertionAdapter<ContractReadingState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `contract_reading_states` (`id`,`electricity_submission_possible`,`electricity_period_active`,`electricity_period_upcoming`,`electricity_readings_been_submitted`,`gas_submission_possible`,`gas_period_active`,`gas_period_upcoming`,`gas_readings_been_submitted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binding order follows the column list: id first, then the four electricity flags, then the
      // four gas flags, at positions 2 through 9.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContractReadingState value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // Booleans are written as 1 for true and 0 for false, so these columns never hold NULL.
        _tmp = value.getElectricitySubmissionPossible() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getElectricityPeriodActive() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getElectricityPeriodUpcoming() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getElectricityReadingsBeenSubmitted() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getGasSubmissionPossible() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getGasPeriodActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getGasPeriodUpcoming() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getGasReadingsBeenSubmitted() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
      }
    };
    this.__deletionAdapterOfContractReadingState = new EntityDeletionOrUpdateAdapter<ContractReadingState>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contract_reading_states` WHERE `id` = ?";
      }

      // Only position 1 is bound, matching the single placeholder in the DELETE statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContractReadingState value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfContractReadingState = new EntityDeletionOrUpdateAdapter<ContractReadingState>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `contract_reading_states` SET `id` = ?,`electricity_submission_possible` = ?,`electricity_period_active` = ?,`electricity_period_upcoming` = ?,`electricity_readings_been_submitted` = ?,`gas_submission_possible` = ?,`gas_period_active` = ?,`gas_period_upcoming` = ?,`gas_readings_been_submitted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContractReadingState value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        _tmp = value.getElectricitySubmissionPossible() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getElectricityPeriodActive() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getElectricityPeriodUpcoming() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getElectricityReadingsBeenSubmitted() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getGasSubmissionPossible() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getGasPeriodActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getGasPeriodUpcoming() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getGasReadingsBeenSubmitted() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        // Argument 10 fills `WHERE id = ?` with the same id bound at position 1.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
  }

  @Override
  public Object getAll(final String customerId, final Continuation<? super List<ContractReadingState>> continuation) {
    // The subquery collects every contract_reading_state_id linked to the customer. Because IN
    // only tests membership, each state row is returned once even if the link table lists its id
    // twice, and a customer with no links gives an empty list rather than null.
    final String _sql = "SELECT * FROM `contract_reading_states` WHERE `id` IN (SELECT `contract_reading_state_id` FROM `customer_contract_reading_state_ref` WHERE `customer_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContractReadingState>>() {
      @Override
      public List<ContractReadingState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list from getCount avoids regrowth, and the loop converts each row exactly
          // once.
          final List<ContractReadingState> _result = new ArrayList<ContractReadingState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelContractReadingState(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // All items share one transaction, so a failure on any item undoes the ones already inserted in
  // this call.
  @Override
  public Object insert(final List<ContractReadingState> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContractReadingState.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<ContractReadingState> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per item and sums the changed-row counts, which
          // this method discards. Items whose id has no row are skipped without error.
          __updateAdapterOfContractReadingState.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<ContractReadingState> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same per-item pattern as update, with the DELETE-by-id statement; ids that
          // are absent delete nothing.
          __deletionAdapterOfContractReadingState.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final String id, final Continuation<? super ContractReadingState> continuation) {
    // There is no LIMIT, but only the first row is converted; with no match the result is null.
    final String _sql = "SELECT * FROM `contract_reading_states` WHERE `id` == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContractReadingState>() {
      @Override
      public ContractReadingState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ContractReadingState _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_lvCytavelElektrumClientDataModelContractReadingState(_cursor);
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
        // The SQL is built inside the callable because its placeholder count depends on the list
        // size. Example: ids ["a","b"] give `DELETE ... WHERE id IN (?,?)`, with "a" bound at 1
        // and "b" at 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `contract_reading_states` WHERE `id` IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement gives a new statement that is bound here, before the transaction
        // starts, and then executed once inside it.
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
        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, which is dropped; ids with no row simply remove
          // nothing.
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
  public Object getByIds(final List<String> ids, final Continuation<? super List<ContractReadingState>> continuation) {
    // Unlike deleteIn, the query and its bindings are prepared on the calling thread before
    // CoroutinesRoom runs the read. Example: three ids yield `IN (?,?,?)` and argument indexes 1
    // to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `contract_reading_states` WHERE `id` IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled statement is acquired with exactly one slot per id, so the count must match the
    // placeholders appended above.
    final int _argCount = ids.size() + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which never satisfies IN, so it adds no row to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContractReadingState>>() {
      @Override
      public List<ContractReadingState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ContractReadingState> _result = new ArrayList<ContractReadingState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelContractReadingState(_cursor));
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
    // EXISTS yields a single 1 or 0. A null id is compared with `== NULL`, which is never true, so
    // it always gives 0.
    final String _sql = "SELECT EXISTS (SELECT * FROM `contract_reading_states` WHERE `id` == ?)";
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
          // The null branch is only reached on an empty cursor or a NULL value, neither of which
          // this EXISTS query returns.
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

  // Every column is text or an integer flag, so no type converters are requested from the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each column index is looked up by name, throwing if one is missing, and the id is read as
  // text, with NULL becoming null.
  private ContractReadingState __entityCursorConverter_lvCytavelElektrumClientDataModelContractReadingState(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfElectricitySubmissionPossible = CursorUtil.getColumnIndexOrThrow(cursor, "electricity_submission_possible");
    final int _cursorIndexOfElectricityPeriodActive = CursorUtil.getColumnIndexOrThrow(cursor, "electricity_period_active");
    final int _cursorIndexOfElectricityPeriodUpcoming = CursorUtil.getColumnIndexOrThrow(cursor, "electricity_period_upcoming");
    final int _cursorIndexOfElectricityReadingsBeenSubmitted = CursorUtil.getColumnIndexOrThrow(cursor, "electricity_readings_been_submitted");
    final int _cursorIndexOfGasSubmissionPossible = CursorUtil.getColumnIndexOrThrow(cursor, "gas_submission_possible");
    final int _cursorIndexOfGasPeriodActive = CursorUtil.getColumnIndexOrThrow(cursor, "gas_period_active");
    final int _cursorIndexOfGasPeriodUpcoming = CursorUtil.getColumnIndexOrThrow(cursor, "gas_period_upcoming");
    final int _cursorIndexOfGasReadingsBeenSubmitted = CursorUtil.getColumnIndexOrThrow(cursor, "gas_readings_been_submitted");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final boolean _tmpElectricitySubmissionPossible;
    final int _tmp;
    // Read without a null check because the adapters always write 0 or 1 here; `!= 0` turns 1 into
    // true, 0 into false, and any other nonzero value into true as well.
    _tmp = cursor.getInt(_cursorIndexOfElectricitySubmissionPossible);
    _tmpElectricitySubmissionPossible = _tmp != 0;
    final boolean _tmpElectricityPeriodActive;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfElectricityPeriodActive);
    _tmpElectricityPeriodActive = _tmp_1 != 0;
    final boolean _tmpElectricityPeriodUpcoming;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfElectricityPeriodUpcoming);
    _tmpElectricityPeriodUpcoming = _tmp_2 != 0;
    final boolean _tmpElectricityReadingsBeenSubmitted;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfElectricityReadingsBeenSubmitted);
    _tmpElectricityReadingsBeenSubmitted = _tmp_3 != 0;
    final boolean _tmpGasSubmissionPossible;
    final int _tmp_4;
    _tmp_4 = cursor.getInt(_cursorIndexOfGasSubmissionPossible);
    _tmpGasSubmissionPossible = _tmp_4 != 0;
    final boolean _tmpGasPeriodActive;
    final int _tmp_5;
    _tmp_5 = cursor.getInt(_cursorIndexOfGasPeriodActive);
    _tmpGasPeriodActive = _tmp_5 != 0;
    final boolean _tmpGasPeriodUpcoming;
    final int _tmp_6;
    _tmp_6 = cursor.getInt(_cursorIndexOfGasPeriodUpcoming);
    _tmpGasPeriodUpcoming = _tmp_6 != 0;
    final boolean _tmpGasReadingsBeenSubmitted;
    final int _tmp_7;
    _tmp_7 = cursor.getInt(_cursorIndexOfGasReadingsBeenSubmitted);
    _tmpGasReadingsBeenSubmitted = _tmp_7 != 0;
    // Constructor arguments follow the same order as the binding positions: id, four electricity
    // flags, four gas flags.
    return new ContractReadingState(_tmpId,_tmpElectricitySubmissionPossible,_tmpElectricityPeriodActive,_tmpElectricityPeriodUpcoming,_tmpElectricityReadingsBeenSubmitted,_tmpGasSubmissionPossible,_tmpGasPeriodActive,_tmpGasPeriodUpcoming,_tmpGasReadingsBeenSubmitted);
  }
}
