/*
 * Persists Item rows and reads them back through a RoomDatabase given by the caller; each row
 * holds an id, text fields, two nullable flags and an embedded Consumption. Writes run as a
 * transaction inside a Callable passed to CoroutinesRoom.execute. Reads bind their arguments
 * first, then run the query on a cancellable path and map each row with the cursor converter.
 * Booleans are stored as 1, 0 or NULL, and the embedded Consumption is flattened into two columns
 * on write and rebuilt from them on read. getAll selects items through the contract_item_ref
 * table, so which items a contract returns depends on the rows in that table.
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
import lv.cytavel.elektrum.client.data.model.Consumption;
import lv.cytavel.elektrum.client.data.model.Item;

/**
 * Data access for the item table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ItemDao_Impl implements ItemDao {
  // Database that all statements, transactions and queries of this DAO run against.
  private final RoomDatabase __db;

  // Binds all eight columns of one Item into the INSERT; insert() feeds it each item of a list.
  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  // Binds one Item into the UPDATE keyed by id; update() applies it to each item.
  private final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  public ItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind(), so adding or moving
        // a column means shifting every index after it. OR ABORT turns a conflict into an
        // exception, which rolls back the whole list in insert().
        return "INSERT OR ABORT INTO `item` (`id`,`eic`,`address`,`has_smart_counter`,`has_manual_counter`,`customer_eic`,`consumption_current`,`consumption_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // Each nullable text field is checked first and bound as SQL NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEic());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        // A nullable Boolean becomes 1, 0 or null, so the column keeps three states: true, false
        // and unset.
        final Integer _tmp = value.getHasSmartCounter() == null ? null : (value.getHasSmartCounter() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1 = value.getHasManualCounter() == null ? null : (value.getHasManualCounter() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getCustomerEic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerEic());
        }
        // The embedded Consumption fills slots 7 and 8. A null Consumption binds both as NULL,
        // which the cursor converter later reads back as a null Consumption.
        final Consumption _tmpConsumption = value.getConsumption();
        if (_tmpConsumption != null) {
        if (_tmpConsumption.getCurrent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmpConsumption.getCurrent());
        }
        if (_tmpConsumption.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpConsumption.getDate());
        }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is set from the item, and the row is found by the same id in
        // slot 9, so the id stays unchanged. An item whose id has no row changes nothing.
        return "UPDATE OR ABORT `item` SET `id` = ?,`eic` = ?,`address` = ?,`has_smart_counter` = ?,`has_manual_counter` = ?,`customer_eic` = ?,`consumption_current` = ?,`consumption_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEic());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        final Integer _tmp = value.getHasSmartCounter() == null ? null : (value.getHasSmartCounter() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1 = value.getHasManualCounter() == null ? null : (value.getHasManualCounter() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getCustomerEic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerEic());
        }
        final Consumption _tmpConsumption = value.getConsumption();
        if (_tmpConsumption != null) {
        if (_tmpConsumption.getCurrent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmpConsumption.getCurrent());
        }
        if (_tmpConsumption.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpConsumption.getDate());
        }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // WHERE argument, the same id as slot 1.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final List<Item> items, final Continuation<? super Unit> continuation) {
    // Runs the whole list in one transaction. If any item fails the OR ABORT insert, the exception
    // skips setTransactionSuccessful, and endTransaction discards every row of the list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<Item> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the update once per item. Items with no matching id
          // affect no row and raise no error.
          __updateAdapterOfItem.handleMultiple(items);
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
        // The SQL text depends on the list size, so it is built and compiled on each call instead
        // of being a constant.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `item` WHERE `id` IN (");
        // Writes one ? per id, comma separated: three ids give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in list order at indexes 1 to n to match the placeholders. A null id is bound
        // as NULL, which an IN test never matches.
        for (String _item : ids) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before the transaction opens; only the delete itself runs inside it.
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
  public Object getAll(final String contractId, final Continuation<? super List<Item>> continuation) {
    // Goes through the link table. An item appears once for this contract however many link rows
    // point to it, because IN only tests membership. The query does not fix the row order.
    final String _sql = "SELECT * FROM `item` WHERE `id` IN (SELECT `item_id` FROM `contract_item_ref` WHERE `contract_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contractId binds NULL, and `contract_id` == NULL is never true in SQL, so the result
    // is then an empty list.
    if (contractId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contractId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read on the cancellable path; the statement bound above is released in the finally block
    // once the cursor closes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Item>>() {
      @Override
      public List<Item> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelItem(_cursor));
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
    // Yields 1 if an item with this id exists and 0 if not. A null id gives 0, since a comparison
    // with NULL is never true.
    final String _sql = "SELECT EXISTS (SELECT * FROM `item` WHERE `id` == ?)";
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

  // This DAO needs no type converters from the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to an Item. Indexes are looked up by column name, so the mapping
  // does not depend on the order SELECT * returns; a missing column throws.
  private Item __entityCursorConverter_lvCytavelElektrumClientDataModelItem(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfEic = CursorUtil.getColumnIndexOrThrow(cursor, "eic");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfHasSmartCounter = CursorUtil.getColumnIndexOrThrow(cursor, "has_smart_counter");
    final int _cursorIndexOfHasManualCounter = CursorUtil.getColumnIndexOrThrow(cursor, "has_manual_counter");
    final int _cursorIndexOfCustomerEic = CursorUtil.getColumnIndexOrThrow(cursor, "customer_eic");
    final int _cursorIndexOfConsumptionCurrent = CursorUtil.getColumnIndexOrThrow(cursor, "consumption_current");
    final int _cursorIndexOfConsumptionDate = CursorUtil.getColumnIndexOrThrow(cursor, "consumption_date");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpEic;
    if (cursor.isNull(_cursorIndexOfEic)) {
      _tmpEic = null;
    } else {
      _tmpEic = cursor.getString(_cursorIndexOfEic);
    }
    final String _tmpAddress;
    if (cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final Boolean _tmpHasSmartCounter;
    final Integer _tmp;
    if (cursor.isNull(_cursorIndexOfHasSmartCounter)) {
      _tmp = null;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfHasSmartCounter);
    }
    // Any nonzero stored value reads as true: 2 gives true, 0 gives false and NULL gives null.
    _tmpHasSmartCounter = _tmp == null ? null : _tmp != 0;
    final Boolean _tmpHasManualCounter;
    final Integer _tmp_1;
    if (cursor.isNull(_cursorIndexOfHasManualCounter)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getInt(_cursorIndexOfHasManualCounter);
    }
    _tmpHasManualCounter = _tmp_1 == null ? null : _tmp_1 != 0;
    final String _tmpCustomerEic;
    if (cursor.isNull(_cursorIndexOfCustomerEic)) {
      _tmpCustomerEic = null;
    } else {
      _tmpCustomerEic = cursor.getString(_cursorIndexOfCustomerEic);
    }
    final Consumption _tmpConsumption;
    // Consumption is null only when both of its columns are NULL. If either column holds a value,
    // a Consumption is built with a null field for the other. Writing Consumption(null, null)
    // therefore reads back as a null Consumption.
    if (cursor.isNull(_cursorIndexOfConsumptionCurrent) && cursor.isNull(_cursorIndexOfConsumptionDate)) {
      _tmpConsumption = null;
    } else {
    final Double _tmpCurrent_consumption;
    if (cursor.isNull(_cursorIndexOfConsumptionCurrent)) {
      _tmpCurrent_consumption = null;
    } else {
      _tmpCurrent_consumption = cursor.getDouble(_cursorIndexOfConsumptionCurrent);
    }
    final String _tmpDate_consumption;
    if (cursor.isNull(_cursorIndexOfConsumptionDate)) {
      _tmpDate_consumption = null;
    } else {
      _tmpDate_consumption = cursor.getString(_cursorIndexOfConsumptionDate);
    }
      _tmpConsumption = new Consumption(_tmpCurrent_consumption,_tmpDate_consumption);
    }
    // The constructor takes consumption before customerEic, unlike the column order, so keep this
    // argument order when changing either side.
    return new Item(_tmpId,_tmpEic,_tmpAddress,_tmpHasSmartCounter,_tmpHasManualCounter,_tmpConsumption,_tmpCustomerEic);
  }
}
