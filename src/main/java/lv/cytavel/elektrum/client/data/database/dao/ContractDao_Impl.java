/*
 * Persists Contract rows in the contract table and reads them back with their linked Item rows,
 * all through one RoomDatabase. The constructor builds three statement adapters whose argument
 * positions must stay in step with the column lists in their SQL. insert, delete and update run
 * those adapters inside a write transaction through CoroutinesRoom, so suspend callers get Unit
 * once the batch commits. getAll selects a customer's contracts, gathers their ids into a map of
 * empty Item lists, fills those lists with fetchItemRelationship, then rewinds the cursor and
 * builds one ContractWithRefs per row. Six type converters, fetched lazily from the database, turn
 * model values into column values and back, and reads and writes must use the same converter for
 * each column.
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

import lv.cytavel.elektrum.client.data.database.typeconverter.BarometerColorTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.CustomerClassTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.EqualizedLevelTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SecurityTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartCounterConsumptionTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartInstallationTypeConverter;
import lv.cytavel.elektrum.client.data.model.BarometerColor;
import lv.cytavel.elektrum.client.data.model.Consumption;
import lv.cytavel.elektrum.client.data.model.Contract;
import lv.cytavel.elektrum.client.data.model.ContractWithRefs;
import lv.cytavel.elektrum.client.data.model.CustomerClass;
import lv.cytavel.elektrum.client.data.model.EqualisedLevel;
import lv.cytavel.elektrum.client.data.model.Item;
import lv.cytavel.elektrum.client.data.model.SecureString;
import lv.cytavel.elektrum.client.data.model.SmartCounterConsumption;
import lv.cytavel.elektrum.client.data.model.SolarInstallation;

/**
 * Each overridden DAO method returns the Object a suspend function yields and completes through
 * the passed Continuation, while the adapters and converter fields are shared by all calls on one
 * instance.
 */
@SuppressWarnings("unchecked")
public final class ContractDao_Impl implements ContractDao {
  /**
   * The single database handle: it runs every query and transaction here and supplies the type
   * converters looked up on first use.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Contract objects with INSERT OR ABORT, so a duplicate id fails the statement
   * instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<Contract> __insertionAdapterOfContract;

  /**
   * Deletes by primary key only; the other fields of the passed Contract play no part.
   */
  private final EntityDeletionOrUpdateAdapter<Contract> __deletionAdapterOfContract;

  /**
   * Rewrites all 30 columns of the row whose id matches, binding the id a second time as the 31st
   * argument for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Contract> __updateAdapterOfContract;

  /**
   * Converter fields start null and are filled only through their synchronized accessors below;
   * reading a field directly could see null before the first lookup.
   */
  private SecurityTypeConverter __securityTypeConverter;

  private EqualizedLevelTypeConverter __equalizedLevelTypeConverter;

  private BarometerColorTypeConverter __barometerColorTypeConverter;

  private SmartCounterConsumptionTypeConverter __smartCounterConsumptionTypeConverter;

  private CustomerClassTypeConverter __customerClassTypeConverter;

  private SmartInstallationTypeConverter __smartInstallationTypeConverter;

