/*
 * Persists banner records in the SQLite `banner` table and reads them back as suspend-style calls
 * that take a Kotlin Continuation. The constructor builds three statement adapters for insert,
 * delete and update, and these bind a Banner's fields to positional parameters in a fixed column
 * order. Non-primitive fields pass through four type converters, which are fetched from the
 * database on first use and then cached. Each write runs inside its own transaction, so a batch is
 * committed whole or rolled back whole. Reads take a pooled query that must be released once the
 * cursor is closed.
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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lv.cytavel.elektrum.client.data.database.typeconverter.LinkTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.PositionTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.PrimitiveListTypeConverter;
import lv.cytavel.elektrum.client.data.model.Banner;
import lv.cytavel.elektrum.client.data.model.Link;
import lv.cytavel.elektrum.client.data.model.LocalizedString;
import lv.cytavel.elektrum.client.data.model.Position;

/**
 * Implements the BannersDao contract on top of one RoomDatabase, which every adapter, query and
 * converter lookup in this class shares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BannersDao_Impl implements BannersDao {
  // Database that owns every statement and transaction started here; it is also the source of the
  // type converter instances.
  private final RoomDatabase __db;

  // Binds each Banner into the INSERT statement; it is used as a batch by insert.
  private final EntityInsertionAdapter<Banner> __insertionAdapterOfBanner;

  // Deletes by primary key only, so no other Banner field affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<Banner> __deletionAdapterOfBanner;

  // Rewrites every column of the row whose id matches the Banner's id.
  private final EntityDeletionOrUpdateAdapter<Banner> __updateAdapterOfBanner;

  // Stays null until __linkTypeTypeConverter() first needs it; the three converter fields below
  // follow the same lazy rule.
  private LinkTypeTypeConverter __linkTypeTypeConverter;

  private PrimitiveListTypeConverter __primitiveListTypeConverter;

  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  private PositionTypeConverter __positionTypeConverter;

  // Only creates the adapters here, and converters are not resolved yet, so building this object
  // does not touch the database's converter registry.
  public BannersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting row, such as a duplicate id, fail the statement with an
        // exception; insert's surrounding transaction then rolls back the whole list.
        return "INSERT OR ABORT INTO `banner` (`id`,`type`,`order`,`starts_at`,`ends_at`,`is_visible`,`is_visible_only_for_authorized_users`,`is_visible_in_home`,`is_visible_in_private`,`is_visible_in_business`,`locale_visibility`,`image_url`,`reference`,`position`,`is_visible_in_mobile_nodes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // Parameter numbers 1 to 15 follow the column list in createQuery, so adding or reordering
        // a column means changing both places together.
        stmt.bindLong(1, value.getId());
        // The converter may return null, in which case the column gets SQL NULL instead of a
        // string.
        final String _tmp = __linkTypeTypeConverter().to(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getOrder());
        // Date-like fields are stored as the raw strings the model holds; nothing here parses or
        // checks their format.
        if (value.getStartsAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartsAt());
        }
        if (value.getEndsAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndsAt());
        }
        final int _tmp_1;
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and getVisible
        // reads any non-zero value back as true.
        _tmp_1 = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVisibleForAuthorisedOnly() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isVisibleInHome() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isVisibleInPrivate() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isVisibleInBusiness() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        // Locale visibility uses the string-list methods of the converter, while column 15 uses
        // its to/from pair for a list of integers, so the two columns must not swap converters.
        final String _tmp_6 = __primitiveListTypeConverter().stringListToString(value.getLocaleVisibility());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __localizedStringTypeConverter().to(value.getImageUrl());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __localizedStringTypeConverter().to(value.getReference());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9 = __positionTypeConverter().to(value.getPosition());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10 = __primitiveListTypeConverter().to(value.getVisibleInMobileNodes());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
      }
    };
    // Deleting matches on the id alone, so a Banner whose other fields are stale still removes the
    // stored row.
    this.__deletionAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `banner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBanner = new EntityDeletionOrUpdateAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        // The first 15 placeholders set the new values and the 16th selects the row; setting `id`
        // to the same value it is matched on leaves the key unchanged.
        return "UPDATE OR ABORT `banner` SET `id` = ?,`type` = ?,`order` = ?,`starts_at` = ?,`ends_at` = ?,`is_visible` = ?,`is_visible_only_for_authorized_users` = ?,`is_visible_in_home` = ?,`is_visible_in_private` = ?,`is_visible_in_business` = ?,`locale_visibility` = ?,`image_url` = ?,`reference` = ?,`position` = ?,`is_visible_in_mobile_nodes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        // Bindings 1 to 15 repeat the insert adapter's order, so both adapters must change
        // together when the schema changes.
        stmt.bindLong(1, value.getId());
        final String _tmp = __linkTypeTypeConverter().to(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getOrder());
        if (value.getStartsAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartsAt());
        }
        if (value.getEndsAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndsAt());
        }
        final int _tmp_1;
        _tmp_1 = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVisibleForAuthorisedOnly() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isVisibleInHome() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isVisibleInPrivate() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isVisibleInBusiness() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final String _tmp_6 = __primitiveListTypeConverter().stringListToString(value.getLocaleVisibility());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __localizedStringTypeConverter().to(value.getImageUrl());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __localizedStringTypeConverter().to(value.getReference());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9 = __positionTypeConverter().to(value.getPosition());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10 = __primitiveListTypeConverter().to(value.getVisibleInMobileNodes());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        // Binds the id a second time for the WHERE clause; for a Banner with id 7, parameters 1
        // and 16 both receive 7, and if no row has id 7 the update changes nothing.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public Object insert(final List<Banner> items, final Continuation<? super Unit> continuation) {
    // Passing true tells CoroutinesRoom this is a write, so the callable runs on the database's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wraps the whole list in one transaction; if an item fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back the items already inserted.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBanner.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on exception, so the transaction is always closed, either
          // committed or rolled back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<Banner> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once for each item; ids that match no row are skipped
          // without error.
          __deletionAdapterOfBanner.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<Banner> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item updates at most its own row, and the shared transaction commits the list
          // only if no item throws.
          __updateAdapterOfBanner.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns banners whose is_visible column equals 1, sorted by `order` from lowest to highest;
  // rows stored with any other visibility value are left out.
  @Override
  public Object getVisible(final Continuation<? super List<Banner>> continuation) {
    // Every column is aliased to its own name so the index lookups below find it by name no matter
    // where it sits in the result.
    final String _sql = "SELECT `banner`.`id` AS `id`, `banner`.`type` AS `type`, `banner`.`order` AS `order`, `banner`.`starts_at` AS `starts_at`, `banner`.`ends_at` AS `ends_at`, `banner`.`is_visible` AS `is_visible`, `banner`.`is_visible_only_for_authorized_users` AS `is_visible_only_for_authorized_users`, `banner`.`is_visible_in_home` AS `is_visible_in_home`, `banner`.`is_visible_in_private` AS `is_visible_in_private`, `banner`.`is_visible_in_business` AS `is_visible_in_business`, `banner`.`locale_visibility` AS `locale_visibility`, `banner`.`image_url` AS `image_url`, `banner`.`reference` AS `reference`, `banner`.`position` AS `position`, `banner`.`is_visible_in_mobile_nodes` AS `is_visible_in_mobile_nodes` FROM banner WHERE is_visible == 1 ORDER BY `order` ASC";
    // Takes a pooled query object with zero bind arguments; it is released in the finally block
    // and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running SQLite query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Banner>>() {
      @Override
      public List<Banner> call() throws Exception {
        // The false argument turns off copying the cursor into memory, so rows are read straight
        // from SQLite until the cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing, which fails the read as soon as the
          // schema and this mapping disagree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final int _cursorIndexOfIsVisibleOnlyForAuthorizedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_only_for_authorized_users");
          final int _cursorIndexOfIsVisibleInHome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_in_home");
          final int _cursorIndexOfIsVisibleInPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_in_private");
          final int _cursorIndexOfIsVisibleInBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_in_business");
          final int _cursorIndexOfLocaleVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_visibility");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsVisibleInMobileNodes = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible_in_mobile_nodes");
          // Sized from the cursor's row count, so an empty result yields an empty list rather than
          // null.
          final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Banner _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Link.Type _tmpType;
            final String _tmp;
            // A NULL column passes null to the converter, which then decides what the model field
            // receives.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Decodes the stored string with the same converter the adapters use for writing, so
            // stored values round-trip through one encoding.
            _tmpType = __linkTypeTypeConverter().from(_tmp);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpStartsAt;
            if (_cursor.isNull(_cursorIndexOfStartsAt)) {
              _tmpStartsAt = null;
            } else {
              _tmpStartsAt = _cursor.getString(_cursorIndexOfStartsAt);
            }
            final String _tmpEndsAt;
            if (_cursor.isNull(_cursorIndexOfEndsAt)) {
              _tmpEndsAt = null;
            } else {
              _tmpEndsAt = _cursor.getString(_cursorIndexOfEndsAt);
            }
            final boolean _tmpIsVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
            // Any non-zero integer counts as true; a stored 2 reads back as true, just like 1.
            _tmpIsVisible = _tmp_1 != 0;
            final boolean _tmpIsVisibleForAuthorisedOnly;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisibleOnlyForAuthorizedUsers);
            _tmpIsVisibleForAuthorisedOnly = _tmp_2 != 0;
            final boolean _tmpIsVisibleInHome;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisibleInHome);
            _tmpIsVisibleInHome = _tmp_3 != 0;
            final boolean _tmpIsVisibleInPrivate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVisibleInPrivate);
            _tmpIsVisibleInPrivate = _tmp_4 != 0;
            final boolean _tmpIsVisibleInBusiness;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisibleInBusiness);
            _tmpIsVisibleInBusiness = _tmp_5 != 0;
            final List<String> _tmpLocaleVisibility;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocaleVisibility)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLocaleVisibility);
            }
            // The reverse of stringListToString, used for column 11 only.
            _tmpLocaleVisibility = __primitiveListTypeConverter().stringToStringList(_tmp_6);
            final LocalizedString _tmpImageUrl;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _tmpImageUrl = __localizedStringTypeConverter().from(_tmp_7);
            final LocalizedString _tmpReference;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReference);
            }
            _tmpReference = __localizedStringTypeConverter().from(_tmp_8);
            final Position _tmpPosition;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfPosition);
            }
            _tmpPosition = __positionTypeConverter().from(_tmp_9);
            final List<Integer> _tmpVisibleInMobileNodes;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsVisibleInMobileNodes)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIsVisibleInMobileNodes);
            }
            // The integer-list column is decoded with the converter's from method, matching the to
            // method used when writing column 15.
            _tmpVisibleInMobileNodes = __primitiveListTypeConverter().from(_tmp_10);
            // Arguments follow the Banner constructor's parameter order, so reordering that
            // constructor silently shifts values between same-typed fields.
            _item = new Banner(_tmpId,_tmpType,_tmpOrder,_tmpStartsAt,_tmpEndsAt,_tmpIsVisible,_tmpIsVisibleForAuthorisedOnly,_tmpIsVisibleInHome,_tmpIsVisibleInPrivate,_tmpIsVisibleInBusiness,_tmpLocaleVisibility,_tmpImageUrl,_tmpReference,_tmpPosition,_tmpVisibleInMobileNodes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor before releasing the query, on success and on failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resolves to the EXISTS result for the given id: 1 when a banner with that id is stored,
  // otherwise 0.
  @Override
  public Object exists(final int id, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM banner WHERE `id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as the only argument, at index 1.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Falls back to null when the cursor has no first row, so callers must handle a null
          // result as well as 0 and 1.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Removes every banner whose id is absent from ids, for example to drop rows the latest list no
  // longer contains.
  @Override
  public Object deleteNotIn(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM banner WHERE id NOT IN (");
        // Writes one placeholder per list entry: for ids [3, 5] the SQL becomes DELETE FROM banner
        // WHERE id NOT IN (?,?), with 3 and 5 bound. An empty list gives NOT IN (), which SQLite
        // treats as true for every row, so all banners are deleted.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement text depends on the list size, so it is compiled on each call rather than
        // kept in a shared adapter.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // A null entry is bound as NULL; under SQL's three-valued logic, NOT IN with a NULL in its
        // list is never true, so no row matches.
        for (Integer _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The transaction starts only after compiling and binding, and covers just the single
        // DELETE.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Lists the four converter classes this class asks the database for, so the database can check
  // they are registered.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(LinkTypeTypeConverter.class, PrimitiveListTypeConverter.class, LocalizedStringTypeConverter.class, PositionTypeConverter.class);
  }

  // Synchronized so that concurrent callers see one cached instance; the first call asks __db for
  // the converter and later calls return the stored one.
  private synchronized LinkTypeTypeConverter __linkTypeTypeConverter() {
    if (__linkTypeTypeConverter == null) {
      __linkTypeTypeConverter = __db.getTypeConverter(LinkTypeTypeConverter.class);
    }
    return __linkTypeTypeConverter;
  }

  // Same lazy, synchronized lookup as above, and the same instance serves both the string-list and
  // the integer-list columns.
  private synchronized PrimitiveListTypeConverter __primitiveListTypeConverter() {
    if (__primitiveListTypeConverter == null) {
      __primitiveListTypeConverter = __db.getTypeConverter(PrimitiveListTypeConverter.class);
    }
    return __primitiveListTypeConverter;
  }

  // Cached after the first lookup; it encodes and decodes both the image_url and reference
  // columns.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  // Lazily resolves and caches the converter for the position column, using the same locking as
  // the other three.
  private synchronized PositionTypeConverter __positionTypeConverter() {
    if (__positionTypeConverter == null) {
      __positionTypeConverter = __db.getTypeConverter(PositionTypeConverter.class);
    }
    return __positionTypeConverter;
  }
}
