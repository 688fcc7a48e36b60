/*
 * Stores and reads Submission rows in the `submission` table of a Room database, and hands each
 * result back to a Kotlin coroutine through CoroutinesRoom.execute. Writes bind the same nine
 * columns in the same order in both the insert and the update adapter. Customer type, title, url
 * and visibility become strings through three type converters. The private cursor mapper turns
 * them back into objects on read. The converters are fetched from the database on first use and
 * cached in fields behind synchronized getters. Each of insert, update and deleteNotIn runs its
 * statement inside an explicit transaction, so a failure part way through a list leaves the table
 * unchanged.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.UserTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageVisibilityTypeConverter;
import lv.cytavel.elektrum.client.data.model.LocalizedString;
import lv.cytavel.elektrum.client.data.model.Submission;

/**
 * Data access for the submission table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class SubmissionDao_Impl implements SubmissionDao {
  // Every query and transaction runs against this database, and it also supplies the three type
  // converters fetched below.
  private final RoomDatabase __db;

  // Binds each Submission through the bind method defined in the constructor, using parameter
  // positions that must match the column list in createQuery.
  private final EntityInsertionAdapter<Submission> __insertionAdapterOfSubmission;

  private final EntityDeletionOrUpdateAdapter<Submission> __updateAdapterOfSubmission;

  // Stays null until the first call to its synchronized getter fills it from the database. Read it
  // only through that getter, never directly.
  private UserTypeTypeConverter __userTypeTypeConverter;

  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  private LanguageVisibilityTypeConverter __languageVisibilityTypeConverter;

  public SubmissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmission = new EntityInsertionAdapter<Submission>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint violation, such as a clashing key, throw. insert() runs
        // this inside a transaction that then never reaches setTransactionSuccessful, so rows
        // already written from the same list are rolled back.
        return "INSERT OR ABORT INTO `submission` (`id`,`person_type`,`order`,`is_for_unpaid_invoices`,`icon_image_url`,`title`,`url`,`is_visible`,`open_in_external_browser`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Submission value) {
        // Positions 1 to 9 follow the column order in the query above. Reordering either side
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null from the converter is stored as SQL NULL rather than as a string. The cursor
        // mapper passes that NULL back to the converter as null.
        final String _tmp = __userTypeTypeConverter().to(value.getCustomerType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getOrder());
        final int _tmp_1;
        // Booleans are stored as 1 or 0. The cursor mapper reads any nonzero value as true.
        _tmp_1 = value.getForUnpaidInvoices() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getIconImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconImageUrl());
        }
        final String _tmp_2 = __localizedStringTypeConverter().to(value.getTitle());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __localizedStringTypeConverter().to(value.getUrl());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __languageVisibilityTypeConverter().to(value.getVisibility());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getOpenInExternalBrowser() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
      }
    };
    this.__updateAdapterOfSubmission = new EntityDeletionOrUpdateAdapter<Submission>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including `id`. The WHERE clause is bound to the same id at
        // position 10, so the key itself never changes. An item whose id has no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `submission` SET `id` = ?,`person_type` = ?,`order` = ?,`is_for_unpaid_invoices` = ?,`icon_image_url` = ?,`title` = ?,`url` = ?,`is_visible` = ?,`open_in_external_browser` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Submission value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __userTypeTypeConverter().to(value.getCustomerType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getOrder());
        final int _tmp_1;
        _tmp_1 = value.getForUnpaidInvoices() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getIconImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconImageUrl());
        }
        final String _tmp_2 = __localizedStringTypeConverter().to(value.getTitle());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __localizedStringTypeConverter().to(value.getUrl());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __languageVisibilityTypeConverter().to(value.getVisibility());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getOpenInExternalBrowser() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        // The tenth parameter feeds the WHERE clause. It must stay last because the nine SET
        // values occupy positions 1 to 9.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public Object exists(final int id, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM `submission` WHERE `id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // Lets cancelling the calling coroutine cancel the running query. The false argument runs the
    // read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The finally block closes the cursor and releases the pooled query even when reading
        // throws. Skipping release would leave the RoomSQLiteQuery checked out.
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
  public Object getAll(final Continuation<? super List<Submission>> continuation) {
    final String _sql = "SELECT * FROM `submission`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Submission>>() {
      @Override
      public List<Submission> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizing the list to the cursor's row count avoids regrowth. Each row goes through the
          // cursor mapper below.
          final List<Submission> _result = new ArrayList<Submission>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelSubmission(_cursor));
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
  public Object insert(final List<Submission> items, final Continuation<? super Unit> continuation) {
    // Runs the callable as a write (the true flag) and wraps the whole list in one transaction, so
    // either all items are inserted or none are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubmission.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<Submission> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the update once per item inside the transaction, so one failing item
          // rolls back the updates already made for the earlier ones.
          __updateAdapterOfSubmission.handleMultiple(items);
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `submission` WHERE `id` NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null entry is bound as SQL NULL. Under SQL NOT IN rules, a NULL in the list makes
          // the test unknown for every other id, so no row is deleted.
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts. Only its execution is
        // covered by the begin and end pair.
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

  // Names the three converter classes this DAO asks the database for via getTypeConverter. The
  // database must be able to supply each of them.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(UserTypeTypeConverter.class, LocalizedStringTypeConverter.class, LanguageVisibilityTypeConverter.class);
  }

  // Maps the cursor's current row to a Submission. getColumnIndexOrThrow throws if any of the nine
  // columns is absent. getAll calls this once per row, so the column lookups repeat on every row.
  private Submission __entityCursorConverter_lvCytavelElektrumClientDataModelSubmission(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(cursor, "person_type");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfIsForUnpaidInvoices = CursorUtil.getColumnIndexOrThrow(cursor, "is_for_unpaid_invoices");
    final int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "icon_image_url");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
    final int _cursorIndexOfOpenInExternalBrowser = CursorUtil.getColumnIndexOrThrow(cursor, "open_in_external_browser");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final CustomerType _tmpCustomerType;
    final String _tmp;
    // A NULL column is handed to the converter as null instead of being skipped. The converter
    // decides what null turns into.
    if (cursor.isNull(_cursorIndexOfPersonType)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfPersonType);
    }
    _tmpCustomerType = __userTypeTypeConverter().from(_tmp);
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final boolean _tmpForUnpaidInvoices;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsForUnpaidInvoices);
    // Nonzero means true. For example, a stored 1 gives true and a stored 0 gives false.
    _tmpForUnpaidInvoices = _tmp_1 != 0;
    final String _tmpIconImageUrl;
    if (cursor.isNull(_cursorIndexOfIconImageUrl)) {
      _tmpIconImageUrl = null;
    } else {
      _tmpIconImageUrl = cursor.getString(_cursorIndexOfIconImageUrl);
    }
    final LocalizedString _tmpTitle;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfTitle);
    }
    _tmpTitle = __localizedStringTypeConverter().from(_tmp_2);
    final LocalizedString _tmpUrl;
    final String _tmp_3;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getString(_cursorIndexOfUrl);
    }
    _tmpUrl = __localizedStringTypeConverter().from(_tmp_3);
    final HashMap<Language, Boolean> _tmpVisibility;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfIsVisible)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfIsVisible);
    }
    _tmpVisibility = __languageVisibilityTypeConverter().from(_tmp_4);
    final boolean _tmpOpenInExternalBrowser;
    final int _tmp_5;
    _tmp_5 = cursor.getInt(_cursorIndexOfOpenInExternalBrowser);
    _tmpOpenInExternalBrowser = _tmp_5 != 0;
    // Arguments follow the Submission constructor's parameter order, which matches the column
    // order used in the write adapters.
    return new Submission(_tmpId,_tmpCustomerType,_tmpOrder,_tmpForUnpaidInvoices,_tmpIconImageUrl,_tmpTitle,_tmpUrl,_tmpVisibility,_tmpOpenInExternalBrowser);
  }

  // The lock guards the check-then-set, so concurrent callers on different threads see one cached
  // converter after the first fetch.
  private synchronized UserTypeTypeConverter __userTypeTypeConverter() {
    if (__userTypeTypeConverter == null) {
      __userTypeTypeConverter = __db.getTypeConverter(UserTypeTypeConverter.class);
    }
    return __userTypeTypeConverter;
  }

  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  private synchronized LanguageVisibilityTypeConverter __languageVisibilityTypeConverter() {
    if (__languageVisibilityTypeConverter == null) {
      __languageVisibilityTypeConverter = __db.getTypeConverter(LanguageVisibilityTypeConverter.class);
    }
    return __languageVisibilityTypeConverter;
  }
}
