/*
 * Persists a single device record and its market price alert links in a Room database, exposing
 * suspend-style insert, update, first-row read and existence check. The insertion and update
 * adapters are built once in the constructor, and each holds the SQL text plus the code that binds
 * a Device's fields, including its flattened MarketPriceSettings, to fifteen positional
 * parameters. The read path runs inside one transaction: it collects app ids from the device row,
 * hands them to the relationship fetcher to load the linked alerts through a junction table, and
 * then builds the result object. The fetcher splits large key sets into batches and converts alert
 * timestamps with a lazily cached type converter.
 */
package lv.cytavel.elektrum.client.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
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
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import lv.cytavel.elektrum.client.data.database.typeconverter.UnixTimestampTypeConverter;
import lv.cytavel.elektrum.client.data.model.Device;
import lv.cytavel.elektrum.client.data.model.DeviceWithMarketPriceAlerts;
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert;
import lv.cytavel.elektrum.client.data.model.MarketPriceSettings;
import lv.cytavel.elektrum.client.data.model.UnixTimestamp;

/**
 * Implements DeviceDao over one RoomDatabase; every method hands its work to
 * CoroutinesRoom.execute, so callers get an Object that stands for a suspended result tied to the
 * given Continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Shared by every adapter, query and transaction in this class; all writes and reads go through
  // this one database handle.
  private final RoomDatabase __db;

  // Reused for each insert; the adapter prepares its statement from createQuery and calls bind for
  // each item.
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  // Reused for each update; handle binds the item and runs the UPDATE statement.
  private final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  // Stays null until the first alert row needs a timestamp conversion, then is filled by the
  // synchronized getter and kept for later calls.
  private UnixTimestampTypeConverter __unixTimestampTypeConverter;

  // Only builds the two adapters; no SQL runs here, so constructing the DAO never touches the
  // database.
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes used in bind: 1 to 7 are the device's
        // own fields and 8 to 15 are the embedded market price settings. OR ABORT makes a
        // constraint violation fail the statement with an exception instead of replacing or
        // ignoring the row.
        return "INSERT OR ABORT INTO `device` (`app_id`,`platform`,`locale`,`notifiable`,`has_user_id_private`,`has_user_id_business`,`has_firebase_token`,`market_price_settings_increase_notification_enabled`,`market_price_settings_threshold`,`market_price_settings_decrease_notification_enabled`,`market_price_settings_floor`,`market_price_settings_delivery_seconds_after_midnight`,`market_price_settings_include_vat`,`market_price_settings_power_unit`,`market_price_settings_device_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlatform());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocale());
        }
        // Booleans are stored as integers: true binds 1, false binds 0, and a null Boolean binds
        // NULL, so the three states stay distinct in the column.
        final Integer _tmp;
        if (value.getNotifiable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotifiable() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getHasUserIdPrivate() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasUserIdPrivate() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHasUserIdBusiness() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasUserIdBusiness() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getHasFirebaseToken() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasFirebaseToken() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        // The settings object is flattened into columns 8 to 15 rather than stored in its own
        // table, so its fields are read only when the object itself is present.
        final MarketPriceSettings _tmpMarketPriceSettings = value.getMarketPriceSettings();
        if (_tmpMarketPriceSettings != null) {
          final Integer _tmp_4;
          if (_tmpMarketPriceSettings.getIncreaseNotificationEnabled() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpMarketPriceSettings.getIncreaseNotificationEnabled() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_4);
          }
          if (_tmpMarketPriceSettings.getThreshold() == null) {
            stmt.bindNull(9);
          } else {
            // The threshold is stored as a REAL through bindDouble; the floor in column 11 uses
            // the same encoding.
            stmt.bindDouble(9, _tmpMarketPriceSettings.getThreshold());
          }
          final Integer _tmp_5;
          if (_tmpMarketPriceSettings.getDecreaseNotificationEnabled() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpMarketPriceSettings.getDecreaseNotificationEnabled() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_5);
          }
          if (_tmpMarketPriceSettings.getFloor() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindDouble(11, _tmpMarketPriceSettings.getFloor());
          }
          if (_tmpMarketPriceSettings.getDeliverySecondsAfterMidnight() == null) {
            stmt.bindNull(12);
          } else {
            // The Integer seconds value widens to long for bindLong; reading it back uses getInt,
            // so the value must stay in int range to round-trip.
            stmt.bindLong(12, _tmpMarketPriceSettings.getDeliverySecondsAfterMidnight());
          }
          final Integer _tmp_6;
          if (_tmpMarketPriceSettings.getIncludeVat() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpMarketPriceSettings.getIncludeVat() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_6);
          }
          if (_tmpMarketPriceSettings.getPowerUnit() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMarketPriceSettings.getPowerUnit());
          }
          if (_tmpMarketPriceSettings.getDeviceId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMarketPriceSettings.getDeviceId());
          }
        } else {
          // A missing settings object writes NULL into all eight settings columns; on reading,
          // getFirst turns an all-NULL group back into a null settings object.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // Sets all fifteen columns and matches the row by app_id, so parameter 16 repeats the app
        // id. A Device whose app id changed cannot be updated this way, because the WHERE clause
        // uses the new value.
        return "UPDATE OR ABORT `device` SET `app_id` = ?,`platform` = ?,`locale` = ?,`notifiable` = ?,`has_user_id_private` = ?,`has_user_id_business` = ?,`has_firebase_token` = ?,`market_price_settings_increase_notification_enabled` = ?,`market_price_settings_threshold` = ?,`market_price_settings_decrease_notification_enabled` = ?,`market_price_settings_floor` = ?,`market_price_settings_delivery_seconds_after_midnight` = ?,`market_price_settings_include_vat` = ?,`market_price_settings_power_unit` = ?,`market_price_settings_device_id` = ? WHERE `app_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlatform());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocale());
        }
        final Integer _tmp;
        if (value.getNotifiable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getNotifiable() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getHasUserIdPrivate() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasUserIdPrivate() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHasUserIdBusiness() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasUserIdBusiness() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getHasFirebaseToken() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasFirebaseToken() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final MarketPriceSettings _tmpMarketPriceSettings = value.getMarketPriceSettings();
        if (_tmpMarketPriceSettings != null) {
          final Integer _tmp_4;
          if (_tmpMarketPriceSettings.getIncreaseNotificationEnabled() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpMarketPriceSettings.getIncreaseNotificationEnabled() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp_4);
          }
          if (_tmpMarketPriceSettings.getThreshold() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindDouble(9, _tmpMarketPriceSettings.getThreshold());
          }
          final Integer _tmp_5;
          if (_tmpMarketPriceSettings.getDecreaseNotificationEnabled() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpMarketPriceSettings.getDecreaseNotificationEnabled() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_5);
          }
          if (_tmpMarketPriceSettings.getFloor() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindDouble(11, _tmpMarketPriceSettings.getFloor());
          }
          if (_tmpMarketPriceSettings.getDeliverySecondsAfterMidnight() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpMarketPriceSettings.getDeliverySecondsAfterMidnight());
          }
          final Integer _tmp_6;
          if (_tmpMarketPriceSettings.getIncludeVat() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpMarketPriceSettings.getIncludeVat() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_6);
          }
          if (_tmpMarketPriceSettings.getPowerUnit() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpMarketPriceSettings.getPowerUnit());
          }
          if (_tmpMarketPriceSettings.getDeviceId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpMarketPriceSettings.getDeviceId());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Binds the WHERE key; a null app id binds NULL, and `app_id = NULL` is never true in SQL,
        // so no row is updated.
        if (value.getAppId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppId());
        }
      }
    };
  }

  @Override
  public Object insert(final Device item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Leaving the try block without reaching setTransactionSuccessful, for example when the
        // insert throws, makes endTransaction roll back.
        __db.beginTransaction();
        try {
          // A duplicate or otherwise conflicting row makes OR ABORT throw here, so the exception
          // reaches the caller and the transaction is rolled back.
          __insertionAdapterOfDevice.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Device item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of changed rows, which is discarded here; if no row has the item's
          // app id, zero rows change and no error is raised.
          __updateAdapterOfDevice.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFirst(final Continuation<? super DeviceWithMarketPriceAlerts> continuation) {
    final String _sql = "SELECT `device`.`app_id` AS `app_id`, `device`.`platform` AS `platform`, `device`.`locale` AS `locale`, `device`.`notifiable` AS `notifiable`, `device`.`has_user_id_private` AS `has_user_id_private`, `device`.`has_user_id_business` AS `has_user_id_business`, `device`.`has_firebase_token` AS `has_firebase_token`, `device`.`market_price_settings_increase_notification_enabled` AS `market_price_settings_increase_notification_enabled`, `device`.`market_price_settings_threshold` AS `market_price_settings_threshold`, `device`.`market_price_settings_decrease_notification_enabled` AS `market_price_settings_decrease_notification_enabled`, `device`.`market_price_settings_floor` AS `market_price_settings_floor`, `device`.`market_price_settings_delivery_seconds_after_midnight` AS `market_price_settings_delivery_seconds_after_midnight`, `device`.`market_price_settings_include_vat` AS `market_price_settings_include_vat`, `device`.`market_price_settings_power_unit` AS `market_price_settings_power_unit`, `device`.`market_price_settings_device_id` AS `market_price_settings_device_id` FROM device LIMIT 1";
    // The query has no bind parameters, so zero arguments are requested; the statement is released
    // in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the work when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DeviceWithMarketPriceAlerts>() {
      @Override
      public DeviceWithMarketPriceAlerts call() throws Exception {
        // The device row and the alert query run in one transaction, so a write between the two
        // reads cannot mix old and new data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Each lookup throws if the column is missing from the result, so a schema mismatch
            // fails fast instead of reading the wrong column.
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfNotifiable = CursorUtil.getColumnIndexOrThrow(_cursor, "notifiable");
            final int _cursorIndexOfHasUserIdPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_id_private");
            final int _cursorIndexOfHasUserIdBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "has_user_id_business");
            final int _cursorIndexOfHasFirebaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "has_firebase_token");
            final int _cursorIndexOfMarketPriceSettingsIncreaseNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "market_price_settings_increase_notification_enabled");
            final int _cursorIndexOfMarketPriceSettingsThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "market_price_settings_threshold");
            final int _cursorIndexOfMarketPriceSettingsDecreaseNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "market_price_settings_decrease_notification_enabled");
            final int _cursorIndexOfMarketPriceSettingsFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "market_price_settings_floor");
            final int _cursorIndexOfMarketPriceSettingsDeliverySecondsAfterMidnight = CursorUtil.getColumnIndexOrThrow(_cursor, "market_price_settings_delivery_seconds_after_midnight");
            final int _cursorIndexOfMarketPriceSettingsIncludeVat = CursorUtil.getColumnIndexOrThrow(_cursor, "market_price_settings_include_vat");
            final int _cursorIndexOfMarketPriceSettingsPowerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "market_price_settings_power_unit");
            final int _cursorIndexOfMarketPriceSettingsDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "market_price_settings_device_id");
            // Maps each app id seen in the cursor to an empty list that the relationship fetcher
            // fills; ArrayMap keeps memory small for the usual single key.
            final ArrayMap<String, ArrayList<MarketPriceAlert>> _collectionMarketPriceAlerts = new ArrayMap<String, ArrayList<MarketPriceAlert>>();
            // The first pass only gathers keys; with LIMIT 1 the map ends up with at most one
            // entry.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfAppId);
              if (_collectionMarketPriceAlerts.get(_tmpKey) == null) {
                _collectionMarketPriceAlerts.put(_tmpKey, new ArrayList<MarketPriceAlert>());
              }
            }
            // Rewinds the cursor to before the first row so the building pass below starts from
            // the beginning.
            _cursor.moveToPosition(-1);
            // Must run before the result is built, because the lists stored in the map are the
            // same objects later placed in DeviceWithMarketPriceAlerts.
            __fetchRelationshipdeviceMarketPriceAlertRefAsmarketPriceAlert(_collectionMarketPriceAlerts);
            final DeviceWithMarketPriceAlerts _result;
            // An empty table makes moveToFirst return false, and the method then completes with
            // null instead of a wrapper object.
            if (_cursor.moveToFirst()) {
              final Device _tmpDevice;
              // A row whose fifteen columns are all NULL yields a null Device, but the wrapper is
              // still built with an alert list for that row.
              if (_cursor.isNull(_cursorIndexOfAppId) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfNotifiable) && _cursor.isNull(_cursorIndexOfHasUserIdPrivate) && _cursor.isNull(_cursorIndexOfHasUserIdBusiness) && _cursor.isNull(_cursorIndexOfHasFirebaseToken) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsIncreaseNotificationEnabled) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsThreshold) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsDecreaseNotificationEnabled) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsFloor) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsDeliverySecondsAfterMidnight) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsIncludeVat) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsPowerUnit) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsDeviceId)) {
                _tmpDevice = null;
              } else {
                final String _tmpAppId;
                if (_cursor.isNull(_cursorIndexOfAppId)) {
                  _tmpAppId = null;
                } else {
                  _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
                }
                final String _tmpPlatform;
                if (_cursor.isNull(_cursorIndexOfPlatform)) {
                  _tmpPlatform = null;
                } else {
                  _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                }
                final String _tmpLocale;
                if (_cursor.isNull(_cursorIndexOfLocale)) {
                  _tmpLocale = null;
                } else {
                  _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                }
                final Boolean _tmpNotifiable;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfNotifiable)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfNotifiable);
                }
                if (_tmp == null) {
                  _tmpNotifiable = null;
                } else {
                  // Any nonzero stored integer reads as true, so 1 and 2 both give true and only 0
                  // gives false; a NULL stays null.
                  _tmpNotifiable = _tmp != 0;
                }
                final Boolean _tmpHasUserIdPrivate;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfHasUserIdPrivate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfHasUserIdPrivate);
                }
                if (_tmp_1 == null) {
                  _tmpHasUserIdPrivate = null;
                } else {
                  _tmpHasUserIdPrivate = _tmp_1 != 0;
                }
                final Boolean _tmpHasUserIdBusiness;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfHasUserIdBusiness)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfHasUserIdBusiness);
                }
                if (_tmp_2 == null) {
                  _tmpHasUserIdBusiness = null;
                } else {
                  _tmpHasUserIdBusiness = _tmp_2 != 0;
                }
                final Boolean _tmpHasFirebaseToken;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHasFirebaseToken)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfHasFirebaseToken);
                }
                if (_tmp_3 == null) {
                  _tmpHasFirebaseToken = null;
                } else {
                  _tmpHasFirebaseToken = _tmp_3 != 0;
                }
                final MarketPriceSettings _tmpMarketPriceSettings;
                // The settings object is rebuilt only when at least one of its eight columns is
                // non-NULL. A settings object whose fields were all null therefore reads back as a
                // null settings reference.
                if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsIncreaseNotificationEnabled) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsThreshold) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsDecreaseNotificationEnabled) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsFloor) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsDeliverySecondsAfterMidnight) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsIncludeVat) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsPowerUnit) && _cursor.isNull(_cursorIndexOfMarketPriceSettingsDeviceId)) {
                  _tmpMarketPriceSettings = null;
                } else {
                  final Boolean _tmpIncreaseNotificationEnabled;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsIncreaseNotificationEnabled)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfMarketPriceSettingsIncreaseNotificationEnabled);
                  }
                  if (_tmp_4 == null) {
                    _tmpIncreaseNotificationEnabled = null;
                  } else {
                    _tmpIncreaseNotificationEnabled = _tmp_4 != 0;
                  }
                  final Double _tmpThreshold;
                  if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsThreshold)) {
                    _tmpThreshold = null;
                  } else {
                    _tmpThreshold = _cursor.getDouble(_cursorIndexOfMarketPriceSettingsThreshold);
                  }
                  final Boolean _tmpDecreaseNotificationEnabled;
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsDecreaseNotificationEnabled)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfMarketPriceSettingsDecreaseNotificationEnabled);
                  }
                  if (_tmp_5 == null) {
                    _tmpDecreaseNotificationEnabled = null;
                  } else {
                    _tmpDecreaseNotificationEnabled = _tmp_5 != 0;
                  }
                  final Double _tmpFloor;
                  if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsFloor)) {
                    _tmpFloor = null;
                  } else {
                    _tmpFloor = _cursor.getDouble(_cursorIndexOfMarketPriceSettingsFloor);
                  }
                  final Integer _tmpDeliverySecondsAfterMidnight;
                  if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsDeliverySecondsAfterMidnight)) {
                    _tmpDeliverySecondsAfterMidnight = null;
                  } else {
                    _tmpDeliverySecondsAfterMidnight = _cursor.getInt(_cursorIndexOfMarketPriceSettingsDeliverySecondsAfterMidnight);
                  }
                  final Boolean _tmpIncludeVat;
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsIncludeVat)) {
                    _tmp_6 = null;
                  } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfMarketPriceSettingsIncludeVat);
                  }
                  if (_tmp_6 == null) {
                    _tmpIncludeVat = null;
                  } else {
                    _tmpIncludeVat = _tmp_6 != 0;
                  }
                  final String _tmpPowerUnit;
                  if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsPowerUnit)) {
                    _tmpPowerUnit = null;
                  } else {
                    _tmpPowerUnit = _cursor.getString(_cursorIndexOfMarketPriceSettingsPowerUnit);
                  }
                  final String _tmpDeviceId;
                  if (_cursor.isNull(_cursorIndexOfMarketPriceSettingsDeviceId)) {
                    _tmpDeviceId = null;
                  } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfMarketPriceSettingsDeviceId);
                  }
                  // The constructor arguments follow the column order 8 to 15 used when writing.
                  _tmpMarketPriceSettings = new MarketPriceSettings(_tmpIncreaseNotificationEnabled,_tmpThreshold,_tmpDecreaseNotificationEnabled,_tmpFloor,_tmpDeliverySecondsAfterMidnight,_tmpIncludeVat,_tmpPowerUnit,_tmpDeviceId);
                }
                // The device's fields are passed in the same order as columns 1 to 7, followed by
                // the rebuilt or null settings.
                _tmpDevice = new Device(_tmpAppId,_tmpPlatform,_tmpLocale,_tmpNotifiable,_tmpHasUserIdPrivate,_tmpHasUserIdBusiness,_tmpHasFirebaseToken,_tmpMarketPriceSettings);
              }
              // Looks up the alerts list using the row's app_id. If no entry is found, an empty
              // list is used instead, so the wrapper never holds a null list.
              ArrayList<MarketPriceAlert> _tmpMarketPriceAlertsCollection = _collectionMarketPriceAlerts.get(_cursor.getString(_cursorIndexOfAppId));
              if (_tmpMarketPriceAlertsCollection == null) {
                _tmpMarketPriceAlertsCollection = new ArrayList<MarketPriceAlert>();
              }
              _result = new DeviceWithMarketPriceAlerts(_tmpDevice,_tmpMarketPriceAlertsCollection);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built, so any exception above ends
            // the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the statement is released, on both the normal and the
            // exception paths.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object exists(final String appId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM device WHERE `app_id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes `app_id == NULL` false for every row, so a null app id always yields 0.
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes false for the inTransaction flag because a single SELECT needs no explicit
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // SELECT EXISTS always returns one row, holding 1 or 0; the null branches are used only
          // if the cursor is empty or the column is NULL.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Lists the type converter class this DAO looks up on the database, so the database can check
  // that it was registered.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(UnixTimestampTypeConverter.class);
  }

  // Synchronized so that concurrent callers fetch the converter from the database only once and
  // then share the cached instance.
  private synchronized UnixTimestampTypeConverter __unixTimestampTypeConverter(
      ) {
    if (__unixTimestampTypeConverter == null) {
      __unixTimestampTypeConverter = this.__db.getTypeConverter(UnixTimestampTypeConverter.class);
    }
    return __unixTimestampTypeConverter;
  }

  // Fills each list in the given map with the alerts linked to that key through the junction
  // table; the lists are updated in place and nothing is returned.
  private void __fetchRelationshipdeviceMarketPriceAlertRefAsmarketPriceAlert(
      final ArrayMap<String, ArrayList<MarketPriceAlert>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to match, so no query is run and the lists stay as they are.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each IN list within 999 bound parameters, the traditional SQLite default limit. For
    // example, 2500 keys are handled in recursive calls of 999, 999 and 502 keys, and each call
    // takes the short path below because its map holds at most 999 entries.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<MarketPriceAlert>> _tmpInnerMap = new ArrayMap<String, ArrayList<MarketPriceAlert>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map stores the caller's list objects rather than copies, so alerts added
        // during a batch appear in the original map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches 999 entries it is fetched and a fresh map is started, so no key is
        // sent twice.
        if (_tmpIndex == 999) {
          __fetchRelationshipdeviceMarketPriceAlertRefAsmarketPriceAlert(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MarketPriceAlert>>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial batch; if the key count is an exact multiple of 999, this count
      // is zero and no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipdeviceMarketPriceAlertRefAsmarketPriceAlert(_tmpInnerMap);
      }
      // Returns after batching so the full key set is never queried in one statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the junction table to the alerts and appends the junction's device_id as the seventh
    // column, so each alert row carries the key it belongs to.
    _stringBuilder.append("SELECT `market_price_alert`.`id` AS `id`,`market_price_alert`.`timestamp` AS `timestamp`,`market_price_alert`.`value` AS `value`,`market_price_alert`.`delivery_seconds_before` AS `delivery_seconds_before`,`market_price_alert`.`include_vat` AS `include_vat`,`market_price_alert`.`power_unit` AS `power_unit`,_junction.`device_id` FROM `device_market_price_alert_ref` AS _junction INNER JOIN `market_price_alert` ON (_junction.`market_price_alert_id` = `market_price_alert`.`id`) WHERE _junction.`device_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one `?` per key, comma separated, so the placeholder count matches the bound argument
    // count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order; only the set of keys matters for an IN list, not
    // their order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own, so it reads within whatever transaction the caller holds;
    // getFirst holds one around this call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDeliverySecondsBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_seconds_before");
      final int _cursorIndexOfIncludeVat = CursorUtil.getColumnIndexOrThrow(_cursor, "include_vat");
      final int _cursorIndexOfPowerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "power_unit");
      // the junction's device_id is the last selected column
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in this map are skipped, and an alert linked to several requested
        // keys is added once to each of their lists.
        final ArrayList<MarketPriceAlert> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          // The id is read as a primitive long, without the null check applied to the other
          // columns.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final UnixTimestamp _tmpTimestamp;
          final Long _tmpTimestamp_1;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp_1 = null;
          } else {
            _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
          }
          // The possibly null Long is passed as is, and the converter decides how a NULL timestamp
          // maps to UnixTimestamp.
          _tmpTimestamp = __unixTimestampTypeConverter().from(_tmpTimestamp_1);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          final Integer _tmpDeliverySecondsBefore;
          if (_cursor.isNull(_cursorIndexOfDeliverySecondsBefore)) {
            _tmpDeliverySecondsBefore = null;
          } else {
            _tmpDeliverySecondsBefore = _cursor.getInt(_cursorIndexOfDeliverySecondsBefore);
          }
          final Boolean _tmpIncludeVat;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIncludeVat)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIncludeVat);
          }
          if (_tmp == null) {
            _tmpIncludeVat = null;
          } else {
            // Same integer-to-Boolean rule as in the device columns: zero gives false, any other
            // value gives true, and NULL stays null.
            _tmpIncludeVat = _tmp != 0;
          }
          final String _tmpPowerUnit;
          if (_cursor.isNull(_cursorIndexOfPowerUnit)) {
            _tmpPowerUnit = null;
          } else {
            _tmpPowerUnit = _cursor.getString(_cursorIndexOfPowerUnit);
          }
          // The query has no ORDER BY, so each list keeps whatever row order SQLite returns.
          _tmpRelation.add(new MarketPriceAlert(_tmpId,_tmpTimestamp,_tmpValue,_tmpDeliverySecondsBefore,_tmpIncludeVat,_tmpPowerUnit));
        }
      }
    } finally {
      // Closing in finally frees the cursor even when a column lookup or conversion throws partway
      // through.
      _cursor.close();
    }
  }
}
