/*
 * Stores report nodes and reads them back, with batch insert and update, an existence check, a
 * read of every node, and deletion of every node not listed. The adapters built in the constructor
 * bind seven columns: three localized texts go through one converter, the locale list through a
 * language-list converter, and the action type through its own converter. The reader turns each
 * cursor row back into a node through the same converters in reverse. Converters are fetched
 * lazily from the database and cached in fields shared by the adapters and the reader.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageListTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.ActionTypeTypeConverter;
import lv.cytavel.elektrum.client.data.model.ActionType;
import lv.cytavel.elektrum.client.data.model.LocalizedString;
import lv.cytavel.elektrum.client.data.model.ReportNode;

/**
 * Data access for the report_node table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ReportNodeDao_Impl implements ReportNodeDao {
  // Database used by every query, statement, transaction and converter lookup in this class.
  private final RoomDatabase __db;

  // Reused by insert; binds one node per execution.
  private final EntityInsertionAdapter<ReportNode> __insertionAdapterOfReportNode;

  // Reused by update; matches rows by the id bound last.
  private final EntityDeletionOrUpdateAdapter<ReportNode> __updateAdapterOfReportNode;

  // Null until first needed; name, description and type_value all share this one instance.
  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  // Cached lazily; turns a list of Language values into one text column and back.
  private LanguageListTypeConverter __languageListTypeConverter;

  // Cached lazily; turns ActionType into text for the `type` column and back.
  private ActionTypeTypeConverter __actionTypeTypeConverter;

  public ReportNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes follow the INSERT column order: 1 id, 2 sequence, 3 name, 4 description, 5
    // type_value, 6 locale_visibility, 7 type. OR ABORT makes a duplicate id raise an exception.
    this.__insertionAdapterOfReportNode = new EntityInsertionAdapter<ReportNode>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `report_node` (`id`,`sequence`,`name`,`description`,`type_value`,`locale_visibility`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSequence());
        // Name, description and type_value go through the same converter; a null result is bound
        // as SQL NULL.
        final String _tmp = __localizedStringTypeConverter().to(value.getName());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getDescription());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __localizedStringTypeConverter().to(value.getTypeValue());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // A null list is caught before the converter, so on write the converter never receives
        // null and the column becomes NULL. On read, a NULL column is passed to the converter as
        // null.
        final String _tmp_3 = value.getLocaleVisibility() == null ? null : __languageListTypeConverter().to(value.getLocaleVisibility());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __actionTypeTypeConverter().to(value.getType());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
      }
    };
    // Binds the same seven values, then the id again as the eighth, WHERE argument, so the key is
    // rewritten with its own value and never changes.
    this.__updateAdapterOfReportNode = new EntityDeletionOrUpdateAdapter<ReportNode>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `report_node` SET `id` = ?,`sequence` = ?,`name` = ?,`description` = ?,`type_value` = ?,`locale_visibility` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSequence());
        final String _tmp = __localizedStringTypeConverter().to(value.getName());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getDescription());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __localizedStringTypeConverter().to(value.getTypeValue());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = value.getLocaleVisibility() == null ? null : __languageListTypeConverter().to(value.getLocaleVisibility());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __actionTypeTypeConverter().to(value.getType());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // One row holding 1 when a node with this id is stored and 0 otherwise; runs without a
  // transaction.
  @Override
  public Object exists(final int id, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM `report_node` WHERE `id` == ?)";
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

  // The list is inserted in one transaction; a failing row aborts with an exception, and the
  // earlier rows from the same list are rolled back.
  @Override
  public Object insert(final List<ReportNode> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReportNode.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // There is no ORDER BY and no transaction, so nodes come in SQLite's order, not by sequence, and
  // an empty table gives an empty list.
  @Override
  public Object getAll(final Continuation<? super List<ReportNode>> continuation) {
    final String _sql = "SELECT * FROM `report_node`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReportNode>>() {
      @Override
      public List<ReportNode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReportNode> _result = new ArrayList<ReportNode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelReportNode(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // All or nothing like insert; ids with no stored row are passed over without error.
  @Override
  public Object update(final List<ReportNode> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfReportNode.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every node whose id is not listed; placeholders are built per call, for example [1, 4]
  // gives `NOT IN (?,?)`. An empty list empties the table, because SQLite treats `NOT IN ()` as
  // true. A null element makes NOT IN evaluate to NULL for the unlisted ids, so nothing is
  // deleted.
  @Override
  public Object deleteNotIn(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `report_node` WHERE `id` NOT IN (");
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

  // Converter classes the database must supply to getTypeConverter for this class.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(LocalizedStringTypeConverter.class, LanguageListTypeConverter.class, ActionTypeTypeConverter.class);
  }

  // Maps the cursor's current row to a node. Column indexes are looked up by name on every call,
  // and a missing column raises IllegalArgumentException. Each nullable text column is read as
  // null or a string and then passed to its converter.
  private ReportNode __entityCursorConverter_lvCytavelElektrumClientDataModelReportNode(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(cursor, "type_value");
    final int _cursorIndexOfLocaleVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "locale_visibility");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final int _tmpSequence;
    _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
    final LocalizedString _tmpName;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfName);
    }
    _tmpName = __localizedStringTypeConverter().from(_tmp);
    final LocalizedString _tmpDescription;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfDescription);
    }
    _tmpDescription = __localizedStringTypeConverter().from(_tmp_1);
    final LocalizedString _tmpTypeValue;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfTypeValue)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfTypeValue);
    }
    _tmpTypeValue = __localizedStringTypeConverter().from(_tmp_2);
    final List<Language> _tmpLocaleVisibility;
    final String _tmp_3;
    if (cursor.isNull(_cursorIndexOfLocaleVisibility)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getString(_cursorIndexOfLocaleVisibility);
    }
    // A NULL column reaches the converter as null; whether that gives null or an empty list is up
    // to the converter.
    _tmpLocaleVisibility = __languageListTypeConverter().from(_tmp_3);
    final ActionType _tmpType;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfType);
    }
    _tmpType = __actionTypeTypeConverter().from(_tmp_4);
    return new ReportNode(_tmpId,_tmpSequence,_tmpName,_tmpDescription,_tmpTypeValue,_tmpLocaleVisibility,_tmpType);
  }

  // Synchronized so that threads calling at the same time fetch the converter once; later calls
  // return the cached instance.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  // Same lazy, synchronized caching; used by both adapters and the reader.
  private synchronized LanguageListTypeConverter __languageListTypeConverter() {
    if (__languageListTypeConverter == null) {
      __languageListTypeConverter = __db.getTypeConverter(LanguageListTypeConverter.class);
    }
    return __languageListTypeConverter;
  }

  // Same lazy caching for the action type converter.
  private synchronized ActionTypeTypeConverter __actionTypeTypeConverter() {
    if (__actionTypeTypeConverter == null) {
      __actionTypeTypeConverter = __db.getTypeConverter(ActionTypeTypeConverter.class);
    }
    return __actionTypeTypeConverter;
  }
}