  /**
   * Adapters are built once per DAO; their bind methods call the converter accessors, so
   * converters are resolved the first time a row is written or read, not here.
   */
  public ContractDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContract = new EntityInsertionAdapter<Contract>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes argument positions 1 to 30 used in bind; adding or moving a
        // column means renumbering every bind call after it. The last five columns hold the
        // flattened current smart consumption.
        return "INSERT OR ABORT INTO `contract` (`id`,`address`,`has_reading_access`,`has_bill_access`,`has_gas_object`,`has_electricity_object`,`has_smart_counters`,`has_balanced_bill`,`has_manual_counters`,`has_smart_gas_counters`,`has_manual_gas_counters`,`has_proposal`,`has_contract_access`,`balanced_bill_barometer`,`barometer_color`,`smart_counter_consumptions`,`has_discount`,`has_solar_park`,`can_sign_solar_park_contract`,`customer_class`,`invoice_prognosis_day`,`invoice_estimate`,`has_solar_monitoring`,`solar_installations`,`neto`,`smart_current_consumption_id`,`smart_current_consumption_eicCode`,`smart_current_consumption_current`,`smart_current_consumption_date`,`smart_current_consumption_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contract value) {
        // A null id is bound as SQL NULL instead of throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The SecureString address goes through the security converter, so the column holds
        // whatever string that converter produces, and reading must use the same converter's from
        // method.
        final String _tmp = __securityTypeConverter().to(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Each boolean flag is stored as integer 1 or 0; getAll treats any nonzero value as true.
        final int _tmp_1 = value.getHasReadingAccess() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getHasBillAccess() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getHasGasObject() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getHasElectricityObject() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5 = value.getHasSmartCounters() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6 = value.getHasBalancedBill() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7 = value.getHasManualCounters() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8 = value.getHasSmartGasCounters() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9 = value.getHasManualGasCounters() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10 = value.getHasProposal() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11 = value.getHasContractAccess() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        // The equalised level is stored in the balanced_bill_barometer column as the converter's
        // integer; a null result becomes NULL, which getAll passes back through the same
        // converter.
        final Integer _tmp_12 = __equalizedLevelTypeConverter().to(value.getEqualisedLevel());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_12);
        }
        final String _tmp_13 = __barometerColorTypeConverter().to(value.getBarometerColor());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        // The whole list of smart counter consumptions is serialised into one string column, so
        // its entries can't be filtered in SQL; the format belongs to the converter.
        final String _tmp_14 = __smartCounterConsumptionTypeConverter().to(value.getSmartCounterConsumptions());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final int _tmp_15 = value.getHasDiscount() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16 = value.getHasSolarPark() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17 = value.getCanSignSolarParkContract() ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final String _tmp_18 = __customerClassTypeConverter().to(value.getCustomerClass());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        // Nullable numbers bind NULL when absent, so an unknown prognosis day stays distinct from
        // a stored 0.
        if (value.getInvoicePrognosisDay() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getInvoicePrognosisDay());
        }
        if (value.getInvoiceEstimate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getInvoiceEstimate());
        }
        final int _tmp_19 = value.getHasSolarMonitoring() ? 1 : 0;
        stmt.bindLong(23, _tmp_19);
        final String _tmp_20 = __smartInstallationTypeConverter().to(value.getSolarInstallations());
        if (_tmp_20 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_20);
        }
        final int _tmp_21 = value.getNeto() ? 1 : 0;
        stmt.bindLong(25, _tmp_21);
        // The single current consumption is embedded: its five fields are flattened into columns
        // 26 to 30 rather than kept in another table.
        final SmartCounterConsumption _tmpSmartCurrentConsumption = value.getSmartCounterConsumption();
        if (_tmpSmartCurrentConsumption != null) {
          if (_tmpSmartCurrentConsumption.getId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSmartCurrentConsumption.getId());
          }
          if (_tmpSmartCurrentConsumption.getEicCode() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSmartCurrentConsumption.getEicCode());
          }
          if (_tmpSmartCurrentConsumption.getCurrent() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindDouble(28, _tmpSmartCurrentConsumption.getCurrent());
          }
          if (_tmpSmartCurrentConsumption.getDate() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpSmartCurrentConsumption.getDate());
          }
          if (_tmpSmartCurrentConsumption.getAddress() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpSmartCurrentConsumption.getAddress());
          }
        } else {
          // A missing consumption binds five NULLs. Because getAll returns null when all five
          // columns are NULL, a consumption whose fields are all null is read back as null, not as
          // an empty object.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    this.__deletionAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key picks the row; deleting a Contract that isn't stored changes
        // nothing.
        return "DELETE FROM `contract` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contract value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      public String createQuery() {
        // Every column including id is set; since the same id is bound at position 1 and in the
        // WHERE clause, the key itself never changes. OR ABORT makes a constraint failure abort
        // the statement.
        return "UPDATE OR ABORT `contract` SET `id` = ?,`address` = ?,`has_reading_access` = ?,`has_bill_access` = ?,`has_gas_object` = ?,`has_electricity_object` = ?,`has_smart_counters` = ?,`has_balanced_bill` = ?,`has_manual_counters` = ?,`has_smart_gas_counters` = ?,`has_manual_gas_counters` = ?,`has_proposal` = ?,`has_contract_access` = ?,`balanced_bill_barometer` = ?,`barometer_color` = ?,`smart_counter_consumptions` = ?,`has_discount` = ?,`has_solar_park` = ?,`can_sign_solar_park_contract` = ?,`customer_class` = ?,`invoice_prognosis_day` = ?,`invoice_estimate` = ?,`has_solar_monitoring` = ?,`solar_installations` = ?,`neto` = ?,`smart_current_consumption_id` = ?,`smart_current_consumption_eicCode` = ?,`smart_current_consumption_current` = ?,`smart_current_consumption_date` = ?,`smart_current_consumption_address` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contract value) {
        // Positions 1 to 30 are bound exactly as in the insertion adapter; keep both bind methods
        // in step when the entity changes.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = __securityTypeConverter().to(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1 = value.getHasReadingAccess() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getHasBillAccess() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getHasGasObject() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getHasElectricityObject() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5 = value.getHasSmartCounters() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6 = value.getHasBalancedBill() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7 = value.getHasManualCounters() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8 = value.getHasSmartGasCounters() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9 = value.getHasManualGasCounters() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10 = value.getHasProposal() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11 = value.getHasContractAccess() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final Integer _tmp_12 = __equalizedLevelTypeConverter().to(value.getEqualisedLevel());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_12);
        }
        final String _tmp_13 = __barometerColorTypeConverter().to(value.getBarometerColor());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14 = __smartCounterConsumptionTypeConverter().to(value.getSmartCounterConsumptions());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final int _tmp_15 = value.getHasDiscount() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16 = value.getHasSolarPark() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17 = value.getCanSignSolarParkContract() ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        final String _tmp_18 = __customerClassTypeConverter().to(value.getCustomerClass());
        if (_tmp_18 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_18);
        }
        if (value.getInvoicePrognosisDay() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getInvoicePrognosisDay());
        }
        if (value.getInvoiceEstimate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getInvoiceEstimate());
        }
        final int _tmp_19 = value.getHasSolarMonitoring() ? 1 : 0;
        stmt.bindLong(23, _tmp_19);
        final String _tmp_20 = __smartInstallationTypeConverter().to(value.getSolarInstallations());
        if (_tmp_20 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_20);
        }
        final int _tmp_21 = value.getNeto() ? 1 : 0;
        stmt.bindLong(25, _tmp_21);
        final SmartCounterConsumption _tmpSmartCurrentConsumption = value.getSmartCounterConsumption();
        if (_tmpSmartCurrentConsumption != null) {
          if (_tmpSmartCurrentConsumption.getId() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSmartCurrentConsumption.getId());
          }
          if (_tmpSmartCurrentConsumption.getEicCode() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSmartCurrentConsumption.getEicCode());
          }
          if (_tmpSmartCurrentConsumption.getCurrent() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindDouble(28, _tmpSmartCurrentConsumption.getCurrent());
          }
          if (_tmpSmartCurrentConsumption.getDate() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpSmartCurrentConsumption.getDate());
          }
          if (_tmpSmartCurrentConsumption.getAddress() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpSmartCurrentConsumption.getAddress());
          }
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // Position 31 is the WHERE id; a null id binds NULL, and since id = NULL is never true in
        // SQL, no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final List<Contract> items, final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom the work is a transaction, so it runs on the database's
    // transaction executor; the Callable still opens its own transaction to make the batch atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All items share one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already inserted. For example, three
        // items where the second repeats a stored id leave the table unchanged.
        __db.beginTransaction();
        try {
          // An empty list runs no statement and simply commits.
          __insertionAdapterOfContract.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally always closes the transaction, committing only if it was
          // marked successful.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<Contract> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per item inside this transaction, so a failure
          // part way leaves none of the items deleted.
          __deletionAdapterOfContract.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<Contract> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item is updated by its id; items with no stored row are skipped silently, not
          // inserted.
          __updateAdapterOfContract.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String customerId,
      final Continuation<? super List<ContractWithRefs>> continuation) {
    // Contracts are chosen through the customer_contract_ref link table. A null customerId binds
    // NULL, and customer_id == NULL is never true in SQL, so it yields an empty list.
    final String _sql = "SELECT * FROM contract WHERE id IN (SELECT contract_id FROM customer_contract_ref WHERE customer_id == ?)";
    // The pooled query holds one argument; it is released in the Callable's finally once the
    // cursor is done and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    // The signal lets CoroutinesRoom cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ContractWithRefs>>() {
      @Override
      public List<ContractWithRefs> call() throws Exception {
        // A transaction keeps the contract rows and the item rows read later by
        // fetchItemRelationship consistent with each other if another writer changes them between
        // the two queries.
        __db.beginTransaction();
        try {
          // Passing true allows DBUtil to hand back an in-memory copy of the rows; the cursor is
          // walked twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name once before the loops; a missing column throws at once
            // instead of yielding wrong values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfHasReadingAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_reading_access");
            final int _cursorIndexOfHasBillAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_bill_access");
            final int _cursorIndexOfHasGasObject = CursorUtil.getColumnIndexOrThrow(_cursor, "has_gas_object");
            final int _cursorIndexOfHasElectricityObject = CursorUtil.getColumnIndexOrThrow(_cursor, "has_electricity_object");
            final int _cursorIndexOfHasSmartCounters = CursorUtil.getColumnIndexOrThrow(_cursor, "has_smart_counters");
            final int _cursorIndexOfHasBalancedBill = CursorUtil.getColumnIndexOrThrow(_cursor, "has_balanced_bill");
            final int _cursorIndexOfHasManualCounters = CursorUtil.getColumnIndexOrThrow(_cursor, "has_manual_counters");
            final int _cursorIndexOfHasSmartGasCounters = CursorUtil.getColumnIndexOrThrow(_cursor, "has_smart_gas_counters");
            final int _cursorIndexOfHasManualGasCounters = CursorUtil.getColumnIndexOrThrow(_cursor, "has_manual_gas_counters");
            final int _cursorIndexOfHasProposal = CursorUtil.getColumnIndexOrThrow(_cursor, "has_proposal");
            final int _cursorIndexOfHasContractAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "has_contract_access");
            final int _cursorIndexOfBalancedBillBarometer = CursorUtil.getColumnIndexOrThrow(_cursor, "balanced_bill_barometer");
            final int _cursorIndexOfBarometerColor = CursorUtil.getColumnIndexOrThrow(_cursor, "barometer_color");
            final int _cursorIndexOfSmartCounterConsumptions = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_counter_consumptions");
            final int _cursorIndexOfHasDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_discount");
            final int _cursorIndexOfHasSolarPark = CursorUtil.getColumnIndexOrThrow(_cursor, "has_solar_park");
            final int _cursorIndexOfCanSignSolarParkContract = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sign_solar_park_contract");
            final int _cursorIndexOfCustomerClass = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_class");
            final int _cursorIndexOfInvoicePrognosisDay = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_prognosis_day");
            final int _cursorIndexOfInvoiceEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoice_estimate");
            final int _cursorIndexOfHasSolarMonitoring = CursorUtil.getColumnIndexOrThrow(_cursor, "has_solar_monitoring");
            final int _cursorIndexOfSolarInstallations = CursorUtil.getColumnIndexOrThrow(_cursor, "solar_installations");
            final int _cursorIndexOfNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "neto");
            // The embedded consumption's id and address share field names with the contract's own,
            // hence the _1 suffixed indexes pointing at the prefixed columns.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_id");
            final int _cursorIndexOfEicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_eicCode");
            final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_current");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_date");
            final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_address");
            // Map from contract id to the Item list that fetchItemRelationship will fill; the
            // lists put here are the same objects later handed to ContractWithRefs.
            final ArrayMap<String, ArrayList<Item>> _collectionItem = new ArrayMap<String, ArrayList<Item>>();
            // First pass only gathers distinct ids: if two rows share an id, the second finds the
            // list already present and no new one is created.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<Item> _tmpRelation = _collectionItem.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Item>();
                _collectionItem.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinding to -1, before the first row, lets the second loop's moveToNext start at
            // row 0 again; without it the cursor would sit past the end and the result would be
            // empty.
            _cursor.moveToPosition(-1);
            // Fills every list in the map with its Items, in one or more extra queries, before any
            // ContractWithRefs is built.
            fetchItemRelationship(_collectionItem);
            // Capacity equals the row count, one ContractWithRefs per row.
            final List<ContractWithRefs> _result = new ArrayList<ContractWithRefs>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ContractWithRefs _item;
              final Contract _tmpClass;
              // The contract is null only when all 30 columns are NULL; a single non-null column
              // is enough to build it.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfHasReadingAccess) && _cursor.isNull(_cursorIndexOfHasBillAccess) && _cursor.isNull(_cursorIndexOfHasGasObject) && _cursor.isNull(_cursorIndexOfHasElectricityObject) && _cursor.isNull(_cursorIndexOfHasSmartCounters) && _cursor.isNull(_cursorIndexOfHasBalancedBill) && _cursor.isNull(_cursorIndexOfHasManualCounters) && _cursor.isNull(_cursorIndexOfHasSmartGasCounters) && _cursor.isNull(_cursorIndexOfHasManualGasCounters) && _cursor.isNull(_cursorIndexOfHasProposal) && _cursor.isNull(_cursorIndexOfHasContractAccess) && _cursor.isNull(_cursorIndexOfBalancedBillBarometer) && _cursor.isNull(_cursorIndexOfBarometerColor) && _cursor.isNull(_cursorIndexOfSmartCounterConsumptions) && _cursor.isNull(_cursorIndexOfHasDiscount) && _cursor.isNull(_cursorIndexOfHasSolarPark) && _cursor.isNull(_cursorIndexOfCanSignSolarParkContract) && _cursor.isNull(_cursorIndexOfCustomerClass) && _cursor.isNull(_cursorIndexOfInvoicePrognosisDay) && _cursor.isNull(_cursorIndexOfInvoiceEstimate) && _cursor.isNull(_cursorIndexOfHasSolarMonitoring) && _cursor.isNull(_cursorIndexOfSolarInstallations) && _cursor.isNull(_cursorIndexOfNeto) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfEicCode) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAddress_1)) {
                _tmpClass = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfAddress);
                }
                // The stored string is turned back into a SecureString by the same converter used
                // when writing.
                final SecureString _tmpAddress = __securityTypeConverter().from(_tmp);
                final boolean _tmpHasReadingAccess;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfHasReadingAccess);
                // Any nonzero integer reads as true, e.g. a stored 2 gives true and 0 gives false.
                _tmpHasReadingAccess = _tmp_1 != 0;
                final boolean _tmpHasBillAccess;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasBillAccess);
                _tmpHasBillAccess = _tmp_2 != 0;
                final boolean _tmpHasGasObject;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasGasObject);
                _tmpHasGasObject = _tmp_3 != 0;
                final boolean _tmpHasElectricityObject;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasElectricityObject);
                _tmpHasElectricityObject = _tmp_4 != 0;
                final boolean _tmpHasSmartCounters;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasSmartCounters);
                _tmpHasSmartCounters = _tmp_5 != 0;
                final boolean _tmpHasBalancedBill;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfHasBalancedBill);
                _tmpHasBalancedBill = _tmp_6 != 0;
                final boolean _tmpHasManualCounters;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfHasManualCounters);
                _tmpHasManualCounters = _tmp_7 != 0;
                final boolean _tmpHasSmartGasCounters;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasSmartGasCounters);
                _tmpHasSmartGasCounters = _tmp_8 != 0;
                final boolean _tmpHasManualGasCounters;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasManualGasCounters);
                _tmpHasManualGasCounters = _tmp_9 != 0;
                final boolean _tmpHasProposal;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfHasProposal);
                _tmpHasProposal = _tmp_10 != 0;
                final boolean _tmpHasContractAccess;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfHasContractAccess);
                _tmpHasContractAccess = _tmp_11 != 0;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfBalancedBillBarometer)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfBalancedBillBarometer);
                }
                // The integer from balanced_bill_barometer, or null, is mapped back to an
                // EqualisedLevel by the converter.
                final EqualisedLevel _tmpEqualisedLevel = __equalizedLevelTypeConverter().from(_tmp_12);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfBarometerColor)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfBarometerColor);
                }
                final BarometerColor _tmpBarometerColor = __barometerColorTypeConverter().from(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfSmartCounterConsumptions)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfSmartCounterConsumptions);
                }
                // The serialised string, or null for a NULL column, is parsed back into the list
                // by the converter.
                final List<SmartCounterConsumption> _tmpSmartCounterConsumptions = __smartCounterConsumptionTypeConverter().from(_tmp_14);
                final boolean _tmpHasDiscount;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfHasDiscount);
                _tmpHasDiscount = _tmp_15 != 0;
                final boolean _tmpHasSolarPark;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfHasSolarPark);
                _tmpHasSolarPark = _tmp_16 != 0;
                final boolean _tmpCanSignSolarParkContract;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfCanSignSolarParkContract);
                _tmpCanSignSolarParkContract = _tmp_17 != 0;
                final String _tmp_18;
                if (_cursor.isNull(_cursorIndexOfCustomerClass)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getString(_cursorIndexOfCustomerClass);
                }
                final CustomerClass _tmpCustomerClass = __customerClassTypeConverter().from(_tmp_18);
                final Integer _tmpInvoicePrognosisDay;
                if (_cursor.isNull(_cursorIndexOfInvoicePrognosisDay)) {
                  _tmpInvoicePrognosisDay = null;
                } else {
                  _tmpInvoicePrognosisDay = _cursor.getInt(_cursorIndexOfInvoicePrognosisDay);
                }
                final Double _tmpInvoiceEstimate;
                if (_cursor.isNull(_cursorIndexOfInvoiceEstimate)) {
                  _tmpInvoiceEstimate = null;
                } else {
                  _tmpInvoiceEstimate = _cursor.getDouble(_cursorIndexOfInvoiceEstimate);
                }
                final boolean _tmpHasSolarMonitoring;
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfHasSolarMonitoring);
                _tmpHasSolarMonitoring = _tmp_19 != 0;
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfSolarInstallations)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getString(_cursorIndexOfSolarInstallations);
                }
                final List<SolarInstallation> _tmpSolarInstallations = __smartInstallationTypeConverter().from(_tmp_20);
                final boolean _tmpNeto;
                final int _tmp_21;
                _tmp_21 = _cursor.getInt(_cursorIndexOfNeto);
                _tmpNeto = _tmp_21 != 0;
                final SmartCounterConsumption _tmpSmartCurrentConsumption;
                // The embedded consumption is null only when all five of its columns are NULL; any
                // one value yields an object with the other fields null.
                if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfEicCode) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAddress_1)) {
                  _tmpSmartCurrentConsumption = null;
                } else {
                  final String _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                  }
                  final String _tmpEicCode;
                  if (_cursor.isNull(_cursorIndexOfEicCode)) {
                    _tmpEicCode = null;
                  } else {
                    _tmpEicCode = _cursor.getString(_cursorIndexOfEicCode);
                  }
                  final Double _tmpCurrent;
                  if (_cursor.isNull(_cursorIndexOfCurrent)) {
                    _tmpCurrent = null;
                  } else {
                    _tmpCurrent = _cursor.getDouble(_cursorIndexOfCurrent);
                  }
                  final String _tmpDate;
                  if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                  } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                  }
                  final String _tmpAddress_1;
                  if (_cursor.isNull(_cursorIndexOfAddress_1)) {
                    _tmpAddress_1 = null;
                  } else {
                    _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress_1);
                  }
                  _tmpSmartCurrentConsumption = new SmartCounterConsumption(_tmpId_1,_tmpEicCode,_tmpCurrent,_tmpDate,_tmpAddress_1);
                }
                // Constructor arguments follow the entity's field order, not the column order: the
                // current consumption comes right after the barometer colour and before the
                // consumption list, though its columns come last in the table.
                _tmpClass = new Contract(_tmpId,_tmpAddress,_tmpHasReadingAccess,_tmpHasBillAccess,_tmpHasGasObject,_tmpHasElectricityObject,_tmpHasSmartCounters,_tmpHasBalancedBill,_tmpHasManualCounters,_tmpHasSmartGasCounters,_tmpHasManualGasCounters,_tmpHasProposal,_tmpHasContractAccess,_tmpEqualisedLevel,_tmpBarometerColor,_tmpSmartCurrentConsumption,_tmpSmartCounterConsumptions,_tmpHasDiscount,_tmpHasSolarPark,_tmpCanSignSolarParkContract,_tmpCustomerClass,_tmpInvoicePrognosisDay,_tmpInvoiceEstimate,_tmpHasSolarMonitoring,_tmpSolarInstallations,_tmpNeto);
              }
              // The Item list is found by this row's id; if there is none, a fresh empty list is
              // used so the result never holds a null list.
              final ArrayList<Item> _tmpItemsList = _collectionItem.get(_cursor.getString(_cursorIndexOfId));
              _item = new ContractWithRefs(_tmpClass,_tmpItemsList == null ? new ArrayList<Item>() : _tmpItemsList);
              _result.add(_item);
            }
            // Marking success before returning commits the read transaction; an exception while
            // mapping skips it, and the finally blocks still close the cursor and end the
            // transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the pooled statement is released, and both happen even
            // when mapping throws.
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
  public Object exists(final String id, final Continuation<? super Integer> continuation) {
    // EXISTS returns exactly one row holding 1 or 0, e.g. 1 when a contract with this id is
    // stored.
    final String _sql = "SELECT EXISTS (SELECT * FROM contract WHERE `id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // If the cursor has no row or the value is NULL, the method returns null rather than 0,
          // so callers must handle a null Integer.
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

  @Override
  public Object deleteIn(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders follows the list size,
        // e.g. three ids give DELETE FROM contract WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM contract WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside it.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Arguments are numbered from 1 in list order; a null id binds NULL, which matches no row
        // in an IN list.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // One statement removes every matched contract; ids that aren't stored simply match
          // nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Names the six converter classes this DAO looks up, so the database can check they were
   * supplied when it is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(SecurityTypeConverter.class, EqualizedLevelTypeConverter.class, BarometerColorTypeConverter.class, SmartCounterConsumptionTypeConverter.class, CustomerClassTypeConverter.class, SmartInstallationTypeConverter.class);
  }

  /**
   * Looks the converter up in the database on first use and caches it; synchronized so concurrent
   * first calls can't race on the field. The other five accessors below follow the same pattern.
   */
  private synchronized SecurityTypeConverter __securityTypeConverter() {
    if (__securityTypeConverter == null) {
      __securityTypeConverter = __db.getTypeConverter(SecurityTypeConverter.class);
    }
    return __securityTypeConverter;
  }

  private synchronized EqualizedLevelTypeConverter __equalizedLevelTypeConverter() {
    if (__equalizedLevelTypeConverter == null) {
      __equalizedLevelTypeConverter = __db.getTypeConverter(EqualizedLevelTypeConverter.class);
    }
    return __equalizedLevelTypeConverter;
  }

  private synchronized BarometerColorTypeConverter __barometerColorTypeConverter() {
    if (__barometerColorTypeConverter == null) {
      __barometerColorTypeConverter = __db.getTypeConverter(BarometerColorTypeConverter.class);
    }
    return __barometerColorTypeConverter;
  }

  private synchronized SmartCounterConsumptionTypeConverter __smartCounterConsumptionTypeConverter() {
    if (__smartCounterConsumptionTypeConverter == null) {
      __smartCounterConsumptionTypeConverter = __db.getTypeConverter(SmartCounterConsumptionTypeConverter.class);
    }
    return __smartCounterConsumptionTypeConverter;
  }

  private synchronized CustomerClassTypeConverter __customerClassTypeConverter() {
    if (__customerClassTypeConverter == null) {
      __customerClassTypeConverter = __db.getTypeConverter(CustomerClassTypeConverter.class);
    }
    return __customerClassTypeConverter;
  }

  private synchronized SmartInstallationTypeConverter __smartInstallationTypeConverter() {
    if (__smartInstallationTypeConverter == null) {
      __smartInstallationTypeConverter = __db.getTypeConverter(SmartInstallationTypeConverter.class);
    }
    return __smartInstallationTypeConverter;
  }

  /**
   * Fills each list in _map with the Items linked to its contract id through contract_item_ref.
   * Keys are contract ids and values are the lists to append to; the method mutates those lists
   * and returns nothing.
   */
  private void fetchItemRelationship(final ArrayMap<String, ArrayList<Item>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means no query at all, instead of running one with an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks to stay within SQLite's bind-argument limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Oversized maps are split into chunks of at most the bind limit, each handled by a
      // recursive call. Taking the limit as 999, 2,500 ids become chunks of 999, 999 and 502.
      ArrayMap<String, ArrayList<Item>> _tmpInnerMap = new ArrayMap<String, ArrayList<Item>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map stores the same list objects as _map, so Items appended during the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchItemRelationship(_tmpInnerMap);
          // A new map is started for the next chunk; the filled one isn't touched after its call.
          _tmpInnerMap = new ArrayMap<String, ArrayList<Item>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk; without this the remaining ids, 502 in the example,
      // would get no Items.
      if (_tmpIndex > 0) {
        fetchItemRelationship(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the link table to item and returns each item's eight columns plus the contract id it
    // belongs to; an item linked to several of the requested contracts comes back once per
    // contract.
    _stringBuilder.append("SELECT `item`.`id` AS `id`,`item`.`eic` AS `eic`,`item`.`address` AS `address`,`item`.`has_smart_counter` AS `has_smart_counter`,`item`.`has_manual_counter` AS `has_manual_counter`,`item`.`customer_eic` AS `customer_eic`,`item`.`consumption_current` AS `consumption_current`,`item`.`consumption_date` AS `consumption_date`,_junction.`contract_id` FROM `contract_item_ref` AS _junction INNER JOIN `item` ON (_junction.`item_id` = `item`.`id`) WHERE _junction.`contract_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, never above the bind limit thanks to the chunking above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in key-set order; order doesn't matter for an IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No copy and no transaction here: getAll, the only caller besides this method itself, already
    // holds a transaction, and the cursor is read in one pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // contract_id is selected after the eight item columns
      final int _itemKeyIndex = 8;
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEic = CursorUtil.getColumnIndexOrThrow(_cursor, "eic");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfHasSmartCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_smart_counter");
      final int _cursorIndexOfHasManualCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_manual_counter");
      final int _cursorIndexOfCustomerEic = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_eic");
      final int _cursorIndexOfConsumptionCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_current");
      final int _cursorIndexOfConsumptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_date");
      while (_cursor.moveToNext()) {
        // Reads the contract id at its fixed position to find the list to append to.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Item> _tmpRelation = _map.get(_tmpKey);
        // Rows whose contract id isn't a key in this map are skipped.
        if (_tmpRelation != null) {
          final Item _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpEic;
          if (_cursor.isNull(_cursorIndexOfEic)) {
            _tmpEic = null;
          } else {
            _tmpEic = _cursor.getString(_cursorIndexOfEic);
          }
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          // Unlike the contract flags, item flags are nullable Booleans: NULL stays null and any
          // nonzero value becomes true.
          final Boolean _tmpHasSmartCounter;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfHasSmartCounter)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfHasSmartCounter);
          }
          if (_tmp == null) {
            _tmpHasSmartCounter = null;
          } else {
            _tmpHasSmartCounter = _tmp != 0;
          }
          final Boolean _tmpHasManualCounter;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHasManualCounter)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasManualCounter);
          }
          if (_tmp_1 == null) {
            _tmpHasManualCounter = null;
          } else {
            _tmpHasManualCounter = _tmp_1 != 0;
          }
          final String _tmpCustomerEic;
          if (_cursor.isNull(_cursorIndexOfCustomerEic)) {
            _tmpCustomerEic = null;
          } else {
            _tmpCustomerEic = _cursor.getString(_cursorIndexOfCustomerEic);
          }
          final Consumption _tmpConsumption;
          // Consumption is null only when both its columns are NULL; otherwise it is built with
          // whichever value is missing set to null.
          if (_cursor.isNull(_cursorIndexOfConsumptionCurrent) && _cursor.isNull(_cursorIndexOfConsumptionDate)) {
            _tmpConsumption = null;
          } else {
            final Double _tmpCurrent;
            if (_cursor.isNull(_cursorIndexOfConsumptionCurrent)) {
              _tmpCurrent = null;
            } else {
              _tmpCurrent = _cursor.getDouble(_cursorIndexOfConsumptionCurrent);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfConsumptionDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfConsumptionDate);
            }
            _tmpConsumption = new Consumption(_tmpCurrent,_tmpDate);
          }
          // Consumption is passed before customer eic here, which differs from the column order.
          _item_1 = new Item(_tmpId,_tmpEic,_tmpAddress,_tmpHasSmartCounter,_tmpHasManualCounter,_tmpConsumption,_tmpCustomerEic);
          // Appending to the shared list is how the Items reach the ContractWithRefs built in
          // getAll.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
