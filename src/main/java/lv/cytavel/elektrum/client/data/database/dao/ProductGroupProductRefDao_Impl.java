/*
 * Stores the links between product groups and products, one row per (group id, product id) pair,
 * and offers a batch insert, a check for one pair and removal of every link. Each suspending
 * method hands its work to CoroutinesRoom.execute. The writes run inside an explicit transaction,
 * so a batch that fails part way leaves none of its rows behind.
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
import lv.cytavel.elektrum.client.data.model.ProductGroupProductRef;

/**
 * Data access for the product_group_product_ref table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ProductGroupProductRefDao_Impl implements ProductGroupProductRefDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert.
  private final EntityInsertionAdapter<ProductGroupProductRef> __insertionAdapterOfProductGroupProductRef;

  public ProductGroupProductRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the group id at 1 and the product id at 2, matching the INSERT column order.
    this.__insertionAdapterOfProductGroupProductRef = new EntityInsertionAdapter<ProductGroupProductRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product_group_product_ref` (`product_group_id`,`product_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductGroupProductRef value) {
        stmt.bindLong(1, value.getProductGroupId());
        stmt.bindLong(2, value.getProductId());
      }
    };
  }

  // One transaction for the list. A row the table's constraints reject aborts with an exception,
  // and the rows of the same list already written are rolled back.
  @Override
  public Object insert(final List<ProductGroupProductRef> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductGroupProductRef.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Both ids must match in the same row; for example, a stored pair (2, 5) does not match a check
  // for (2, 6). EXISTS yields 1 or 0 in one row.
  @Override
  public Object exists(final int productGroupId, final int productId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM `product_group_product_ref` WHERE `product_group_id` == ? AND `product_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productGroupId);
    _argIndex++;
    _statement.bindLong(_argIndex, productId);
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

  // Empties the table in one statement. It is compiled on each call and closed in the finally
  // block after the transaction has ended.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final String _sql = "DELETE FROM `product_group_product_ref`";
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

  // Both columns are plain integers, so this class needs no converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads the two integer columns of the current row; column indexes are looked up by name on
  // every call.
  private ProductGroupProductRef __entityCursorConverter_lvCytavelElektrumClientDataModelProductGroupProductRef(Cursor cursor) {
    final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "product_group_id");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
    final int _tmpProductGroupId;
    _tmpProductGroupId = cursor.getInt(_cursorIndexOfProductGroupId);
    final int _tmpProductId;
    _tmpProductId = cursor.getInt(_cursorIndexOfProductId);
    return new ProductGroupProductRef(_tmpProductGroupId,_tmpProductId);
  }
}
