/*
 * Reads and writes product groups in a Room database and loads each group together with the
 * products linked to it. Writes go through two adapters built once in the constructor, one
 * inserting and one updating rows; each binds the eight columns of a group in table order and uses
 * converters for the localized name and the locale list. getAll runs in one transaction: it
 * selects every group that has at least one row in the link table, then runs a second query per
 * group for its products, and both queries use the cursor-to-object helpers further down. Every
 * suspending method hands a Callable to CoroutinesRoom.execute, which runs it away from the
 * calling coroutine and resumes the continuation with the result. Converter instances are fetched
 * lazily from the database and cached in fields shared by the adapters and the readers.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.LinkTypeTypeConverter;
import lv.cytavel.elektrum.client.data.model.Link;
import lv.cytavel.elektrum.client.data.model.LocalizedString;
import lv.cytavel.elektrum.client.data.model.Product;
import lv.cytavel.elektrum.client.data.model.ProductGroup;
import lv.cytavel.elektrum.client.data.model.ProductGroupWithRefs;

/**
 * Data access for the product_group table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ProductGroupDao_Impl implements ProductGroupDao {
  // Database that every query, compiled statement, transaction and converter lookup in this class
  // goes through.
  private final RoomDatabase __db;

  // Built once and reused by insert; its bind fills the statement for one group per execution.
  private final EntityInsertionAdapter<ProductGroup> __insertionAdapterOfProductGroup;

  // Used by update; the row is matched by the id bound as the ninth argument.
  private final EntityDeletionOrUpdateAdapter<ProductGroup> __updateAdapterOfProductGroup;

  // Null until first needed; read and written only through the synchronized accessor, so the
  // adapters and readers share one instance.
  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  // Cached the same way as the name converter; it turns locale_visibility between a list of
  // strings and one text column.
  private PrimitiveListTypeConverter __primitiveListTypeConverter;

  // Cached like the other converters; only the product reader needs it, to turn link_type text
  // into a Link.Type.
  private LinkTypeTypeConverter __linkTypeTypeConverter;

  // Builds both write adapters up front; no converter is fetched here, because the accessors fetch
  // them on the first bind or read.
  public ProductGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes must follow the INSERT column order: 1 id, 2 name, 3 icon_url, 4 order, 5
    // visible, 6 private, 7 business, 8 locale_visibility. With OR ABORT, a row that breaks a
    // constraint, such as a duplicate id, raises an exception instead of being replaced.
    this.__insertionAdapterOfProductGroup = new EntityInsertionAdapter<ProductGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product_group` (`id`,`name`,`icon_url`,`order`,`visible`,`shown_in_private_mode`,`shown_in_business_mode`,`locale_visibility`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductGroup value) {
        stmt.bindLong(1, value.getId());
        // The name is stored as the converter's text form; a null result is bound as SQL NULL
        // because bindString does not accept null.
        final String _tmp = __localizedStringTypeConverter().to(value.getName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconUrl());
        }
        stmt.bindLong(4, value.getOrder());
        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0; the reader turns any non-zero
        // value back into true.
        _tmp_1 = value.getVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShownInPrivateMode() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShownInBusinessMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // The whole locale list is stored in one text column; a null serialization becomes SQL
        // NULL.
        final String _tmp_4 = __primitiveListTypeConverter().stringListToString(value.getLocaleVisibility());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
      }
    };
    // Binds the same eight values as the insert plus the id again as the ninth, WHERE argument, so
    // `id` is set to its own value and a row's key never changes. A group whose id has no row
    // updates nothing and raises no error.
    this.__updateAdapterOfProductGroup = new EntityDeletionOrUpdateAdapter<ProductGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `product_group` SET `id` = ?,`name` = ?,`icon_url` = ?,`order` = ?,`visible` = ?,`shown_in_private_mode` = ?,`shown_in_business_mode` = ?,`locale_visibility` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductGroup value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __localizedStringTypeConverter().to(value.getName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconUrl());
        }
        stmt.bindLong(4, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.getVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getShownInPrivateMode() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShownInBusinessMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4 = __primitiveListTypeConverter().stringListToString(value.getLocaleVisibility());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        stmt.bindLong(9, value.getId());
      }
    };
  }

  // Only groups whose id appears in product_group_product_ref are returned, sorted by `order`
  // ascending. The true flag and the explicit transaction make the group query and every product
  // query read the same state of the database.
  @Override
  public Object getAll(final Continuation<? super List<ProductGroupWithRefs>> continuation) {
    final String _sql = "SELECT * FROM `product_group` WHERE `id` IN (SELECT `product_group_id` FROM `product_group_product_ref`) ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ProductGroupWithRefs>>() {
      @Override
      public List<ProductGroupWithRefs> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The row count is used only to size the list.
            final List<ProductGroupWithRefs> _result = new ArrayList<ProductGroupWithRefs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductGroup _group = __entityCursorConverter_lvCytavelElektrumClientDataModelProductGroup(_cursor);
              // Runs one extra query per group, on this thread and inside the open transaction;
              // for example 3 groups cost 4 queries in total.
              _result.add(new ProductGroupWithRefs(_group, __fetchRelationshipProduct(_group.getId())));
            }
            // Marking success lets endTransaction commit. If a conversion throws, this line is
            // skipped, the transaction is rolled back, and the exception reaches the caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
          // The pooled query is released only after the cursor is closed and the transaction has
          // ended, and it must not be used after this.
          _statement.release();
        }
      }
    }, continuation);
  }

  // EXISTS yields one row holding 1 when a group with this id is stored and 0 otherwise; the null
  // branch covers a missing row or a null first column. Runs without a transaction.
  @Override
  public Object exists(final int id, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM `product_group` WHERE `id` == ?)";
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

  // The whole list is written in one transaction. If one row aborts, the exception skips
  // setTransactionSuccessful, so endTransaction rolls back the rows of the same list that were
  // already inserted. An empty list commits a transaction that changes nothing.
  @Override
  public Object insert(final List<ProductGroup> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductGroup.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All or nothing like insert: a failing row rolls back the updates already applied from the same
  // list; ids without a stored row are passed over silently.
  @Override
  public Object update(final List<ProductGroup> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProductGroup.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Keeps only the listed ids and deletes every other group. The SQL is rebuilt on each call
  // because the placeholder count follows the list size: [3, 7] gives `NOT IN (?,?)` with 3 bound
  // at 1 and 7 at 2. An empty list gives `NOT IN ()`, which SQLite accepts as true for every row,
  // so the table is emptied. A null element makes NOT IN evaluate to NULL for every unlisted id,
  // so no row is deleted.
  @Override
  public Object deleteNotIn(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `product_group` WHERE `id` NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside it.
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

  // COUNT(*) always yields one row, so an empty table gives 0 rather than null.
  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM `product_group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Lists the converter classes whose instances the database must supply to getTypeConverter for
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(LocalizedStringTypeConverter.class, PrimitiveListTypeConverter.class, LinkTypeTypeConverter.class);
  }

  // Reads the cursor's current row. Column indexes are looked up by name on every call, and a
  // column missing from the result raises IllegalArgumentException. A null text column is passed
  // to its converter as null, and the converter decides the result.
  private ProductGroup __entityCursorConverter_lvCytavelElektrumClientDataModelProductGroup(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(cursor, "visible");
    final int _cursorIndexOfShownInPrivateMode = CursorUtil.getColumnIndexOrThrow(cursor, "shown_in_private_mode");
    final int _cursorIndexOfShownInBusinessMode = CursorUtil.getColumnIndexOrThrow(cursor, "shown_in_business_mode");
    final int _cursorIndexOfLocaleVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "locale_visibility");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final LocalizedString _tmpName;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfName);
    }
    _tmpName = __localizedStringTypeConverter().from(_tmp);
    final String _tmpIconUrl;
    if (cursor.isNull(_cursorIndexOfIconUrl)) {
      _tmpIconUrl = null;
    } else {
      _tmpIconUrl = cursor.getString(_cursorIndexOfIconUrl);
    }
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final boolean _tmpVisible;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfVisible);
    // Any non-zero value reads as true; for example 2 gives true.
    _tmpVisible = _tmp_1 != 0;
    final boolean _tmpShownInPrivateMode;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfShownInPrivateMode);
    _tmpShownInPrivateMode = _tmp_2 != 0;
    final boolean _tmpShownInBusinessMode;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfShownInBusinessMode);
    _tmpShownInBusinessMode = _tmp_3 != 0;
    final List<String> _tmpLocaleVisibility;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfLocaleVisibility)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfLocaleVisibility);
    }
    _tmpLocaleVisibility = __primitiveListTypeConverter().stringToStringList(_tmp_4);
    return new ProductGroup(_tmpId,_tmpName,_tmpIconUrl,_tmpOrder,_tmpVisible,_tmpShownInPrivateMode,_tmpShownInBusinessMode,_tmpLocaleVisibility);
  }

  // Same mapping as the group reader, plus the three link columns that are combined into one Link.
  // Products have no icon_url column.
  private Product __entityCursorConverter_lvCytavelElektrumClientDataModelProduct(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(cursor, "visible");
    final int _cursorIndexOfShownInPrivateMode = CursorUtil.getColumnIndexOrThrow(cursor, "shown_in_private_mode");
    final int _cursorIndexOfShownInBusinessMode = CursorUtil.getColumnIndexOrThrow(cursor, "shown_in_business_mode");
    final int _cursorIndexOfLocaleVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "locale_visibility");
    final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(cursor, "link_type");
    final int _cursorIndexOfLinkTo = CursorUtil.getColumnIndexOrThrow(cursor, "link_to");
    final int _cursorIndexOfLinkToAndroidOverride = CursorUtil.getColumnIndexOrThrow(cursor, "link_to_android_override");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final LocalizedString _tmpName;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfName);
    }
    _tmpName = __localizedStringTypeConverter().from(_tmp);
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final boolean _tmpVisible;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfVisible);
    _tmpVisible = _tmp_1 != 0;
    final boolean _tmpShownInPrivateMode;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfShownInPrivateMode);
    _tmpShownInPrivateMode = _tmp_2 != 0;
    final boolean _tmpShownInBusinessMode;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfShownInBusinessMode);
    _tmpShownInBusinessMode = _tmp_3 != 0;
    final List<String> _tmpLocaleVisibility;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfLocaleVisibility)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfLocaleVisibility);
    }
    _tmpLocaleVisibility = __primitiveListTypeConverter().stringToStringList(_tmp_4);
    final Link _tmpLink;
    // The Link is null only when all three link columns are NULL. If any one is set, for example
    // only link_type, a Link is built and the other two parts are converted from null.
    if (cursor.isNull(_cursorIndexOfLinkType) && cursor.isNull(_cursorIndexOfLinkTo) && cursor.isNull(_cursorIndexOfLinkToAndroidOverride)) {
      _tmpLink = null;
    } else {
    final Link.Type _tmpType_link;
    final String _tmp_5;
    if (cursor.isNull(_cursorIndexOfLinkType)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getString(_cursorIndexOfLinkType);
    }
    _tmpType_link = __linkTypeTypeConverter().from(_tmp_5);
    final LocalizedString _tmpTo_link;
    final String _tmp_6;
    if (cursor.isNull(_cursorIndexOfLinkTo)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = cursor.getString(_cursorIndexOfLinkTo);
    }
    _tmpTo_link = __localizedStringTypeConverter().from(_tmp_6);
    final LocalizedString _tmpToAndroidOverride_link;
    final String _tmp_7;
    if (cursor.isNull(_cursorIndexOfLinkToAndroidOverride)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = cursor.getString(_cursorIndexOfLinkToAndroidOverride);
    }
    _tmpToAndroidOverride_link = __localizedStringTypeConverter().from(_tmp_7);
      _tmpLink = new Link(_tmpType_link,_tmpTo_link,_tmpToAndroidOverride_link);
    }
    return new Product(_tmpId,_tmpName,_tmpOrder,_tmpLink,_tmpVisible,_tmpShownInPrivateMode,_tmpShownInBusinessMode,_tmpLocaleVisibility);
  }

  // Returns the products whose id appears in a link row for groupId. There is no ORDER BY, so
  // products come in SQLite's order, and a product linked twice to the same group appears once
  // because IN only tests membership. Runs on the caller's thread inside getAll's transaction.
  private List<Product> __fetchRelationshipProduct(final int groupId) {
    final String _sql = "SELECT * FROM `product` WHERE `id` IN (SELECT `product_id` FROM `product_group_product_ref` WHERE `product_group_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, groupId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelProduct(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronized so that threads calling at the same time fetch the converter once; later calls
  // return the cached instance.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  // Same lazy, synchronized caching as the name converter.
  private synchronized PrimitiveListTypeConverter __primitiveListTypeConverter() {
    if (__primitiveListTypeConverter == null) {
      __primitiveListTypeConverter = __db.getTypeConverter(PrimitiveListTypeConverter.class);
    }
    return __primitiveListTypeConverter;
  }

  // Same lazy caching; reached only through the product reader.
  private synchronized LinkTypeTypeConverter __linkTypeTypeConverter() {
    if (__linkTypeTypeConverter == null) {
      __linkTypeTypeConverter = __db.getTypeConverter(LinkTypeTypeConverter.class);
    }
    return __linkTypeTypeConverter;
  }
}
