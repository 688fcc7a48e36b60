/*
 * Keeps loyalty offers in the loyalty_offer table and answers lookups by one id, by a list of ids
 * and for the whole table, through a RoomDatabase passed in. Each method hands a Callable to
 * CoroutinesRoom.execute. Reads bind their arguments up front, run cancellably and map rows with
 * one shared cursor converter, while writes run in their own transaction. Offers map to eleven
 * columns, with the nested Download flattened into two of them and the featured flag kept as 1 or
 * 0. getIdsNotIn and deleteNotIn build the same NOT IN list from the caller's ids, so a caller can
 * see which stored offers lie outside an id set and then remove them.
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
import lv.cytavel.elektrum.client.data.model.Download;
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer;

/**
 * Data access for the loyalty_offer table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class LoyaltyOfferDao_Impl implements LoyaltyOfferDao {
  // Database that all queries, statements and transactions of this DAO use.
  private final RoomDatabase __db;

  // Turns one offer into the eleven INSERT arguments; insert() runs it for each item.
  private final EntityInsertionAdapter<LoyaltyOffer> __insertionAdapterOfLoyaltyOffer;

  // Turns one offer into the twelve UPDATE arguments, the last being the id to match.
  private final EntityDeletionOrUpdateAdapter<LoyaltyOffer> __updateAdapterOfLoyaltyOffer;

  public LoyaltyOfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyOffer = new EntityInsertionAdapter<LoyaltyOffer>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind indexes 1 to 11 in bind(). OR ABORT turns a clash on a
        // constraint into an exception, which rolls back the whole list in insert().
        return "INSERT OR ABORT INTO `loyalty_offer` (`id`,`title`,`image_url`,`discount_percentage`,`coupon_active_from`,`coupon_active_till`,`description`,`order`,`is_featured`,`download_pdf`,`download_wallet`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyOffer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        // The Integer discount is widened to long for binding; null stays SQL NULL.
        if (value.getDiscountPercentage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDiscountPercentage());
        }
        if (value.getActiveFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActiveFrom());
        }
        if (value.getActiveTill() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActiveTill());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // order and the featured flag have no null branch, so they are bound with a value on every
        // call and never as NULL.
        stmt.bindLong(8, value.getOrder());
        final int _tmp;
        // true is stored as 1 and false as 0; the reader treats any nonzero value as true.
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // A null Download binds both download columns as NULL, which the reader turns back into a
        // null Download. A Download whose two fields are null reads back the same way.
        final Download _tmpDownload = value.getDownload();
        if (_tmpDownload != null) {
        if (_tmpDownload.getPdf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpDownload.getPdf());
        }
        if (_tmpDownload.getWallet() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpDownload.getWallet());
        }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__updateAdapterOfLoyaltyOffer = new EntityDeletionOrUpdateAdapter<LoyaltyOffer>(__db) {
      @Override
      public String createQuery() {
        // All columns, including id, are rewritten, and the row is chosen by the item's id in slot
        // 12, so an update never changes an offer's id. An id with no row leaves the table
        // unchanged.
        return "UPDATE OR ABORT `loyalty_offer` SET `id` = ?,`title` = ?,`image_url` = ?,`discount_percentage` = ?,`coupon_active_from` = ?,`coupon_active_till` = ?,`description` = ?,`order` = ?,`is_featured` = ?,`download_pdf` = ?,`download_wallet` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyOffer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getDiscountPercentage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDiscountPercentage());
        }
        if (value.getActiveFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActiveFrom());
        }
        if (value.getActiveTill() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActiveTill());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getOrder());
        final int _tmp;
        _tmp = value.isFeatured() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final Download _tmpDownload = value.getDownload();
        if (_tmpDownload != null) {
        if (_tmpDownload.getPdf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpDownload.getPdf());
        }
        if (_tmpDownload.getWallet() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpDownload.getWallet());
        }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // WHERE argument, the same id as slot 1.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  // Returns ids stored in the table that are absent from the given list, in an order the query
  // does not fix. The SQL and statement are built before execute, with one placeholder per id. For
  // example, stored a, b, c and ids [a, c] give [b]. If the list holds a null, NOT IN is never
  // true in SQL and the result is empty.
  @Override
  public Object getIdsNotIn(final List<String> ids, final Continuation<? super List<String>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id` FROM `loyalty_offer` WHERE `id` NOT IN (");
    // One ? per id, so three ids give NOT IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire must equal the number of placeholders written above; no
    // fixed arguments are added to the list's.
    final int _argCount = ids.size() + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a read on the cancellable path; the statement built above is released in the finally
    // block once the cursor closes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // id is read as nullable, so a stored NULL id comes back as a null entry in the list.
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

  // Deletes every offer whose id is not in the list, keeping only offers whose ids were passed.
  // For example, stored a, b, c and ids [a, c] delete b. A null among the ids makes NOT IN never
  // true, so nothing is deleted.
  @Override
  public Object deleteNotIn(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Built inside the callable because the placeholder count follows ids.size() on each call.
        _stringBuilder.append("DELETE FROM `loyalty_offer` WHERE `id` NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds ids in list order at indexes 1 to n to match the placeholders; a null is bound as
        // SQL NULL.
        for (String _item : ids) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only the delete runs in the transaction; compiling and binding happen before it.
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
  public Object exists(final String id, final Continuation<? super Integer> continuation) {
    // EXISTS gives 1 or 0, so the nullable Integer carries a boolean. A null id gives 0, since a
    // comparison with NULL is never true.
    final String _sql = "SELECT EXISTS (SELECT * FROM `loyalty_offer` WHERE `id` == ?)";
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

  @Override
  public Object getById(final String id, final Continuation<? super LoyaltyOffer> continuation) {
    // LIMIT 1 keeps only the first matching row; the callable maps it, or returns null when no row
    // matches.
    final String _sql = "SELECT * FROM `loyalty_offer` WHERE `id` == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoyaltyOffer>() {
      @Override
      public LoyaltyOffer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LoyaltyOffer _result;
          // No row means no offer with this id, and the caller gets null rather than an exception.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_lvCytavelElektrumClientDataModelLoyaltyOffer(_cursor);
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

  // Returns offers for the given ids sorted by id, not in list order. Ids with no row are left
  // out, and duplicates in the list do not repeat a row. For example, ids [c, a, x] with a and c
  // stored give [a, c].
  @Override
  public Object getByIds(final List<String> ids, final Continuation<? super List<LoyaltyOffer>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `loyalty_offer` WHERE `id` IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    // The ORDER BY follows the closing bracket of the IN list.
    _stringBuilder.append(") ORDER BY `id`");
    final String _sql = _stringBuilder.toString();
    final int _argCount = ids.size() + 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Same binding as getIdsNotIn: positions 1 to n in list order.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoyaltyOffer>>() {
      @Override
      public List<LoyaltyOffer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LoyaltyOffer> _result = new ArrayList<LoyaltyOffer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelLoyaltyOffer(_cursor));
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
  public Object getAll(final Continuation<? super List<LoyaltyOffer>> continuation) {
    // No ORDER BY, so the query does not fix the order of the offers returned.
    final String _sql = "SELECT * FROM `loyalty_offer`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read that needs no transaction; the signal lets cancelling the caller stop the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoyaltyOffer>>() {
      @Override
      public List<LoyaltyOffer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LoyaltyOffer> _result = new ArrayList<LoyaltyOffer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelLoyaltyOffer(_cursor));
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
  public Object insert(final List<LoyaltyOffer> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts each offer in turn inside one transaction, so either all of them are stored
          // or, on a failure, none.
          __insertionAdapterOfLoyaltyOffer.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<LoyaltyOffer> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the keyed UPDATE once per offer; offers whose id is not stored change nothing and
          // raise no error.
          __updateAdapterOfLoyaltyOffer.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column maps directly to a String, a number or a
  // flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to a LoyaltyOffer. Indexes are found by name, so the column order
  // of SELECT * does not matter, and a missing column throws.
  private LoyaltyOffer __entityCursorConverter_lvCytavelElektrumClientDataModelLoyaltyOffer(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
    final int _cursorIndexOfDiscountPercentage = CursorUtil.getColumnIndexOrThrow(cursor, "discount_percentage");
    final int _cursorIndexOfCouponActiveFrom = CursorUtil.getColumnIndexOrThrow(cursor, "coupon_active_from");
    final int _cursorIndexOfCouponActiveTill = CursorUtil.getColumnIndexOrThrow(cursor, "coupon_active_till");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "is_featured");
    final int _cursorIndexOfDownloadPdf = CursorUtil.getColumnIndexOrThrow(cursor, "download_pdf");
    final int _cursorIndexOfDownloadWallet = CursorUtil.getColumnIndexOrThrow(cursor, "download_wallet");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpImageUrl;
    if (cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    }
    // discount_percentage stays nullable: NULL reads as null, not 0.
    final Integer _tmpDiscountPercentage;
    if (cursor.isNull(_cursorIndexOfDiscountPercentage)) {
      _tmpDiscountPercentage = null;
    } else {
      _tmpDiscountPercentage = cursor.getInt(_cursorIndexOfDiscountPercentage);
    }
    final String _tmpActiveFrom;
    if (cursor.isNull(_cursorIndexOfCouponActiveFrom)) {
      _tmpActiveFrom = null;
    } else {
      _tmpActiveFrom = cursor.getString(_cursorIndexOfCouponActiveFrom);
    }
    final String _tmpActiveTill;
    if (cursor.isNull(_cursorIndexOfCouponActiveTill)) {
      _tmpActiveTill = null;
    } else {
      _tmpActiveTill = cursor.getString(_cursorIndexOfCouponActiveTill);
    }
    final String _tmpDescription;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    // order has no null check and is read straight into an int.
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final boolean _tmpIsFeatured;
    final int _tmp;
    // Any nonzero value counts as featured, matching the 1 or 0 written by bind().
    _tmp = cursor.getInt(_cursorIndexOfIsFeatured);
    _tmpIsFeatured = _tmp != 0;
    final Download _tmpDownload;
    // Download is null only when both of its columns are NULL. If one is set, a Download is built
    // holding null for the other.
    if (cursor.isNull(_cursorIndexOfDownloadPdf) && cursor.isNull(_cursorIndexOfDownloadWallet)) {
      _tmpDownload = null;
    } else {
    final String _tmpPdf_download;
    if (cursor.isNull(_cursorIndexOfDownloadPdf)) {
      _tmpPdf_download = null;
    } else {
      _tmpPdf_download = cursor.getString(_cursorIndexOfDownloadPdf);
    }
    final String _tmpWallet_download;
    if (cursor.isNull(_cursorIndexOfDownloadWallet)) {
      _tmpWallet_download = null;
    } else {
      _tmpWallet_download = cursor.getString(_cursorIndexOfDownloadWallet);
    }
      _tmpDownload = new Download(_tmpPdf_download,_tmpWallet_download);
    }
    // Constructor arguments follow the column order, with the Download last.
    return new LoyaltyOffer(_tmpId,_tmpTitle,_tmpImageUrl,_tmpDiscountPercentage,_tmpActiveFrom,_tmpActiveTill,_tmpDescription,_tmpOrder,_tmpIsFeatured,_tmpDownload);
  }
}
