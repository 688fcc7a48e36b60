/*
 * Implements CampaignDao on a Room database by mapping Campaign objects to rows of the campaign
 * table and back. Writes go through three adapters built once in the constructor; each pairs an
 * SQL string with a bind method that fills the placeholders in column order. Reads walk a cursor
 * and rebuild each Campaign. Lists, maps, localized strings and scales are stored as strings
 * through four type converters, which are fetched from the database on first use and cached in
 * fields. Each public method hands its work to CoroutinesRoom.execute, so the caller suspends and
 * gets the result through the continuation, and the write methods run their statements inside a
 * transaction.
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
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageVisibilityTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.PrimitiveListTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.ScaleTypeConverter;
import lv.cytavel.elektrum.client.data.model.Campaign;
import lv.cytavel.elektrum.client.data.model.LocalizedString;
import lv.cytavel.elektrum.client.data.model.Scale;
import lv.cytavel.elektrum.common.localization.Language;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignDao_Impl implements CampaignDao {
  // The database every statement, cursor and transaction goes through; it is also where the four
  // type converters come from.
  private final RoomDatabase __db;

  // Built with "INSERT OR ABORT", so inserting a Campaign whose id already exists throws a
  // constraint error instead of replacing the row.
  private final EntityInsertionAdapter<Campaign> __insertionAdapterOfCampaign;

  // Deletes by primary key alone, so only getId() of each passed Campaign matters.
  private final EntityDeletionOrUpdateAdapter<Campaign> __deletionAdapterOfCampaign;

  // Rewrites every column of the row whose id matches, using the same 17-column binding as the
  // insert plus the key in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Campaign> __updateAdapterOfCampaign;

  // Converter fields start null and are filled lazily by the synchronized accessors at the end of
  // the class; code reads them only through those accessors, never directly.
  private PrimitiveListTypeConverter __primitiveListTypeConverter;

  private LanguageVisibilityTypeConverter __languageVisibilityTypeConverter;

  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  private ScaleTypeConverter __scaleTypeConverter;

  public CampaignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampaign = new EntityInsertionAdapter<Campaign>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder order: bind must put id at 1 through
        // new_user_min_day_count at 17, and reordering either side silently stores values in the
        // wrong columns.
        return "INSERT OR ABORT INTO `campaign` (`id`,`active`,`starts_at`,`ends_at`,`show_for_private`,`show_for_business`,`show_in_home`,`show_in_mobile_nodes`,`visibility`,`title`,`description`,`explanation`,`scale_min_text`,`scale_max_text`,`scales`,`comment_placeholder`,`new_user_min_day_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Campaign value) {
        // The id comes from a primitive getter, so it never binds NULL; every other column below
        // goes through a null check first.
        stmt.bindLong(1, value.getId());
        // Booleans are stored as integers: true binds 1, false binds 0, and a null Boolean binds
        // SQL NULL rather than 0, so "unknown" stays distinct from "false" when read back.
        final Integer _tmp;
        final Boolean _tmp_1 = value.getActive();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getStartsAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartsAt());
        }
        if (value.getEndsAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndsAt());
        }
        final Integer _tmp_2;
        final Boolean _tmp_3 = value.getShowForPrivate();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getShowForBusiness();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = value.getShowInHome();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_6);
        }
        // Non-primitive fields are turned into one string by their converter; if the converter
        // returns null, the column gets NULL instead of a string.
        final String _tmp_8 = __primitiveListTypeConverter().to(value.getShowInMobileNodes());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        final String _tmp_9 = __languageVisibilityTypeConverter().to(value.getVisibility());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
        // The same converter instance serialises all six LocalizedString fields (title,
        // description, explanation, both scale texts and the comment placeholder).
        final String _tmp_10 = __localizedStringTypeConverter().to(value.getTitle());
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_10);
        }
        final String _tmp_11 = __localizedStringTypeConverter().to(value.getDescription());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_11);
        }
        final String _tmp_12 = __localizedStringTypeConverter().to(value.getExplanation());
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_12);
        }
        final String _tmp_13 = __localizedStringTypeConverter().to(value.getScaleMinText());
        if (_tmp_13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_13);
        }
        final String _tmp_14 = __localizedStringTypeConverter().to(value.getScaleMaxText());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
        // The list of Scale objects is stored as one string produced by the scale converter.
        final String _tmp_15 = __scaleTypeConverter().to(value.getScales());
        if (_tmp_15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_15);
        }
        final String _tmp_16 = __localizedStringTypeConverter().to(value.getCommentPlaceholder());
        if (_tmp_16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_16);
        }
        // The Integer is checked before it is unboxed to long, because unboxing a null would throw
        // NullPointerException.
        if (value.getNewUserMinDayCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNewUserMinDayCount());
        }
      }
    };
    this.__deletionAdapterOfCampaign = new EntityDeletionOrUpdateAdapter<Campaign>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is matched, so a Campaign with stale field values still deletes the
        // stored row with the same id.
        return "DELETE FROM `campaign` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Campaign value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCampaign = new EntityDeletionOrUpdateAdapter<Campaign>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats all 17 columns, id included, and the WHERE clause adds an 18th
        // placeholder for the key of the row to change.
        return "UPDATE OR ABORT `campaign` SET `id` = ?,`active` = ?,`starts_at` = ?,`ends_at` = ?,`show_for_private` = ?,`show_for_business` = ?,`show_in_home` = ?,`show_in_mobile_nodes` = ?,`visibility` = ?,`title` = ?,`description` = ?,`explanation` = ?,`scale_min_text` = ?,`scale_max_text` = ?,`scales` = ?,`comment_placeholder` = ?,`new_user_min_day_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Campaign value) {
        // Positions 1 to 17 are bound exactly as in the insert adapter; keep the two bind methods
        // in step when a column changes.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        final Boolean _tmp_1 = value.getActive();
        if (_tmp_1 == null) {
          _tmp = null;
        } else {
          _tmp = _tmp_1 ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getStartsAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartsAt());
        }
        if (value.getEndsAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndsAt());
        }
        final Integer _tmp_2;
        final Boolean _tmp_3 = value.getShowForPrivate();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getShowForBusiness();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmp_5 ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = value.getShowInHome();
        if (_tmp_7 == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _tmp_7 ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_6);
        }
        final String _tmp_8 = __primitiveListTypeConverter().to(value.getShowInMobileNodes());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        final String _tmp_9 = __languageVisibilityTypeConverter().to(value.getVisibility());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
        final String _tmp_10 = __localizedStringTypeConverter().to(value.getTitle());
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_10);
        }
        final String _tmp_11 = __localizedStringTypeConverter().to(value.getDescription());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_11);
        }
        final String _tmp_12 = __localizedStringTypeConverter().to(value.getExplanation());
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_12);
        }
        final String _tmp_13 = __localizedStringTypeConverter().to(value.getScaleMinText());
        if (_tmp_13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_13);
        }
        final String _tmp_14 = __localizedStringTypeConverter().to(value.getScaleMaxText());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
        final String _tmp_15 = __scaleTypeConverter().to(value.getScales());
        if (_tmp_15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_15);
        }
        final String _tmp_16 = __localizedStringTypeConverter().to(value.getCommentPlaceholder());
        if (_tmp_16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_16);
        }
        if (value.getNewUserMinDayCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNewUserMinDayCount());
        }
        // Position 18 is the WHERE key and reuses getId(), so id is set to its own value and a
        // Campaign whose id is not stored updates no row and raises no error.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  @Override
  public Object insert(final List<Campaign> items, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write that runs in a transaction; the callable returns Unit
    // because the DAO method reports nothing back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so if any row fails, for example on a duplicate
        // id, none of the list's rows are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCampaign.insert(items);
          // Reached only after every row is inserted; endTransaction in the finally block commits
          // when this flag is set and rolls back when an exception skipped it.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<Campaign> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per item; items whose id is absent affect no rows
          // and do not throw.
          __deletionAdapterOfCampaign.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<Campaign> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same per-item execution as delete; a failure on one item rolls back the updates of all
          // earlier items in the list.
          __updateAdapterOfCampaign.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Campaign>> continuation) {
    // The query aliases each column to the name looked up below and has no ORDER BY, so rows come
    // back in whatever order SQLite returns them.
    final String _sql = "SELECT `campaign`.`id` AS `id`, `campaign`.`active` AS `active`, `campaign`.`starts_at` AS `starts_at`, `campaign`.`ends_at` AS `ends_at`, `campaign`.`show_for_private` AS `show_for_private`, `campaign`.`show_for_business` AS `show_for_business`, `campaign`.`show_in_home` AS `show_in_home`, `campaign`.`show_in_mobile_nodes` AS `show_in_mobile_nodes`, `campaign`.`visibility` AS `visibility`, `campaign`.`title` AS `title`, `campaign`.`description` AS `description`, `campaign`.`explanation` AS `explanation`, `campaign`.`scale_min_text` AS `scale_min_text`, `campaign`.`scale_max_text` AS `scale_max_text`, `campaign`.`scales` AS `scales`, `campaign`.`comment_placeholder` AS `comment_placeholder`, `campaign`.`new_user_min_day_count` AS `new_user_min_day_count` FROM campaign";
    // The query takes zero arguments; it is taken from Room's statement pool and must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // reach the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Campaign>>() {
      @Override
      public List<Campaign> call() throws Exception {
        // The cursor reads straight from the database and must be closed, which the finally block
        // guarantees even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing, so a table without one of these
          // columns fails here instead of yielding half-filled objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfShowForPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "show_for_private");
          final int _cursorIndexOfShowForBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "show_for_business");
          final int _cursorIndexOfShowInHome = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_home");
          final int _cursorIndexOfShowInMobileNodes = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_mobile_nodes");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
          final int _cursorIndexOfScaleMinText = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_min_text");
          final int _cursorIndexOfScaleMaxText = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_max_text");
          final int _cursorIndexOfScales = CursorUtil.getColumnIndexOrThrow(_cursor, "scales");
          final int _cursorIndexOfCommentPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_placeholder");
          final int _cursorIndexOfNewUserMinDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "new_user_min_day_count");
          // The list is pre-sized to the row count, and an empty table returns an empty list
          // rather than null.
          final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Campaign _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpActive;
            final Integer _tmp;
            // isNull is checked before getInt so that a stored NULL becomes a null Boolean instead
            // of being read as a number.
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            // Any nonzero integer maps to true: 1 gives true, 0 gives false, and a value such as 2
            // written by other code would also give true.
            _tmpActive = _tmp == null ? null : _tmp != 0;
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
            final Boolean _tmpShowForPrivate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowForPrivate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowForPrivate);
            }
            _tmpShowForPrivate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpShowForBusiness;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowForBusiness)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowForBusiness);
            }
            _tmpShowForBusiness = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpShowInHome;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShowInHome)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowInHome);
            }
            _tmpShowInHome = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmp_4;
            // The raw string, or null for a NULL column, goes straight to the converter, so what a
            // NULL column becomes on the Campaign is decided by the converter.
            if (_cursor.isNull(_cursorIndexOfShowInMobileNodes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfShowInMobileNodes);
            }
            final List<Integer> _tmpShowInMobileNodes;
            _tmpShowInMobileNodes = __primitiveListTypeConverter().from(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfVisibility);
            }
            // The visibility column becomes a HashMap from Language to Boolean via its own
            // converter.
            final HashMap<Language, Boolean> _tmpVisibility;
            _tmpVisibility = __languageVisibilityTypeConverter().from(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalizedString _tmpTitle;
            _tmpTitle = __localizedStringTypeConverter().from(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDescription);
            }
            final LocalizedString _tmpDescription;
            _tmpDescription = __localizedStringTypeConverter().from(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfExplanation)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfExplanation);
            }
            final LocalizedString _tmpExplanation;
            _tmpExplanation = __localizedStringTypeConverter().from(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfScaleMinText)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfScaleMinText);
            }
            final LocalizedString _tmpScaleMinText;
            _tmpScaleMinText = __localizedStringTypeConverter().from(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfScaleMaxText)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfScaleMaxText);
            }
            final LocalizedString _tmpScaleMaxText;
            _tmpScaleMaxText = __localizedStringTypeConverter().from(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfScales)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfScales);
            }
            // The scales string is parsed back into a list of Scale objects by the scale
            // converter.
            final List<Scale> _tmpScales;
            _tmpScales = __scaleTypeConverter().from(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCommentPlaceholder)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCommentPlaceholder);
            }
            final LocalizedString _tmpCommentPlaceholder;
            _tmpCommentPlaceholder = __localizedStringTypeConverter().from(_tmp_12);
            final Integer _tmpNewUserMinDayCount;
            // A NULL day count stays null on the Campaign rather than becoming 0.
            if (_cursor.isNull(_cursorIndexOfNewUserMinDayCount)) {
              _tmpNewUserMinDayCount = null;
            } else {
              _tmpNewUserMinDayCount = _cursor.getInt(_cursorIndexOfNewUserMinDayCount);
            }
            // The arguments follow Campaign's constructor order, which matches the column order
            // used by the insert and update adapters.
            _item = new Campaign(_tmpId,_tmpActive,_tmpStartsAt,_tmpEndsAt,_tmpShowForPrivate,_tmpShowForBusiness,_tmpShowInHome,_tmpShowInMobileNodes,_tmpVisibility,_tmpTitle,_tmpDescription,_tmpExplanation,_tmpScaleMinText,_tmpScaleMaxText,_tmpScales,_tmpCommentPlaceholder,_tmpNewUserMinDayCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen even on failure; after release
          // the pooled statement can be reused elsewhere, so it must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final int id, final Continuation<? super Integer> continuation) {
    // EXISTS evaluates to 1 or 0, so a stored id 7 yields 1 and an unknown id yields 0, which
    // callers must read as a flag rather than a count.
    final String _sql = "SELECT EXISTS (SELECT * FROM campaign WHERE `id` == ?)";
    // One placeholder is declared, and the id is bound to it at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // As in getAll, the signal lets cancellation of the calling coroutine reach this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A SELECT EXISTS query always returns exactly one row, so 1 or 0 is what comes back;
          // the null branches are reached only if no row or a NULL value arrives.
          if (_cursor.moveToFirst()) {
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

  @Override
  public Object deleteNotIn(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built at call time because the number of placeholders depends on the list
        // size; for example ids [3, 5, 9] produce "DELETE FROM campaign WHERE id NOT IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM campaign WHERE id NOT IN (");
        final int _inputSize = ids.size();
        // With an empty list this yields "NOT IN ()", which SQLite treats as true for every row,
        // so every campaign is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled from the freshly built SQL on each call rather than taken from
        // a pool, since its text changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in list order starting at index 1, matching the placeholders appended
        // above.
        for (Integer _item : ids) {
          // A null id is bound as SQL NULL; under SQL rules, NOT IN against a list holding a NULL
          // never evaluates to true, so such a call deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only the execution itself is inside the transaction; building and binding happen before
        // it opens.
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned by executeUpdateDelete but not passed on to the
          // caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Lists the four converter classes this DAO asks the database for; the accessors below look up
  // converters by these same classes.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(PrimitiveListTypeConverter.class, LanguageVisibilityTypeConverter.class, LocalizedStringTypeConverter.class, ScaleTypeConverter.class);
  }

  // Synchronized so that two query threads calling it for the first time fetch and store one
  // instance; every later call returns the cached field.
  private synchronized PrimitiveListTypeConverter __primitiveListTypeConverter() {
    if (__primitiveListTypeConverter == null) {
      __primitiveListTypeConverter = __db.getTypeConverter(PrimitiveListTypeConverter.class);
    }
    return __primitiveListTypeConverter;
  }

  // Same lazy, synchronized lookup as above, for the converter between the visibility map and its
  // stored string.
  private synchronized LanguageVisibilityTypeConverter __languageVisibilityTypeConverter() {
    if (__languageVisibilityTypeConverter == null) {
      __languageVisibilityTypeConverter = __db.getTypeConverter(LanguageVisibilityTypeConverter.class);
    }
    return __languageVisibilityTypeConverter;
  }

  // Same lazy, synchronized lookup, shared by all six LocalizedString columns on both the write
  // and the read paths.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  // Same lazy, synchronized lookup, for the converter between the list of Scale objects and its
  // stored string.
  private synchronized ScaleTypeConverter __scaleTypeConverter() {
    if (__scaleTypeConverter == null) {
      __scaleTypeConverter = __db.getTypeConverter(ScaleTypeConverter.class);
    }
    return __scaleTypeConverter;
  }
}
