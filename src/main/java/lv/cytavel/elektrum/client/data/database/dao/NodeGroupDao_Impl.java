/*
 * Reads and writes node_group rows through Room with coroutine-suspending methods, each of which
 * wraps its SQL in a Callable passed to CoroutinesRoom.execute together with the caller's
 * Continuation. The two list queries run inside one transaction, so each group row and the nodes
 * fetched for it through node_group_node_ref come from the same snapshot. Rows become objects in
 * two cursor converter methods, one for groups and one for nodes. Column values that are not plain
 * numbers pass through type converters, which are fetched lazily from the database and cached in
 * fields. Inserts and updates use adapters built in the constructor, and both bind the same four
 * columns in the same order.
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
import lv.cytavel.elektrum.client.data.database.typeconverter.SiteModeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageListTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.VisibilityTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LinkTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.WidgetTypeTypeConverter;
import lv.cytavel.elektrum.client.data.model.Link;
import lv.cytavel.elektrum.client.data.model.LocalizedString;
import lv.cytavel.elektrum.client.data.model.Node;
import lv.cytavel.elektrum.client.data.model.NodeGroup;
import lv.cytavel.elektrum.client.data.model.NodeGroupsWithRefs;
import lv.cytavel.elektrum.client.data.model.SiteMode;
import lv.cytavel.elektrum.client.data.model.VisibilityKey;
import lv.cytavel.elektrum.client.data.model.Widget;

/**
 * Data access for the node_group table, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class NodeGroupDao_Impl implements NodeGroupDao {
  // Supplies transactions, cursors, compiled statements and the registered type converters; every
  // query method goes through it.
  private final RoomDatabase __db;

  // Because of OR ABORT, a constraint conflict on any item throws. The transaction in insert is
  // then ended without being marked successful, so earlier items from the same list are rolled
  // back too.
  private final EntityInsertionAdapter<NodeGroup> __insertionAdapterOfNodeGroup;

  // Matches rows by id; the same adapter instance serves every update call.
  private final EntityDeletionOrUpdateAdapter<NodeGroup> __updateAdapterOfNodeGroup;

  // Converter fields stay null until their synchronized getter first runs, so code should call the
  // getter rather than read the field.
  private SiteModeTypeConverter __siteModeTypeConverter;

  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  private LanguageListTypeConverter __languageListTypeConverter;

  private VisibilityTypeConverter __visibilityTypeConverter;

  private LinkTypeTypeConverter __linkTypeTypeConverter;

  private WidgetTypeTypeConverter __widgetTypeTypeConverter;

  // The adapters call the converter getters only when binding, so the converter fields may still
  // be null when the constructor returns.
  public NodeGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNodeGroup = new EntityInsertionAdapter<NodeGroup>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind positions used below: id 1, order 2, site_mode 3,
        // name 4.
        return "INSERT OR ABORT INTO `node_group` (`id`,`order`,`site_mode`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NodeGroup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrder());
        // A null from the converter is bound as SQL NULL rather than passed to bindString.
        final String _tmp = __siteModeTypeConverter().to(value.getSiteMode());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getName());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfNodeGroup = new EntityDeletionOrUpdateAdapter<NodeGroup>(__db) {
      @Override
      public String createQuery() {
        // Position 5 is the WHERE id. SET also writes id from the same getter, so a row's id is
        // rewritten with its own value and never changes.
        return "UPDATE OR ABORT `node_group` SET `id` = ?,`order` = ?,`site_mode` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NodeGroup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrder());
        final String _tmp = __siteModeTypeConverter().to(value.getSiteMode());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __localizedStringTypeConverter().to(value.getName());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // For a NodeGroup with id 7, positions 1 and 5 both get 7, so only the row with id 7 is
        // touched.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  // Only groups referenced by at least one node_group_node_ref row are returned; a group with no
  // refs is left out. There is no ORDER BY, so the order follows SQLite.
  @Override
  public Object getAll(final Continuation<? super List<NodeGroupsWithRefs>> continuation) {
    final String _sql = "SELECT * FROM `node_group` WHERE `id` IN (SELECT `node_group_id` FROM `node_group_node_ref`)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag marks the work as transactional so Room runs it on its transaction executor.
    // The cancellation signal lets coroutine cancellation interrupt the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NodeGroupsWithRefs>>() {
      @Override
      public List<NodeGroupsWithRefs> call() throws Exception {
        // One transaction spans the group query and every per-group node query, so refs cannot
        // change between reading a group and reading its nodes.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The row count is only an initial capacity; the loop below adds exactly one entry per
            // row.
            final List<NodeGroupsWithRefs> _result = new ArrayList<NodeGroupsWithRefs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NodeGroup _group = __entityCursorConverter_lvCytavelElektrumClientDataModelNodeGroup(_cursor);
              // Runs one extra node query per group, so a result of n groups costs n + 1 queries.
              _result.add(new NodeGroupsWithRefs(_group, __fetchRelationshipNode(_group.getId())));
            }
            // Marked successful only after every row has been mapped; if mapping throws,
            // endTransaction rolls back and the exception reaches the caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // The pooled statement is released after the transaction ends, whether the call
          // succeeded or failed.
          __db.endTransaction();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same filter and per-group node loading as getAll, sorted by order ascending; groups with equal
  // order come back in no fixed order.
  @Override
  public Object getAllOrdered(final Continuation<? super List<NodeGroupsWithRefs>> continuation) {
    final String _sql = "SELECT * FROM `node_group` WHERE `id` IN (SELECT `node_group_id` FROM `node_group_node_ref`) ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<NodeGroupsWithRefs>>() {
      @Override
      public List<NodeGroupsWithRefs> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<NodeGroupsWithRefs> _result = new ArrayList<NodeGroupsWithRefs>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NodeGroup _group = __entityCursorConverter_lvCytavelElektrumClientDataModelNodeGroup(_cursor);
              _result.add(new NodeGroupsWithRefs(_group, __fetchRelationshipNode(_group.getId())));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
          _statement.release();
        }
      }
    }, continuation);
  }

  // SQLite's EXISTS yields one row holding 1 when a group with this id exists and 0 otherwise, so
  // the null branch below is not reached for this query.
  @Override
  public Object exists(final int id, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM `node_group` WHERE `id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction: this is a single read statement.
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

  // The whole list is inserted in one transaction, so either every item is stored or none is.
  @Override
  public Object insert(final List<NodeGroup> items, final Continuation<? super Unit> continuation) {
    // No cancellation signal is passed, so a started write is not interrupted by coroutine
    // cancellation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNodeGroup.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the UPDATE once per item. An item whose id has no row matches nothing and
  // is skipped without an error.
  @Override
  public Object update(final List<NodeGroup> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfNodeGroup.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Keeps only the listed ids. For ids [1, 3] the SQL becomes NOT IN (?,?) bound to 1 and 3, and
  // groups 2 and 4 are deleted. A null element is bound as NULL, and NOT IN against a list holding
  // NULL is never true, so such a call deletes no rows.
  @Override
  public Object deleteNotIn(final List<Integer> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built inside the callable because its placeholder count depends on the list
        // size, so a new statement is compiled on each call.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM `node_group` WHERE `id` NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding starts at 1 and advances once per element, matching the placeholders appended
        // above.
        for (Integer _item : ids) {
          if (_item == null) {
            _statement.bindNull(_argIndex);
          } else {
            _statement.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The transaction opens after binding; only executeUpdateDelete runs inside it.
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

  // Counts every group, including those without refs that getAll would skip. COUNT(*) always
  // yields one non-null row, so the result is never null.
  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM `node_group`";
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

  // Names every converter class the getters below request from the database with getTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(SiteModeTypeConverter.class, LocalizedStringTypeConverter.class, LanguageListTypeConverter.class, VisibilityTypeConverter.class, LinkTypeTypeConverter.class, WidgetTypeTypeConverter.class);
  }

  // Columns are looked up by name, so the mapping works with SELECT * whatever the column order,
  // and it throws if a column is missing. site_mode and name are read as nullable text, so their
  // converters must accept null.
  private NodeGroup __entityCursorConverter_lvCytavelElektrumClientDataModelNodeGroup(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfSiteMode = CursorUtil.getColumnIndexOrThrow(cursor, "site_mode");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final SiteMode _tmpSiteMode;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfSiteMode)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfSiteMode);
    }
    _tmpSiteMode = __siteModeTypeConverter().from(_tmp);
    final LocalizedString _tmpName;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfName);
    }
    _tmpName = __localizedStringTypeConverter().from(_tmp_1);
    return new NodeGroup(_tmpId,_tmpOrder,_tmpSiteMode,_tmpName);
  }

  // Maps one node row; the column lookups are repeated for each row because the method takes only
  // the cursor.
  private Node __entityCursorConverter_lvCytavelElektrumClientDataModelNode(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
    final int _cursorIndexOfIsShownInMenu = CursorUtil.getColumnIndexOrThrow(cursor, "is_shown_in_menu");
    final int _cursorIndexOfIsAccessibleForUnauthorizedUsers = CursorUtil.getColumnIndexOrThrow(cursor, "is_accessible_for_unauthorized_users");
    final int _cursorIndexOfLocaleVisibility = CursorUtil.getColumnIndexOrThrow(cursor, "locale_visibility");
    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
    final int _cursorIndexOfDefaultWidgetButton = CursorUtil.getColumnIndexOrThrow(cursor, "default_widget_button");
    final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(cursor, "link_type");
    final int _cursorIndexOfLinkTo = CursorUtil.getColumnIndexOrThrow(cursor, "link_to");
    final int _cursorIndexOfLinkToAndroidOverride = CursorUtil.getColumnIndexOrThrow(cursor, "link_to_android_override");
    final int _cursorIndexOfWidgetName = CursorUtil.getColumnIndexOrThrow(cursor, "widget_name");
    final int _cursorIndexOfWidgetEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "widget_enabled");
    final int _cursorIndexOfWidgetDefault = CursorUtil.getColumnIndexOrThrow(cursor, "widget_default");
    final int _cursorIndexOfWidgetType = CursorUtil.getColumnIndexOrThrow(cursor, "widget_type");
    final int _cursorIndexOfWidgetOrder = CursorUtil.getColumnIndexOrThrow(cursor, "widget_order");
    final int _cursorIndexOfWidgetFrameColor = CursorUtil.getColumnIndexOrThrow(cursor, "widget_frame_color");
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
    final boolean _tmpShownInMenu;
    final int _tmp_1;
    // Booleans are stored as integers; any non-zero value maps to true.
    _tmp_1 = cursor.getInt(_cursorIndexOfIsShownInMenu);
    _tmpShownInMenu = _tmp_1 != 0;
    final boolean _tmpAccessibleForUnauthorizedUsers;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfIsAccessibleForUnauthorizedUsers);
    _tmpAccessibleForUnauthorizedUsers = _tmp_2 != 0;
    final List<Language> _tmpLocaleVisibility;
    final String _tmp_3;
    if (cursor.isNull(_cursorIndexOfLocaleVisibility)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getString(_cursorIndexOfLocaleVisibility);
    }
    // Lists and maps are stored as text and rebuilt by their converters; a null column is passed
    // to the converter as null.
    _tmpLocaleVisibility = __languageListTypeConverter().from(_tmp_3);
    final HashMap<VisibilityKey, Boolean> _tmpVisibility;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfIsVisible)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfIsVisible);
    }
    _tmpVisibility = __visibilityTypeConverter().from(_tmp_4);
    final LocalizedString _tmpDefaultWidgetButton;
    final String _tmp_5;
    if (cursor.isNull(_cursorIndexOfDefaultWidgetButton)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getString(_cursorIndexOfDefaultWidgetButton);
    }
    _tmpDefaultWidgetButton = __localizedStringTypeConverter().from(_tmp_5);
    final Link _tmpLink;
    // Link is null only when all three link columns are null. If any one is set, a Link is built
    // and the null columns reach their converters as null.
    if (cursor.isNull(_cursorIndexOfLinkType) && cursor.isNull(_cursorIndexOfLinkTo) && cursor.isNull(_cursorIndexOfLinkToAndroidOverride)) {
      _tmpLink = null;
    } else {
    final Link.Type _tmpType_link;
    final String _tmp_6;
    if (cursor.isNull(_cursorIndexOfLinkType)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = cursor.getString(_cursorIndexOfLinkType);
    }
    _tmpType_link = __linkTypeTypeConverter().from(_tmp_6);
    final LocalizedString _tmpTo_link;
    final String _tmp_7;
    if (cursor.isNull(_cursorIndexOfLinkTo)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = cursor.getString(_cursorIndexOfLinkTo);
    }
    _tmpTo_link = __localizedStringTypeConverter().from(_tmp_7);
    final LocalizedString _tmpToAndroidOverride_link;
    final String _tmp_8;
    if (cursor.isNull(_cursorIndexOfLinkToAndroidOverride)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = cursor.getString(_cursorIndexOfLinkToAndroidOverride);
    }
    _tmpToAndroidOverride_link = __localizedStringTypeConverter().from(_tmp_8);
      _tmpLink = new Link(_tmpType_link,_tmpTo_link,_tmpToAndroidOverride_link);
    }
    final Widget _tmpWidget;
    // Widget follows the same rule over six columns: for example, a row with only widget_name set
    // still yields a Widget.
    if (cursor.isNull(_cursorIndexOfWidgetName) && cursor.isNull(_cursorIndexOfWidgetEnabled) && cursor.isNull(_cursorIndexOfWidgetDefault) && cursor.isNull(_cursorIndexOfWidgetType) && cursor.isNull(_cursorIndexOfWidgetOrder) && cursor.isNull(_cursorIndexOfWidgetFrameColor)) {
      _tmpWidget = null;
    } else {
    final LocalizedString _tmpName_widget;
    final String _tmp_9;
    if (cursor.isNull(_cursorIndexOfWidgetName)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = cursor.getString(_cursorIndexOfWidgetName);
    }
    _tmpName_widget = __localizedStringTypeConverter().from(_tmp_9);
    final boolean _tmpEnabled_widget;
    final int _tmp_10;
    _tmp_10 = cursor.getInt(_cursorIndexOfWidgetEnabled);
    _tmpEnabled_widget = _tmp_10 != 0;
    final boolean _tmpPrimary_widget;
    final int _tmp_11;
    _tmp_11 = cursor.getInt(_cursorIndexOfWidgetDefault);
    _tmpPrimary_widget = _tmp_11 != 0;
    final Widget.Type _tmpType_widget;
    final String _tmp_12;
    if (cursor.isNull(_cursorIndexOfWidgetType)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = cursor.getString(_cursorIndexOfWidgetType);
    }
    _tmpType_widget = __widgetTypeTypeConverter().from(_tmp_12);
    final int _tmpOrder_widget;
    _tmpOrder_widget = cursor.getInt(_cursorIndexOfWidgetOrder);
    final String _tmpFrameColor_widget;
    if (cursor.isNull(_cursorIndexOfWidgetFrameColor)) {
      _tmpFrameColor_widget = null;
    } else {
      _tmpFrameColor_widget = cursor.getString(_cursorIndexOfWidgetFrameColor);
    }
      _tmpWidget = new Widget(_tmpName_widget,_tmpEnabled_widget,_tmpPrimary_widget,_tmpType_widget,_tmpOrder_widget,_tmpFrameColor_widget);
    }
    // The Node constructor takes link, widget, locale visibility, visibility and default button in
    // a different order than the columns were read.
    return new Node(_tmpId,_tmpName,_tmpIconUrl,_tmpOrder,_tmpShownInMenu,_tmpAccessibleForUnauthorizedUsers,_tmpLink,_tmpWidget,_tmpLocaleVisibility,_tmpVisibility,_tmpDefaultWidgetButton);
  }

  // Runs on the calling thread, inside the transaction opened by getAll or getAllOrdered. Because
  // the ref table is used only in an IN subquery, each node appears once even if several refs link
  // it to the same group; nodes are not sorted.
  private List<Node> __fetchRelationshipNode(final int groupId) {
    final String _sql = "SELECT * FROM `node` WHERE `id` IN (SELECT `node_id` FROM `node_group_node_ref` WHERE `node_group_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, groupId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Node> _result = new ArrayList<Node>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_lvCytavelElektrumClientDataModelNode(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Each getter is synchronized so that concurrent first calls fetch and store the instance under
  // one lock. The first call asks the database for its registered converter and later calls return
  // the cached one.
  private synchronized SiteModeTypeConverter __siteModeTypeConverter() {
    if (__siteModeTypeConverter == null) {
      __siteModeTypeConverter = __db.getTypeConverter(SiteModeTypeConverter.class);
    }
    return __siteModeTypeConverter;
  }

  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  private synchronized LanguageListTypeConverter __languageListTypeConverter() {
    if (__languageListTypeConverter == null) {
      __languageListTypeConverter = __db.getTypeConverter(LanguageListTypeConverter.class);
    }
    return __languageListTypeConverter;
  }

  private synchronized VisibilityTypeConverter __visibilityTypeConverter() {
    if (__visibilityTypeConverter == null) {
      __visibilityTypeConverter = __db.getTypeConverter(VisibilityTypeConverter.class);
    }
    return __visibilityTypeConverter;
  }

  private synchronized LinkTypeTypeConverter __linkTypeTypeConverter() {
    if (__linkTypeTypeConverter == null) {
      __linkTypeTypeConverter = __db.getTypeConverter(LinkTypeTypeConverter.class);
    }
    return __linkTypeTypeConverter;
  }

  private synchronized WidgetTypeTypeConverter __widgetTypeTypeConverter() {
    if (__widgetTypeTypeConverter == null) {
      __widgetTypeTypeConverter = __db.getTypeConverter(WidgetTypeTypeConverter.class);
    }
    return __widgetTypeTypeConverter;
  }
}
