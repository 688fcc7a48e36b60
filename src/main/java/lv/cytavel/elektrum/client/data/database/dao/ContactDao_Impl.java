/*
 * Stores and reads contact rows, mapping each Contact to ten SQL columns and back. The constructor
 * builds two statement binders that write the fields in the same column order: one for INSERT OR
 * ABORT, and one for UPDATE OR ABORT keyed on id. Every read goes through one cursor-to-entity
 * mapper. Writes and deletes run inside a database transaction through the coroutine executor,
 * while reads run outside one with a cancellation signal. Name, description, locale visibility and
 * action fields pass through three type converters that are fetched lazily from the database and
 * cached in fields shared by the binders and the mapper.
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
import lv.cytavel.elektrum.client.data.model.Action;
import lv.cytavel.elektrum.client.data.model.ActionType;
import lv.cytavel.elektrum.client.data.model.Contact;
import lv.cytavel.elektrum.client.data.model.LocalizedString;

/**
 * Data access for the contact table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ContactDao_Impl implements ContactDao {
  // Owns the connection, the transactions and the registered type converters; every query and
  // adapter here is tied to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  // This and the next two converter fields start null and are filled on first use by their
  // synchronized getters, so code must call the getters rather than read the fields.
  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  private LanguageListTypeConverter __languageListTypeConverter;

  private ActionTypeTypeConverter __actionTypeTypeConverter;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a conflicting id fails the statement and throws, so insert() never marks
        // its transaction successful and the whole batch rolls back.
        return "INSERT OR ABORT INTO `contact` (`id`,`sequence`,`name`,`description`,`locale_visibility`,`shown_in_private_mode`,`shown_in_business_mode`,`icon_image_url`,`action_type`,`action_value`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Placeholders are bound by position and must follow the INSERT column list: id is 1,
        // sequence is 2, and so on up to action_value at 10.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSequence());
        // Whatever string the converter returns is stored, and a null return becomes SQL NULL.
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
        // Locale visibility is null-checked before the converter is called, so the converter only
        // ever sees a non-null list here.
        final String _tmp_2 = value.getLocaleVisibility() == null ? null : __languageListTypeConverter().to(value.getLocaleVisibility());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // The nullable Boolean has three states: null is stored as NULL, true as 1 and false as 0.
        final Integer _tmp_3 = value.getShownInPrivateMode() == null ? null : (value.getShownInPrivateMode() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4 = value.getShownInBusinessMode() == null ? null : (value.getShownInBusinessMode() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        if (value.getIconImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconImageUrl());
        }
        // The Action object is flattened into action_type and action_value; a null Action writes
        // NULL to both, which the mapper reads back as a null Action.
        final Action _tmpAction = value.getAction();
        if (_tmpAction != null) {
        final String _tmp_5 = __actionTypeTypeConverter().to(_tmpAction.getType());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __localizedStringTypeConverter().to(_tmpAction.getValue());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // The WHERE placeholder is index 11 and receives the same id as index 1, so this update
        // never changes a row's id; a Contact whose id has no row updates nothing and raises no
        // error.
        return "UPDATE OR ABORT `contact` SET `id` = ?,`sequence` = ?,`name` = ?,`description` = ?,`locale_visibility` = ?,`shown_in_private_mode` = ?,`shown_in_business_mode` = ?,`icon_image_url` = ?,`action_type` = ?,`action_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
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
        final String _tmp_2 = value.getLocaleVisibility() == null ? null : __languageListTypeConverter().to(value.getLocaleVisibility());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final Integer _tmp_3 = value.getShownInPrivateMode() == null ? null : (value.getShownInPrivateMode() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4 = value.getShownInBusinessMode() == null ? null : (value.getShownInBusinessMode() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        if (value.getIconImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconImageUrl());
        }
        final Action _tmpAction = value.getAction();
        if (_tmpAction != null) {
        final String _tmp_5 = __actionTypeTypeConverter().to(_tmpAction.getType());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __localizedStringTypeConverter().to(_tmpAction.getValue());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // This must be the same id bound at index 1 for the intended row to be matched.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public Object getAll(final Continuation<? super List<Contact>> continuation) {
    final String _sql = "SELECT * FROM `contact`";
    // The pooled query object is released in the finally block after the cursor is closed, so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false opens no transaction for this read, and the cancellation signal lets a
    // cancelled coroutine interrupt the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count so it need not grow; an empty table gives an
          // empty list, not null.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelContact(_cursor));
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
  public Object insert(final List<Contact> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All items go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row from this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContact.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<Contact> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per item inside the same transaction; items with
          // no matching id are skipped silently rather than inserted.
          __updateAdapterOfContact.handleMultiple(items);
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
        _stringBuilder.append("DELETE FROM `contact` WHERE `id` NOT IN (");
        // There is one placeholder per id, so the SQL text changes with the list size; an empty
        // list yields NOT IN (), which SQLite treats as true for every row, so all contacts are
        // deleted.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : ids) {
          // A null id is bound as NULL; because x NOT IN (..., NULL) is never true in SQL, a
          // single null in the list makes the statement delete nothing.
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only the delete
        // itself runs inside it.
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
    // SELECT EXISTS returns exactly one row holding 0 or 1, so callers get 1 when the id is
    // present and 0 otherwise.
    final String _sql = "SELECT EXISTS (SELECT * FROM `contact` WHERE `id` == ?)";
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
          // This null branch covers an empty cursor or a NULL value, neither of which this EXISTS
          // query produces.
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

  // Lists the converter classes the database must supply through getTypeConverter for this DAO's
  // bindings and mapping.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(LocalizedStringTypeConverter.class, LanguageListTypeConverter.class, ActionTypeTypeConverter.class);
  }

  // Builds one Contact from the cursor's current row, so callers must position the cursor first.
  // Column indexes are looked up by name on each call, so the column order of SELECT * does not
  // matter, and a missing column throws.
  private Contact __entityCursorConverter_lvCytavelElektrumClientDataModelContact(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfLocaleVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "locale_visibility");
    final int _cursorIndexOfShownInPrivateMode = CursorUtil.getColumnIndexOrThrow(cursor, "shown_in_private_mode");
    final int _cursorIndexOfShownInBusinessMode = CursorUtil.getColumnIndexOrThrow(cursor, "shown_in_business_mode");
    final int _cursorIndexOfIconImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "icon_image_url");
    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(cursor, "action_type");
    final int _cursorIndexOfActionValue = CursorUtil.getColumnIndexOrThrow(cursor, "action_value");
    final int _tmpId;
    // id and sequence are read without a null check, matching the binders, which always write them
    // as numbers.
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
    // The converter receives null for a NULL column and decides what LocalizedString results.
    _tmpName = __localizedStringTypeConverter().from(_tmp);
    final LocalizedString _tmpDescription;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfDescription);
    }
    _tmpDescription = __localizedStringTypeConverter().from(_tmp_1);
    final List<Language> _tmpLocaleVisibility;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfLocaleVisibility)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfLocaleVisibility);
    }
    _tmpLocaleVisibility = __languageListTypeConverter().from(_tmp_2);
    final Boolean _tmpShownInPrivateMode;
    final Integer _tmp_3;
    if (cursor.isNull(_cursorIndexOfShownInPrivateMode)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getInt(_cursorIndexOfShownInPrivateMode);
    }
    // Any non-zero integer reads as true: a stored 2 gives true, 0 gives false and NULL gives
    // null.
    _tmpShownInPrivateMode = _tmp_3 == null ? null : _tmp_3 != 0;
    final Boolean _tmpShownInBusinessMode;
    final Integer _tmp_4;
    if (cursor.isNull(_cursorIndexOfShownInBusinessMode)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getInt(_cursorIndexOfShownInBusinessMode);
    }
    _tmpShownInBusinessMode = _tmp_4 == null ? null : _tmp_4 != 0;
    final String _tmpIconImageUrl;
    if (cursor.isNull(_cursorIndexOfIconImageUrl)) {
      _tmpIconImageUrl = null;
    } else {
      _tmpIconImageUrl = cursor.getString(_cursorIndexOfIconImageUrl);
    }
    final Action _tmpAction;
    // The Action is null only when both action columns are NULL; if just one is set, an Action is
    // still built with the other part converted from null, for example a type with no value.
    if (cursor.isNull(_cursorIndexOfActionType) && cursor.isNull(_cursorIndexOfActionValue)) {
      _tmpAction = null;
    } else {
    final ActionType _tmpType_action;
    final String _tmp_5;
    if (cursor.isNull(_cursorIndexOfActionType)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getString(_cursorIndexOfActionType);
    }
    _tmpType_action = __actionTypeTypeConverter().from(_tmp_5);
    final LocalizedString _tmpValue_action;
    final String _tmp_6;
    if (cursor.isNull(_cursorIndexOfActionValue)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = cursor.getString(_cursorIndexOfActionValue);
    }
    _tmpValue_action = __localizedStringTypeConverter().from(_tmp_6);
      _tmpAction = new Action(_tmpType_action,_tmpValue_action);
    }
    return new Contact(_tmpId,_tmpSequence,_tmpName,_tmpDescription,_tmpLocaleVisibility,_tmpShownInPrivateMode,_tmpShownInBusinessMode,_tmpIconImageUrl,_tmpAction);
  }

  // Fetches the converter from the database once and caches it; the method is synchronized so
  // binders and mappers running on different threads share one instance.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  // Same lazy, synchronized caching as above, for the language list converter.
  private synchronized LanguageListTypeConverter __languageListTypeConverter() {
    if (__languageListTypeConverter == null) {
      __languageListTypeConverter = __db.getTypeConverter(LanguageListTypeConverter.class);
    }
    return __languageListTypeConverter;
  }

  // Same lazy, synchronized caching as above, for the action type converter.
  private synchronized ActionTypeTypeConverter __actionTypeTypeConverter() {
    if (__actionTypeTypeConverter == null) {
      __actionTypeTypeConverter = __db.getTypeConverter(ActionTypeTypeConverter.class);
    }
    return __actionTypeTypeConverter;
  }
}
