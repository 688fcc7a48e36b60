/*
 * Keeps the consumption_node table in step with lists of ConsumptionNode values through suspending
 * calls run by CoroutinesRoom.execute. Batch insert and batch update reuse adapters built once in
 * the constructor, and each batch runs in a single transaction. deleteNotIn removes every row
 * whose id is absent from a given list. The read methods return either an existence flag for one
 * id or every node sorted by its order column. The name and the two URL fields pass through a
 * localized-string converter, and the locale visibility list passes through a list converter. Both
 * converters are fetched lazily from the database and cached in fields.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.PrimitiveListTypeConverter;
import lv.cytavel.elektrum.client.data.model.ConsumptionNode;
import lv.cytavel.elektrum.client.data.model.LocalizedString;

/**
 * Data access for the consumption_node table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ConsumptionNodeDao_Impl implements ConsumptionNodeDao {
  // Database used for every statement, transaction and converter lookup; it is fixed at
  // construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsumptionNode> __insertionAdapterOfConsumptionNode;

  private final EntityDeletionOrUpdateAdapter<ConsumptionNode> __updateAdapterOfConsumptionNode;

  // Cached converter for the name and URL columns; it stays null until its getter first runs.
  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  // Cached converter for the locale_visibility column; it stays null until its getter first runs.
  private PrimitiveListTypeConverter __primitiveListTypeConverter;

  public ConsumptionNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a conflicting row, such as a repeated id under a unique constraint, throw
    // instead of replacing the existing row.
    this.__insertionAdapterOfConsumptionNode = new EntityInsertionAdapter<ConsumptionNode>(__db) {
      @Override
      public String createQuery() {
        // order is an SQL keyword, and the backticks around every column name are what allow it to
        // be used as a column name here and in the ORDER BY below.
        return "INSERT OR ABORT INTO `consumption_node` (`id`,`name`,`private_url`,`business_url`,`order`,`shown_only_for_primary_users`,`shown_only_for_manual_counter_contracts`,`shown_only_for_neto_contracts`,`shown_only_for_users_with_multiple_objects`,`shown_only_for_smart_counter_contracts`,`locale_visibility`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumptionNode value) {
        // Placeholders follow the column list: 1 id, 2 name, 3 private_url, 4 business_url, 5
        // order, 6 to 10 the five shown-only flags, 11 locale_visibility. id and order are
        // primitive ints bound with bindLong, so they are never NULL.
        stmt.bindLong(1, value.getId());
        final String _tmp = __localizedStringTypeConverter().to(value.getName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getPrivateUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __localizedStringTypeConverter().to(value.getBusinessUrl());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        stmt.bindLong(5, value.getOrder());
        final int _tmp_3;
        // Each flag is stored as an integer: true binds 1 and false binds 0.
        _tmp_3 = value.getShownOnlyForPrimaryUsers() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getShownOnlyForManualCounterContracts() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getShownOnlyForNetoContracts() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getShownOnlyForUsersWithMultipleObjects() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getShownOnlyForSmartCounterContracts() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        // The locale visibility list is flattened into one string by the list converter; a null
        // result leaves the column NULL.
        final String _tmp_8 = __primitiveListTypeConverter().stringListToString(value.getLocaleVisibility());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
      }
    };
    // Binds the eleven column values to placeholders 1 to 11, then binds the id again to
    // placeholder 12 for the WHERE clause.
    this.__updateAdapterOfConsumptionNode = new EntityDeletionOrUpdateAdapter<ConsumptionNode>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `consumption_node` SET `id` = ?,`name` = ?,`private_url` = ?,`business_url` = ?,`order` = ?,`shown_only_for_primary_users` = ?,`shown_only_for_manual_counter_contracts` = ?,`shown_only_for_neto_contracts` = ?,`shown_only_for_users_with_multiple_objects` = ?,`shown_only_for_smart_counter_contracts` = ?,`locale_visibility` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumptionNode value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __localizedStringTypeConverter().to(value.getName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getPrivateUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __localizedStringTypeConverter().to(value.getBusinessUrl());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        stmt.bindLong(5, value.getOrder());
        final int _tmp_3;
        _tmp_3 = value.getShownOnlyForPrimaryUsers() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getShownOnlyForManualCounterContracts() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getShownOnlyForNetoContracts() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getShownOnlyForUsersWithMultipleObjects() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getShownOnlyForSmartCounterContracts() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final String _tmp_8 = __primitiveListTypeConverter().stringListToString(value.getLocaleVisibility());
        if (_tmp_8 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_8);
        }
        // Placeholder 12 selects the row by the node's own id, the same value written to
        // placeholder 1.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public Object insert(final List<ConsumptionNode> items, final Continuation<? super Unit> continuation) {
    // The whole list is inserted in one transaction. If any row aborts on a conflict, the
    // exception skips setTransactionSuccessful and none of the batch is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumptionNode.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<ConsumptionNode> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per item in turn. Items whose id matches no row
          // change nothing, and an exception part-way through rolls back the updates already made.
          __updateAdapterOfConsumptionNode.handleMultiple(items);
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
        // Built at call time because there is one placeholder per id. For ids [1, 4] the statement
        // becomes NOT IN (?,?), and every row except ids 1 and 4 is deleted.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `consumption_node` WHERE `id` NOT IN (");
        // An empty list yields NOT IN (), which SQLite treats as true for every row, so the whole
        // table is cleared.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null element binds NULL. In SQL, x NOT IN (..., NULL) is never true, so one null in
          // the list stops every row from being deleted.
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            // Each Integer is unboxed and widened to long for binding.
            _statement.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Compiling and binding happen before the transaction; only the delete itself runs inside
        // it.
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
  public Object exists(final int id, final Continuation<? super Integer> continuation) {
    // Returns 1 when a node with this id exists and 0 when not; because the id is a primitive int,
    // it can never be NULL.
    final String _sql = "SELECT EXISTS (SELECT * FROM `consumption_node` WHERE `id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // The cancellation signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // EXISTS always yields one row, so in practice the result is 0 or 1; the null branch
          // covers a missing row or a NULL value.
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
  public Object getAllOrdered(final Continuation<? super List<ConsumptionNode>> continuation) {
    // Nodes come back ascending by their order value; rows with equal order values have no fixed
    // order relative to each other.
    final String _sql = "SELECT * FROM `consumption_node` ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConsumptionNode>>() {
      @Override
      public List<ConsumptionNode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count, so an empty table gives an empty list.
          final List<ConsumptionNode> _result = new ArrayList<ConsumptionNode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelConsumptionNode(_cursor));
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
    return Arrays.<Class<?>>asList(LocalizedStringTypeConverter.class, PrimitiveListTypeConverter.class);
  }

  // Builds one ConsumptionNode from the cursor's current row. Each column is found by name, and
  // one missing from the result throws.
  private ConsumptionNode __entityCursorConverter_lvCytavelElektrumClientDataModelConsumptionNode(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfPrivateUrl = CursorUtil.getColumnIndexOrThrow(cursor, "private_url");
    final int _cursorIndexOfBusinessUrl = CursorUtil.getColumnIndexOrThrow(cursor, "business_url");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfShownOnlyForPrimaryUsers = CursorUtil.getColumnIndexOrThrow(cursor, "shown_only_for_primary_users");
    final int _cursorIndexOfShownOnlyForManualCounterContracts = CursorUtil.getColumnIndexOrThrow(cursor, "shown_only_for_manual_counter_contracts");
    final int _cursorIndexOfShownOnlyForNetoContracts = CursorUtil.getColumnIndexOrThrow(cursor, "shown_only_for_neto_contracts");
    final int _cursorIndexOfShownOnlyForUsersWithMultipleObjects = CursorUtil.getColumnIndexOrThrow(cursor, "shown_only_for_users_with_multiple_objects");
    final int _cursorIndexOfShownOnlyForSmartCounterContracts = CursorUtil.getColumnIndexOrThrow(cursor, "shown_only_for_smart_counter_contracts");
    final int _cursorIndexOfLocaleVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "locale_visibility");
    final int _tmpId;
    // id and order are read with getInt to match the primitive int fields they fill.
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final LocalizedString _tmpName;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfName);
    }
    // A NULL column is still passed to the converter as null, so the converter decides the
    // resulting value.
    _tmpName = __localizedStringTypeConverter().from(_tmp);
    final LocalizedString _tmpPrivateUrl;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfPrivateUrl)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfPrivateUrl);
    }
    _tmpPrivateUrl = __localizedStringTypeConverter().from(_tmp_1);
    final LocalizedString _tmpBusinessUrl;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfBusinessUrl)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfBusinessUrl);
    }
    _tmpBusinessUrl = __localizedStringTypeConverter().from(_tmp_2);
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final boolean _tmpShownOnlyForPrimaryUsers;
    final int _tmp_3;
    // Any non-zero integer reads as true; for example, stored values 1 and 5 both give true, and
    // only 0 gives false.
    _tmp_3 = cursor.getInt(_cursorIndexOfShownOnlyForPrimaryUsers);
    _tmpShownOnlyForPrimaryUsers = _tmp_3 != 0;
    final boolean _tmpShownOnlyForManualCounterContracts;
    final int _tmp_4;
    _tmp_4 = cursor.getInt(_cursorIndexOfShownOnlyForManualCounterContracts);
    _tmpShownOnlyForManualCounterContracts = _tmp_4 != 0;
    final boolean _tmpShownOnlyForNetoContracts;
    final int _tmp_5;
    _tmp_5 = cursor.getInt(_cursorIndexOfShownOnlyForNetoContracts);
    _tmpShownOnlyForNetoContracts = _tmp_5 != 0;
    final boolean _tmpShownOnlyForUsersWithMultipleObjects;
    final int _tmp_6;
    _tmp_6 = cursor.getInt(_cursorIndexOfShownOnlyForUsersWithMultipleObjects);
    _tmpShownOnlyForUsersWithMultipleObjects = _tmp_6 != 0;
    final boolean _tmpShownOnlyForSmartCounterContracts;
    final int _tmp_7;
    _tmp_7 = cursor.getInt(_cursorIndexOfShownOnlyForSmartCounterContracts);
    _tmpShownOnlyForSmartCounterContracts = _tmp_7 != 0;
    final List<String> _tmpLocaleVisibility;
    final String _tmp_8;
    if (cursor.isNull(_cursorIndexOfLocaleVisibility)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = cursor.getString(_cursorIndexOfLocaleVisibility);
    }
    // stringToStringList rebuilds the list from the string that stringListToString produced when
    // the row was written.
    _tmpLocaleVisibility = __primitiveListTypeConverter().stringToStringList(_tmp_8);
    return new ConsumptionNode(_tmpId,_tmpName,_tmpPrivateUrl,_tmpBusinessUrl,_tmpOrder,_tmpShownOnlyForPrimaryUsers,_tmpShownOnlyForManualCounterContracts,_tmpShownOnlyForNetoContracts,_tmpShownOnlyForUsersWithMultipleObjects,_tmpShownOnlyForSmartCounterContracts,_tmpLocaleVisibility);
  }

  // Synchronized so that concurrent first calls cannot both fetch the converter; the first call
  // caches the database's instance for later calls.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  // Same lazy, synchronized caching for the list converter.
  private synchronized PrimitiveListTypeConverter __primitiveListTypeConverter() {
    if (__primitiveListTypeConverter == null) {
      __primitiveListTypeConverter = __db.getTypeConverter(PrimitiveListTypeConverter.class);
    }
    return __primitiveListTypeConverter;
  }
}
