/*
 * Persists and reads customer rows in a Room-managed SQLite database through Kotlin suspend calls,
 * and assembles customers together with their contracts, contract items, reading states or bill
 * states. Writes go through prepared adapters and a shared delete statement, each wrapped in a
 * database transaction so a failing batch leaves no partial changes. Reads bind their arguments
 * first, then run on Room's coroutine executor with a cancellation signal. Relation reads query
 * the customer rows, collect their ids into maps of empty lists, and fill those lists with batched
 * join queries of at most 999 keys each. Column values that are not plain strings or numbers pass
 * through lazily resolved type converters obtained from the database.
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
import androidx.room.SharedSQLiteStatement;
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

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.data.database.typeconverter.BarometerColorTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.ContractBillStateStatusTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.CustomerClassTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.EqualizedLevelTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.PrimitiveListTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SecurityTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartCounterConsumptionTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartInstallationTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.UserTypeTypeConverter;
import lv.cytavel.elektrum.client.data.model.BarometerColor;
import lv.cytavel.elektrum.client.data.model.Consumption;
import lv.cytavel.elektrum.client.data.model.Contract;
import lv.cytavel.elektrum.client.data.model.ContractBillState;
import lv.cytavel.elektrum.client.data.model.ContractReadingState;
import lv.cytavel.elektrum.client.data.model.ContractWithRefs;
import lv.cytavel.elektrum.client.data.model.Customer;
import lv.cytavel.elektrum.client.data.model.CustomerClass;
import lv.cytavel.elektrum.client.data.model.CustomerWithBillStates;
import lv.cytavel.elektrum.client.data.model.CustomerWithContracts;
import lv.cytavel.elektrum.client.data.model.CustomerWithReadingStates;
import lv.cytavel.elektrum.client.data.model.EqualisedLevel;
import lv.cytavel.elektrum.client.data.model.Item;
import lv.cytavel.elektrum.client.data.model.LocalizedString;
import lv.cytavel.elektrum.client.data.model.SecureString;
import lv.cytavel.elektrum.client.data.model.SmartCounterConsumption;
import lv.cytavel.elektrum.client.data.model.SolarInstallation;

/**
 * Implements CustomerDao against the customer table and its reference tables. Every public method
 * returns Object because it is the Java side of a Kotlin suspend function: it hands a Callable and
 * the caller's Continuation to CoroutinesRoom.execute, which either completes or suspends the
 * coroutine. The instance keeps no per-call state, so one instance can serve concurrent calls; the
 * only mutable fields are the lazily cached converters behind synchronized getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database handle used for every query, transaction, compiled statement and converter lookup;
  // all adapters below are built on this same instance, so they share its connection pool and
  // transaction state.
  private final RoomDatabase __db;

  // Insert adapter for Customer; its SQL and binding order are fixed once in the constructor and
  // reused for every insert call.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Update adapter for Customer, matching rows by id; it binds all eight columns and then the id
  // again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

  // Reusable DELETE-by-type statement; callers must acquire it before binding and release it when
  // done so the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerType;

  // Converter fields start null and are filled on first use by the synchronized getters further
  // down; code should always reach them through those getters, never read the field directly, or
  // it may see null.
  private SecurityTypeConverter __securityTypeConverter;

  private UserTypeTypeConverter __userTypeTypeConverter;

  private PrimitiveListTypeConverter __primitiveListTypeConverter;

  private LocalizedStringTypeConverter __localizedStringTypeConverter;

  private ContractBillStateStatusTypeConverter __contractBillStateStatusTypeConverter;

  private EqualizedLevelTypeConverter __equalizedLevelTypeConverter;

  private BarometerColorTypeConverter __barometerColorTypeConverter;

  private SmartCounterConsumptionTypeConverter __smartCounterConsumptionTypeConverter;

  private CustomerClassTypeConverter __customerClassTypeConverter;

  private SmartInstallationTypeConverter __smartInstallationTypeConverter;

  // Builds the three write statements eagerly but leaves type converters unresolved, so
  // constructing the DAO touches no converter; the converters are looked up only when a bind or
  // read first needs them.
  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method must fill placeholders in the exact column order listed in createQuery: id,
    // full_name, type, then four boolean flags, then banner_ids. Adding a column means changing
    // both the SQL string and every index here.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a duplicate primary key fail with a constraint error instead of
        // replacing the row; inside the insert transaction that error stops the batch and the
        // whole batch is rolled back.
        return "INSERT OR ABORT INTO `customer` (`id`,`full_name`,`type`,`current_user_primary`,`can_sign_solar_park_contract`,`show_conclude_electricity_contract`,`has_insurance`,`banner_ids`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // A null id is bound as SQL NULL rather than passed to bindString, which would not accept
        // null; the same pattern repeats for each nullable text column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The full name is stored in its converted string form, not as the SecureString object;
        // the reads below reverse this with the same converter's from method, so both directions
        // must stay paired.
        final String _tmp = __securityTypeConverter().to(value.getFullName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The customer type is stored as the string the UserType converter produces;
        // deleteByCustomerType, getAll and getAllIds convert their argument with the same
        // converter, so stored values and query arguments match only while this converter stays
        // stable.
        final String _tmp_1 = __userTypeTypeConverter().to(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false;
        // readers treat any nonzero value as true.
        final int _tmp_2 = value.getPrimaryUser() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getCanSignSolarParkContract() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getShowConcludeElectricityContract() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5 = value.getHasInsurance() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        // The banner id list is flattened into a single string by the primitive-list converter; a
        // null result is stored as NULL in column 8.
        final String _tmp_6 = __primitiveListTypeConverter().to(value.getBannerIds());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
      }
    };
    // Update adapter whose bind fills nine placeholders: positions 1 to 8 are the new column
    // values and position 9 is the id used in the WHERE clause.
    this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT also rewrites the id column; since the WHERE clause and the SET clause
        // both take value.getId(), the id effectively stays the same. A Customer whose id matches
        // no row updates nothing and raises no error.
        return "UPDATE OR ABORT `customer` SET `id` = ?,`full_name` = ?,`type` = ?,`current_user_primary` = ?,`can_sign_solar_park_contract` = ?,`show_conclude_electricity_contract` = ?,`has_insurance` = ?,`banner_ids` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = __securityTypeConverter().to(value.getFullName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __userTypeTypeConverter().to(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final int _tmp_2 = value.getPrimaryUser() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getCanSignSolarParkContract() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4 = value.getShowConcludeElectricityContract() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5 = value.getHasInsurance() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final String _tmp_6 = __primitiveListTypeConverter().to(value.getBannerIds());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        // Position 9 is the WHERE id; a null id binds NULL, and because `id` = NULL is never true
        // in SQL, such an update matches no row.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    // Shared statement for deleting every customer of one type; the single placeholder takes the
    // converted type string.
    this.__preparedStmtOfDeleteByCustomerType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer WHERE type == ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction: each Customer is bound and executed in turn, and if
  // any insert aborts, for example on a duplicate id, endTransaction runs without a success mark
  // and every row from this call is rolled back. An empty list commits an empty transaction.
  @Override
  public Object insert(final List<Customer> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin, setTransactionSuccessful and end sequence is what makes the batch
        // atomic; setTransactionSuccessful is reached only after every insert returned, and
        // endTransaction in finally commits or rolls back accordingly.
        __db.beginTransaction();
        try {
          // The adapter runs the same compiled INSERT once per list element, so a list of three
          // customers issues three INSERT executions inside this one transaction.
          __insertionAdapterOfCustomer.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates every customer in the list by id inside one transaction; rows that do not exist are
  // skipped silently, while a constraint failure rolls back all updates of the call.
  @Override
  public Object update(final List<Customer> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per item; the count of changed rows it produces is
          // discarded, since this method returns Unit.
          __updateAdapterOfCustomer.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-item variant of the list update, with the same transaction wrapping so a failure leaves
  // the row unchanged.
  @Override
  public Object update(final Customer item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomer.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every customer whose stored type string equals the converted customerType. Rows in the
  // reference tables are not touched here; whatever happens to them depends on the schema, which
  // this method does not handle itself.
  @Override
  public Object deleteByCustomerType(final CustomerType customerType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and its argument bound before the transaction opens;
        // release in the finally block below returns it for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerType.acquire();
        // A null conversion result binds NULL, and since type == NULL is never true in SQL, such a
        // call deletes nothing.
        final String _tmp = __userTypeTypeConverter().to(customerType);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release happens after endTransaction, so the statement is not handed back while its
          // transaction is still open.
          __preparedStmtOfDeleteByCustomerType.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns all customers of one type, or an empty list when none match. The query object is built
  // and bound on the calling thread, before the coroutine runs; only the cursor work happens
  // inside the Callable.
  @Override
  public Object getAll(final CustomerType customerType,
      final Continuation<? super List<Customer>> continuation) {
    final String _sql = "SELECT * FROM customer WHERE type == ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it must be
    // returned with release, done in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = __userTypeTypeConverter().to(customerType);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // The cancellation signal lets Room abort the running SQLite query if the calling coroutine is
    // cancelled, instead of letting it finish unobserved.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read runs without a transaction, because it is a single query over
    // one table.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per call rather than assumed;
          // getColumnIndexOrThrow fails fast if the table lacks a column, for example after a
          // schema change that this code was not updated for.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrimaryUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_primary");
          final int _cursorIndexOfCanSignSolarParkContract = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sign_solar_park_contract");
          final int _cursorIndexOfShowConcludeElectricityContract = CursorUtil.getColumnIndexOrThrow(_cursor, "show_conclude_electricity_contract");
          final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "has_insurance");
          final int _cursorIndexOfBannerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_ids");
          // The list is presized to the row count, so a result of 40 rows allocates once.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customer _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final SecureString _tmpFullName;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFullName);
            }
            // The stored string goes back through the same converter that produced it on insert,
            // turning it into a SecureString; a NULL column reaches the converter as null, and
            // what that yields is up to the converter.
            _tmpFullName = __securityTypeConverter().from(_tmp_1);
            final CustomerType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __userTypeTypeConverter().from(_tmp_2);
            final boolean _tmpPrimaryUser;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPrimaryUser);
            // Flags are rebuilt as value != 0, so a stored 1 gives true and 0 gives false.
            _tmpPrimaryUser = _tmp_3 != 0;
            final boolean _tmpCanSignSolarParkContract;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanSignSolarParkContract);
            _tmpCanSignSolarParkContract = _tmp_4 != 0;
            final boolean _tmpShowConcludeElectricityContract;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowConcludeElectricityContract);
            _tmpShowConcludeElectricityContract = _tmp_5 != 0;
            final boolean _tmpHasInsurance;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasInsurance);
            _tmpHasInsurance = _tmp_6 != 0;
            final List<Integer> _tmpBannerIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBannerIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfBannerIds);
            }
            // The banner id string is parsed back into a list of integers by the primitive-list
            // converter, the inverse of the conversion in the insert and update adapters.
            _tmpBannerIds = __primitiveListTypeConverter().from(_tmp_7);
            // Arguments follow the Customer constructor order, which here matches the column
            // order; if the constructor gains or reorders parameters, this call and its copies in
            // the other readers must change together.
            _item = new Customer(_tmpId,_tmpFullName,_tmpType,_tmpPrimaryUser,_tmpCanSignSolarParkContract,_tmpShowConcludeElectricityContract,_tmpHasInsurance,_tmpBannerIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor and releasing the pooled query both happen in finally, so an
          // exception while mapping a row does not leak either one.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns only the id column of customers of one type, avoiding the converter work that getAll
  // does for full rows.
  @Override
  public Object getAllIds(final CustomerType customerType,
      final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT id FROM customer WHERE type == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = __userTypeTypeConverter().to(customerType);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column in this SELECT, so it is read by position; a NULL id
            // becomes a null list element rather than being skipped.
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

  // Looks up one customer by id and yields null when no row matches.
  @Override
  public Object getById(final String id, final Continuation<? super Customer> continuation) {
    final String _sql = "SELECT * FROM customer WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Customer>() {
      @Override
      public Customer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrimaryUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_primary");
          final int _cursorIndexOfCanSignSolarParkContract = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sign_solar_park_contract");
          final int _cursorIndexOfShowConcludeElectricityContract = CursorUtil.getColumnIndexOrThrow(_cursor, "show_conclude_electricity_contract");
          final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "has_insurance");
          final int _cursorIndexOfBannerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_ids");
          final Customer _result;
          // Only the first row is mapped; with id as the key there is at most one, and an empty
          // cursor falls through to the null result.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final SecureString _tmpFullName;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFullName);
            }
            _tmpFullName = __securityTypeConverter().from(_tmp);
            final CustomerType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __userTypeTypeConverter().from(_tmp_1);
            final boolean _tmpPrimaryUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrimaryUser);
            _tmpPrimaryUser = _tmp_2 != 0;
            final boolean _tmpCanSignSolarParkContract;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanSignSolarParkContract);
            _tmpCanSignSolarParkContract = _tmp_3 != 0;
            final boolean _tmpShowConcludeElectricityContract;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowConcludeElectricityContract);
            _tmpShowConcludeElectricityContract = _tmp_4 != 0;
            final boolean _tmpHasInsurance;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasInsurance);
            _tmpHasInsurance = _tmp_5 != 0;
            final List<Integer> _tmpBannerIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfBannerIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfBannerIds);
            }
            _tmpBannerIds = __primitiveListTypeConverter().from(_tmp_6);
            _result = new Customer(_tmpId,_tmpFullName,_tmpType,_tmpPrimaryUser,_tmpCanSignSolarParkContract,_tmpShowConcludeElectricityContract,_tmpHasInsurance,_tmpBannerIds);
          } else {
            // A missing customer is reported as null rather than by an exception, so callers must
            // check the result.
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

  // Loads one customer and its contracts, each contract with its items, across three levels of
  // tables. The result is null when no customer has this id, and the contract list is empty rather
  // than null when the customer has no contracts.
  @Override
  public Object getWithContractById(final String id,
      final Continuation<? super CustomerWithContracts> continuation) {
    final String _sql = "SELECT * FROM customer WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag together with the explicit transaction below makes the customer query and the
    // nested contract and item queries read one consistent state, so a concurrent write cannot
    // slip between them.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CustomerWithContracts>() {
      @Override
      public CustomerWithContracts call() throws Exception {
        // The transaction is begun before the cursor opens and ended in the outer finally, after
        // the cursor is closed, so every nested fetch runs inside it.
        __db.beginTransaction();
        try {
          // This cursor is traversed twice, first to collect keys and then to build the result,
          // and this call, like the other two-pass reads here, passes true for the copy flag,
          // while the single-pass fetches pass false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPrimaryUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_primary");
            final int _cursorIndexOfCanSignSolarParkContract = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sign_solar_park_contract");
            final int _cursorIndexOfShowConcludeElectricityContract = CursorUtil.getColumnIndexOrThrow(_cursor, "show_conclude_electricity_contract");
            final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "has_insurance");
            final int _cursorIndexOfBannerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_ids");
            // Map from customer id to a list that the relation fetch will fill; it holds one entry
            // per distinct id found in the cursor.
            final ArrayMap<String, ArrayList<ContractWithRefs>> _collectionContract = new ArrayMap<String, ArrayList<ContractWithRefs>>();
            // The first pass only registers each customer id with an empty list, so the next fetch
            // knows which ids to query; repeated ids share one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ContractWithRefs> _tmpRelation = _collectionContract.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ContractWithRefs>();
                _collectionContract.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinding to position -1 lets the next moveToFirst or moveToNext start again at the
            // first row after the key-collection pass has reached the end.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place with each customer's contracts; no value is
            // returned, so the lists gathered above are the ones read below.
            __fetchRelationshipcontractAslvCytavelElektrumClientDataModelContractWithRefs(_collectionContract);
            final CustomerWithContracts _result;
            // Only the first row is turned into a result, as the query selects by id; no row means
            // the result is null.
            if (_cursor.moveToFirst()) {
              final Customer _tmpCustomer;
              final String _tmpId;
              // The customer object is null only when every one of its eight columns is NULL,
              // which lets an all-NULL row become a CustomerWithContracts with a null customer
              // instead of a Customer filled with defaults.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrimaryUser) && _cursor.isNull(_cursorIndexOfCanSignSolarParkContract) && _cursor.isNull(_cursorIndexOfShowConcludeElectricityContract) && _cursor.isNull(_cursorIndexOfHasInsurance) && _cursor.isNull(_cursorIndexOfBannerIds)) {
                _tmpCustomer = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final SecureString _tmpFullName;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfFullName);
                }
                _tmpFullName = __securityTypeConverter().from(_tmp);
                final CustomerType _tmpType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __userTypeTypeConverter().from(_tmp_1);
                final boolean _tmpPrimaryUser;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPrimaryUser);
                _tmpPrimaryUser = _tmp_2 != 0;
                final boolean _tmpCanSignSolarParkContract;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanSignSolarParkContract);
                _tmpCanSignSolarParkContract = _tmp_3 != 0;
                final boolean _tmpShowConcludeElectricityContract;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowConcludeElectricityContract);
                _tmpShowConcludeElectricityContract = _tmp_4 != 0;
                final boolean _tmpHasInsurance;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasInsurance);
                _tmpHasInsurance = _tmp_5 != 0;
                final List<Integer> _tmpBannerIds;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfBannerIds)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfBannerIds);
                }
                _tmpBannerIds = __primitiveListTypeConverter().from(_tmp_6);
                _tmpCustomer = new Customer(_tmpId,_tmpFullName,_tmpType,_tmpPrimaryUser,_tmpCanSignSolarParkContract,_tmpShowConcludeElectricityContract,_tmpHasInsurance,_tmpBannerIds);
              }
              final ArrayList<ContractWithRefs> _tmpContractWithRefsCollection;
              // The contract list is found again by the same id string used as key in the first
              // pass, so both lookups must read the same column.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ContractWithRefs> _tmp_7 = _collectionContract.get(_tmpKey_1);
              // A customer with no matching contracts gets a fresh empty list, so the result never
              // carries a null collection.
              if (_tmp_7 == null) {
                _tmpContractWithRefsCollection = new ArrayList<ContractWithRefs>();
              } else {
                _tmpContractWithRefsCollection = _tmp_7;
              }
              _result = new CustomerWithContracts(_tmpCustomer,_tmpContractWithRefsCollection);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after mapping completes; an exception
            // earlier makes endTransaction roll back, which for this read-only work only ends it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Loads several customers with their contracts and items in one call, producing one entry per
  // matching row; ids with no matching customer simply produce no entry, and the order follows the
  // database, not the input list.
  @Override
  public Object getWithContractByIds(final List<String> ids,
      final Continuation<? super List<CustomerWithContracts>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM customer WHERE id IN (");
    // One placeholder is written per input id; for three ids the SQL ends in IN (?,?,?) and three
    // arguments are bound. Unlike the relation fetches, this list is not split into batches of
    // 999.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Arguments are bound from index 1 in input order, and a null id is bound as NULL, which
    // matches no row in an IN comparison.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CustomerWithContracts>>() {
      @Override
      public List<CustomerWithContracts> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPrimaryUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_primary");
            final int _cursorIndexOfCanSignSolarParkContract = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sign_solar_park_contract");
            final int _cursorIndexOfShowConcludeElectricityContract = CursorUtil.getColumnIndexOrThrow(_cursor, "show_conclude_electricity_contract");
            final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "has_insurance");
            final int _cursorIndexOfBannerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_ids");
            final ArrayMap<String, ArrayList<ContractWithRefs>> _collectionContract = new ArrayMap<String, ArrayList<ContractWithRefs>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ContractWithRefs> _tmpRelation = _collectionContract.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ContractWithRefs>();
                _collectionContract.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontractAslvCytavelElektrumClientDataModelContractWithRefs(_collectionContract);
            // Unlike the single-id variant, every row becomes an element, each paired with the
            // contract list registered for its id during the first pass.
            final List<CustomerWithContracts> _result = new ArrayList<CustomerWithContracts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CustomerWithContracts _item_1;
              final Customer _tmpCustomer;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrimaryUser) && _cursor.isNull(_cursorIndexOfCanSignSolarParkContract) && _cursor.isNull(_cursorIndexOfShowConcludeElectricityContract) && _cursor.isNull(_cursorIndexOfHasInsurance) && _cursor.isNull(_cursorIndexOfBannerIds)) {
                _tmpCustomer = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final SecureString _tmpFullName;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfFullName);
                }
                _tmpFullName = __securityTypeConverter().from(_tmp);
                final CustomerType _tmpType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __userTypeTypeConverter().from(_tmp_1);
                final boolean _tmpPrimaryUser;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPrimaryUser);
                _tmpPrimaryUser = _tmp_2 != 0;
                final boolean _tmpCanSignSolarParkContract;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanSignSolarParkContract);
                _tmpCanSignSolarParkContract = _tmp_3 != 0;
                final boolean _tmpShowConcludeElectricityContract;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowConcludeElectricityContract);
                _tmpShowConcludeElectricityContract = _tmp_4 != 0;
                final boolean _tmpHasInsurance;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasInsurance);
                _tmpHasInsurance = _tmp_5 != 0;
                final List<Integer> _tmpBannerIds;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfBannerIds)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfBannerIds);
                }
                _tmpBannerIds = __primitiveListTypeConverter().from(_tmp_6);
                _tmpCustomer = new Customer(_tmpId,_tmpFullName,_tmpType,_tmpPrimaryUser,_tmpCanSignSolarParkContract,_tmpShowConcludeElectricityContract,_tmpHasInsurance,_tmpBannerIds);
              }
              final ArrayList<ContractWithRefs> _tmpContractWithRefsCollection;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ContractWithRefs> _tmp_7 = _collectionContract.get(_tmpKey_1);
              if (_tmp_7 == null) {
                _tmpContractWithRefsCollection = new ArrayList<ContractWithRefs>();
              } else {
                _tmpContractWithRefsCollection = _tmp_7;
              }
              _item_1 = new CustomerWithContracts(_tmpCustomer,_tmpContractWithRefsCollection);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Loads one customer with its contract reading states through the
  // customer_contract_reading_state_ref junction table; null when the id matches no customer, with
  // an empty list when the customer has no reading states.
  @Override
  public Object getWithContractReadingStatesById(final String id,
      final Continuation<? super CustomerWithReadingStates> continuation) {
    final String _sql = "SELECT * FROM customer WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CustomerWithReadingStates>() {
      @Override
      public CustomerWithReadingStates call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPrimaryUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_primary");
            final int _cursorIndexOfCanSignSolarParkContract = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sign_solar_park_contract");
            final int _cursorIndexOfShowConcludeElectricityContract = CursorUtil.getColumnIndexOrThrow(_cursor, "show_conclude_electricity_contract");
            final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "has_insurance");
            final int _cursorIndexOfBannerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_ids");
            final ArrayMap<String, ArrayList<ContractReadingState>> _collectionContractReadingStates = new ArrayMap<String, ArrayList<ContractReadingState>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ContractReadingState> _tmpRelation = _collectionContractReadingStates.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ContractReadingState>();
                _collectionContractReadingStates.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            // Fills each registered customer's list with ContractReadingState rows before the
            // customer row itself is mapped, inside the same transaction as the customer query.
            __fetchRelationshipcontractReadingStatesAslvCytavelElektrumClientDataModelContractReadingState(_collectionContractReadingStates);
            final CustomerWithReadingStates _result;
            if (_cursor.moveToFirst()) {
              final Customer _tmpCustomer;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrimaryUser) && _cursor.isNull(_cursorIndexOfCanSignSolarParkContract) && _cursor.isNull(_cursorIndexOfShowConcludeElectricityContract) && _cursor.isNull(_cursorIndexOfHasInsurance) && _cursor.isNull(_cursorIndexOfBannerIds)) {
                _tmpCustomer = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final SecureString _tmpFullName;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfFullName);
                }
                _tmpFullName = __securityTypeConverter().from(_tmp);
                final CustomerType _tmpType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __userTypeTypeConverter().from(_tmp_1);
                final boolean _tmpPrimaryUser;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPrimaryUser);
                _tmpPrimaryUser = _tmp_2 != 0;
                final boolean _tmpCanSignSolarParkContract;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanSignSolarParkContract);
                _tmpCanSignSolarParkContract = _tmp_3 != 0;
                final boolean _tmpShowConcludeElectricityContract;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowConcludeElectricityContract);
                _tmpShowConcludeElectricityContract = _tmp_4 != 0;
                final boolean _tmpHasInsurance;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasInsurance);
                _tmpHasInsurance = _tmp_5 != 0;
                final List<Integer> _tmpBannerIds;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfBannerIds)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfBannerIds);
                }
                _tmpBannerIds = __primitiveListTypeConverter().from(_tmp_6);
                _tmpCustomer = new Customer(_tmpId,_tmpFullName,_tmpType,_tmpPrimaryUser,_tmpCanSignSolarParkContract,_tmpShowConcludeElectricityContract,_tmpHasInsurance,_tmpBannerIds);
              }
              final ArrayList<ContractReadingState> _tmpContractReadingStatesCollection;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ContractReadingState> _tmp_7 = _collectionContractReadingStates.get(_tmpKey_1);
              if (_tmp_7 == null) {
                _tmpContractReadingStatesCollection = new ArrayList<ContractReadingState>();
              } else {
                _tmpContractReadingStatesCollection = _tmp_7;
              }
              _result = new CustomerWithReadingStates(_tmpCustomer,_tmpContractReadingStatesCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Loads one customer with its contract bill states through the customer_contract_bill_state_ref
  // junction table, following the same two-pass, single-transaction pattern as the reading-state
  // variant.
  @Override
  public Object getWithContractBillStatesById(final String id,
      final Continuation<? super CustomerWithBillStates> continuation) {
    final String _sql = "SELECT * FROM customer WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CustomerWithBillStates>() {
      @Override
      public CustomerWithBillStates call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPrimaryUser = CursorUtil.getColumnIndexOrThrow(_cursor, "current_user_primary");
            final int _cursorIndexOfCanSignSolarParkContract = CursorUtil.getColumnIndexOrThrow(_cursor, "can_sign_solar_park_contract");
            final int _cursorIndexOfShowConcludeElectricityContract = CursorUtil.getColumnIndexOrThrow(_cursor, "show_conclude_electricity_contract");
            final int _cursorIndexOfHasInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "has_insurance");
            final int _cursorIndexOfBannerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_ids");
            final ArrayMap<String, ArrayList<ContractBillState>> _collectionContractBillStates = new ArrayMap<String, ArrayList<ContractBillState>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ContractBillState> _tmpRelation = _collectionContractBillStates.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<ContractBillState>();
                _collectionContractBillStates.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            // Populates the bill-state lists in place, keyed by customer id, before the first row
            // is mapped into the result.
            __fetchRelationshipcontractBillStateAslvCytavelElektrumClientDataModelContractBillState(_collectionContractBillStates);
            final CustomerWithBillStates _result;
            if (_cursor.moveToFirst()) {
              final Customer _tmpCustomer;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfPrimaryUser) && _cursor.isNull(_cursorIndexOfCanSignSolarParkContract) && _cursor.isNull(_cursorIndexOfShowConcludeElectricityContract) && _cursor.isNull(_cursorIndexOfHasInsurance) && _cursor.isNull(_cursorIndexOfBannerIds)) {
                _tmpCustomer = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final SecureString _tmpFullName;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfFullName);
                }
                _tmpFullName = __securityTypeConverter().from(_tmp);
                final CustomerType _tmpType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __userTypeTypeConverter().from(_tmp_1);
                final boolean _tmpPrimaryUser;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPrimaryUser);
                _tmpPrimaryUser = _tmp_2 != 0;
                final boolean _tmpCanSignSolarParkContract;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanSignSolarParkContract);
                _tmpCanSignSolarParkContract = _tmp_3 != 0;
                final boolean _tmpShowConcludeElectricityContract;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowConcludeElectricityContract);
                _tmpShowConcludeElectricityContract = _tmp_4 != 0;
                final boolean _tmpHasInsurance;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasInsurance);
                _tmpHasInsurance = _tmp_5 != 0;
                final List<Integer> _tmpBannerIds;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfBannerIds)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfBannerIds);
                }
                _tmpBannerIds = __primitiveListTypeConverter().from(_tmp_6);
                _tmpCustomer = new Customer(_tmpId,_tmpFullName,_tmpType,_tmpPrimaryUser,_tmpCanSignSolarParkContract,_tmpShowConcludeElectricityContract,_tmpHasInsurance,_tmpBannerIds);
              }
              final ArrayList<ContractBillState> _tmpContractBillStatesCollection;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              final ArrayList<ContractBillState> _tmp_7 = _collectionContractBillStates.get(_tmpKey_1);
              if (_tmp_7 == null) {
                _tmpContractBillStatesCollection = new ArrayList<ContractBillState>();
              } else {
                _tmpContractBillStatesCollection = _tmp_7;
              }
              _result = new CustomerWithBillStates(_tmpCustomer,_tmpContractBillStatesCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports whether a customer with this id exists, as the integer SQLite returns from EXISTS: 1
  // when a row matches, 0 otherwise.
  @Override
  public Object exists(final String id, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT EXISTS (SELECT * FROM customer WHERE `id` == ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An EXISTS query always yields one row, so the null branches here are reached only if
          // the cursor returns no row or a NULL value.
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

  // Deletes all customers whose id appears in the list inside one transaction. Unlike the other
  // writes, the SQL is built on each call because the number of placeholders depends on the list
  // size.
  @Override
  public Object deleteIn(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM customer WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh because its placeholder count varies; with two ids it
        // reads DELETE FROM customer WHERE id IN (?,?). It is not taken from the shared statement
        // pool, so there is nothing to release afterwards.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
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

  // Lists the ten converter classes this DAO resolves through __db.getTypeConverter, including
  // those used only when mapping related contracts, items and bill states; a converter added to a
  // getter below needs to be added here as well.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(SecurityTypeConverter.class, UserTypeTypeConverter.class, PrimitiveListTypeConverter.class, EqualizedLevelTypeConverter.class, BarometerColorTypeConverter.class, SmartCounterConsumptionTypeConverter.class, CustomerClassTypeConverter.class, SmartInstallationTypeConverter.class, LocalizedStringTypeConverter.class, ContractBillStateStatusTypeConverter.class);
  }

  // The synchronized check-then-set ensures that concurrent first calls resolve the converter once
  // and all callers see the same cached instance; later calls return the cached field.
  private synchronized SecurityTypeConverter __securityTypeConverter() {
    if (__securityTypeConverter == null) {
      __securityTypeConverter = __db.getTypeConverter(SecurityTypeConverter.class);
    }
    return __securityTypeConverter;
  }

  private synchronized UserTypeTypeConverter __userTypeTypeConverter() {
    if (__userTypeTypeConverter == null) {
      __userTypeTypeConverter = __db.getTypeConverter(UserTypeTypeConverter.class);
    }
    return __userTypeTypeConverter;
  }

  private synchronized PrimitiveListTypeConverter __primitiveListTypeConverter() {
    if (__primitiveListTypeConverter == null) {
      __primitiveListTypeConverter = __db.getTypeConverter(PrimitiveListTypeConverter.class);
    }
    return __primitiveListTypeConverter;
  }

  // Fills, in place, the item lists of a map keyed by contract id, joining the item table through
  // contract_item_ref. It is called from the contract fetch for the contracts it has just read,
  // and rows whose contract id is not a key in the map are ignored.
  private void __fetchRelationshipitemAslvCytavelElektrumClientDataModelItem(
      final ArrayMap<String, ArrayList<Item>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means there is nothing to bind, so the method returns before building an IN
    // clause with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keys beyond 999 are split into chunks so that no single statement binds more than 999
    // parameters, the long-standing default SQLite limit. For 2500 keys the loop makes recursive
    // calls with 999, 999 and then 502 keys.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Item>> _tmpInnerMap = new ArrayMap<String, ArrayList<Item>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the very same list objects as the caller's map, so items added
        // during the recursive call land directly in the caller's lists; no merging step is
        // needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipitemAslvCytavelElektrumClientDataModelItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Item>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk; when the key count is an exact multiple of 999 the
      // counter is already back at 0 and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipitemAslvCytavelElektrumClientDataModelItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction column contract_id is selected last, after the eight item columns, so each row
    // carries the key that tells which contract's list it belongs to; an item linked to two
    // requested contracts comes back as two rows.
    _stringBuilder.append("SELECT `item`.`id` AS `id`,`item`.`eic` AS `eic`,`item`.`address` AS `address`,`item`.`has_smart_counter` AS `has_smart_counter`,`item`.`has_manual_counter` AS `has_manual_counter`,`item`.`customer_eic` AS `customer_eic`,`item`.`consumption_current` AS `consumption_current`,`item`.`consumption_date` AS `consumption_date`,_junction.`contract_id` FROM `contract_item_ref` AS _junction INNER JOIN `item` ON (_junction.`item_id` = `item`.`id`) WHERE _junction.`contract_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.contract_id;
      final int _itemKeyIndex = 8;
      // The junction key is read by fixed position 8 because it follows the eight item columns, 0
      // to 7, in the SELECT list; changing that column list means updating this index too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEic = CursorUtil.getColumnIndexOrThrow(_cursor, "eic");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfHasSmartCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_smart_counter");
      final int _cursorIndexOfHasManualCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "has_manual_counter");
      final int _cursorIndexOfCustomerEic = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_eic");
      final int _cursorIndexOfConsumptionCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_current");
      final int _cursorIndexOfConsumptionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption_date");
      // Single pass over the joined rows: each row is matched to its contract's list by the
      // junction key and appended in cursor order.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Item> _tmpRelation = _map.get(_tmpKey);
        // Rows for keys not in this map are skipped; during chunking each call's map holds only
        // its own chunk of keys.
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
          final Boolean _tmpHasSmartCounter;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfHasSmartCounter)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfHasSmartCounter);
          }
          // These counter flags are nullable Booleans: a NULL column gives null, 0 gives false,
          // and any other integer gives true.
          _tmpHasSmartCounter = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpHasManualCounter;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHasManualCounter)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasManualCounter);
          }
          _tmpHasManualCounter = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpCustomerEic;
          if (_cursor.isNull(_cursorIndexOfCustomerEic)) {
            _tmpCustomerEic = null;
          } else {
            _tmpCustomerEic = _cursor.getString(_cursorIndexOfCustomerEic);
          }
          final Consumption _tmpConsumption;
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
          // The embedded consumption object is null only when both of its columns are NULL; if
          // just one is set, a Consumption is built with the other field null.
          if (_cursor.isNull(_cursorIndexOfConsumptionCurrent) && _cursor.isNull(_cursorIndexOfConsumptionDate)) {
            _tmpConsumption = null;
          } else {
            _tmpConsumption = new Consumption(_tmpCurrent,_tmpDate);
          }
          // Consumption is passed before customerEic here, unlike the column order, so the
          // arguments must follow the Item constructor rather than the SELECT list.
          _item_1 = new Item(_tmpId,_tmpEic,_tmpAddress,_tmpHasSmartCounter,_tmpHasManualCounter,_tmpConsumption,_tmpCustomerEic);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Getters for the converters needed by related entities follow the same synchronized lazy
  // pattern; they are first touched only when contract or bill-state rows are mapped.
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

  // Fills, in place, the contract lists of a map keyed by customer id via customer_contract_ref,
  // and for each contract also loads its items. It is called from both contract-loading reads
  // inside their open transaction, so its nested queries share that transaction.
  private void __fetchRelationshipcontractAslvCytavelElektrumClientDataModelContractWithRefs(
      final ArrayMap<String, ArrayList<ContractWithRefs>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks more than 999 customer ids into separate recursive calls, as in the item fetch; for
    // 1000 keys that is one call with 999 keys and one with 1.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ContractWithRefs>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContractWithRefs>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcontractAslvCytavelElektrumClientDataModelContractWithRefs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ContractWithRefs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontractAslvCytavelElektrumClientDataModelContractWithRefs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirty contract columns are selected, followed by the junction customer_id; the five
    // smart_current_consumption columns make up an embedded object rather than a separate table.
    _stringBuilder.append("SELECT `contract`.`id` AS `id`,`contract`.`address` AS `address`,`contract`.`has_reading_access` AS `has_reading_access`,`contract`.`has_bill_access` AS `has_bill_access`,`contract`.`has_gas_object` AS `has_gas_object`,`contract`.`has_electricity_object` AS `has_electricity_object`,`contract`.`has_smart_counters` AS `has_smart_counters`,`contract`.`has_balanced_bill` AS `has_balanced_bill`,`contract`.`has_manual_counters` AS `has_manual_counters`,`contract`.`has_smart_gas_counters` AS `has_smart_gas_counters`,`contract`.`has_manual_gas_counters` AS `has_manual_gas_counters`,`contract`.`has_proposal` AS `has_proposal`,`contract`.`has_contract_access` AS `has_contract_access`,`contract`.`balanced_bill_barometer` AS `balanced_bill_barometer`,`contract`.`barometer_color` AS `barometer_color`,`contract`.`smart_counter_consumptions` AS `smart_counter_consumptions`,`contract`.`has_discount` AS `has_discount`,`contract`.`has_solar_park` AS `has_solar_park`,`contract`.`can_sign_solar_park_contract` AS `can_sign_solar_park_contract`,`contract`.`customer_class` AS `customer_class`,`contract`.`invoice_prognosis_day` AS `invoice_prognosis_day`,`contract`.`invoice_estimate` AS `invoice_estimate`,`contract`.`has_solar_monitoring` AS `has_solar_monitoring`,`contract`.`solar_installations` AS `solar_installations`,`contract`.`neto` AS `neto`,`contract`.`smart_current_consumption_id` AS `smart_current_consumption_id`,`contract`.`smart_current_consumption_eicCode` AS `smart_current_consumption_eicCode`,`contract`.`smart_current_consumption_current` AS `smart_current_consumption_current`,`contract`.`smart_current_consumption_date` AS `smart_current_consumption_date`,`contract`.`smart_current_consumption_address` AS `smart_current_consumption_address`,_junction.`customer_id` FROM `customer_contract_ref` AS _junction INNER JOIN `contract` ON (_junction.`contract_id` = `contract`.`id`) WHERE _junction.`customer_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This cursor is walked twice, once to collect contract ids for the item fetch and once to
    // build contracts, and the copy flag is true here as in the other two-pass reads.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // _junction.customer_id;
      final int _itemKeyIndex = 30;
      // The junction key sits at position 30 because the thirty contract columns occupy positions
      // 0 to 29 in the SELECT list; the other positions are resolved by name.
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
      final int _cursorIndexOfIsNeto = CursorUtil.getColumnIndexOrThrow(_cursor, "neto");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_id");
      final int _cursorIndexOfEicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_eicCode");
      final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_current");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_date");
      final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_current_consumption_address");
      // Second-level map from contract id to item list, filled by the item fetch before any
      // ContractWithRefs is built.
      final ArrayMap<String, ArrayList<Item>> _collectionItem = new ArrayMap<String, ArrayList<Item>>();
      while (_cursor.moveToNext()) {
        // Items are keyed by contract id, not customer id; a contract shared by two customers
        // appears on two rows but registers one key, and both ContractWithRefs end up holding that
        // same item list object.
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        ArrayList<Item> _tmpRelation = _collectionItem.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<Item>();
          _collectionItem.put(_tmpKey, _tmpRelation);
        }
      }
      // Rewinds after collecting contract ids so that the build loop below starts again at the
      // first row.
      _cursor.moveToPosition(-1);
      // Runs the nested item query for all contract ids gathered above, in 999-key chunks if
      // needed, before the contracts are built.
      __fetchRelationshipitemAslvCytavelElektrumClientDataModelItem(_collectionItem);
      while (_cursor.moveToNext()) {
        // Reads the customer id from the junction column to pick which customer's list this
        // contract is added to.
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<ContractWithRefs> _tmpRelation_1 = _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final ContractWithRefs _item_1;
          final Contract _tmpContract;
          // A Contract is built only when at least one of its thirty columns is non-NULL;
          // otherwise the ContractWithRefs holds a null contract alongside its item list.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfHasReadingAccess) && _cursor.isNull(_cursorIndexOfHasBillAccess) && _cursor.isNull(_cursorIndexOfHasGasObject) && _cursor.isNull(_cursorIndexOfHasElectricityObject) && _cursor.isNull(_cursorIndexOfHasSmartCounters) && _cursor.isNull(_cursorIndexOfHasBalancedBill) && _cursor.isNull(_cursorIndexOfHasManualCounters) && _cursor.isNull(_cursorIndexOfHasSmartGasCounters) && _cursor.isNull(_cursorIndexOfHasManualGasCounters) && _cursor.isNull(_cursorIndexOfHasProposal) && _cursor.isNull(_cursorIndexOfHasContractAccess) && _cursor.isNull(_cursorIndexOfBalancedBillBarometer) && _cursor.isNull(_cursorIndexOfBarometerColor) && _cursor.isNull(_cursorIndexOfSmartCounterConsumptions) && _cursor.isNull(_cursorIndexOfHasDiscount) && _cursor.isNull(_cursorIndexOfHasSolarPark) && _cursor.isNull(_cursorIndexOfCanSignSolarParkContract) && _cursor.isNull(_cursorIndexOfCustomerClass) && _cursor.isNull(_cursorIndexOfInvoicePrognosisDay) && _cursor.isNull(_cursorIndexOfInvoiceEstimate) && _cursor.isNull(_cursorIndexOfHasSolarMonitoring) && _cursor.isNull(_cursorIndexOfSolarInstallations) && _cursor.isNull(_cursorIndexOfIsNeto) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfEicCode) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAddress_1)) {
            _tmpContract = null;
          } else {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final SecureString _tmpAddress;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddress);
            }
            // The contract address is stored in the same converted form as the customer full name
            // and comes back as a SecureString through the same converter.
            _tmpAddress = __securityTypeConverter().from(_tmp);
            final boolean _tmpHasReadingAccess;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasReadingAccess);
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
            final boolean _tmpHasSmartCounter;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasSmartCounters);
            _tmpHasSmartCounter = _tmp_5 != 0;
            final boolean _tmpHasBalancedBill;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasBalancedBill);
            _tmpHasBalancedBill = _tmp_6 != 0;
            final boolean _tmpHasManualCounter;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasManualCounters);
            _tmpHasManualCounter = _tmp_7 != 0;
            final boolean _tmpHasSmartGasCounter;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfHasSmartGasCounters);
            _tmpHasSmartGasCounter = _tmp_8 != 0;
            final boolean _tmpHasManualGasCounter;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHasManualGasCounters);
            _tmpHasManualGasCounter = _tmp_9 != 0;
            final boolean _tmpHasProposal;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHasProposal);
            _tmpHasProposal = _tmp_10 != 0;
            final boolean _tmpHasContractAccess;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasContractAccess);
            _tmpHasContractAccess = _tmp_11 != 0;
            final EqualisedLevel _tmpBalancedBillBarometer;
            final Integer _tmpBalancedBillBarometer_1;
            if (_cursor.isNull(_cursorIndexOfBalancedBillBarometer)) {
              _tmpBalancedBillBarometer_1 = null;
            } else {
              _tmpBalancedBillBarometer_1 = _cursor.getInt(_cursorIndexOfBalancedBillBarometer);
            }
            // The barometer level is read as a nullable Integer, so NULL is passed to the
            // converter as null instead of as 0.
            _tmpBalancedBillBarometer = __equalizedLevelTypeConverter().from(_tmpBalancedBillBarometer_1);
            final BarometerColor _tmpBarometerColor;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBarometerColor)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfBarometerColor);
            }
            _tmpBarometerColor = __barometerColorTypeConverter().from(_tmp_12);
            final List<SmartCounterConsumption> _tmpSmartCounterConsumptions;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSmartCounterConsumptions)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSmartCounterConsumptions);
            }
            // The smart_counter_consumptions column holds a whole list in one string, which this
            // converter parses into SmartCounterConsumption objects.
            _tmpSmartCounterConsumptions = __smartCounterConsumptionTypeConverter().from(_tmp_13);
            final boolean _tmpHasDiscount;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfHasDiscount);
            _tmpHasDiscount = _tmp_14 != 0;
            final boolean _tmpHasSolarPark;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfHasSolarPark);
            _tmpHasSolarPark = _tmp_15 != 0;
            final boolean _tmpCanSignSolarParkContract;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfCanSignSolarParkContract);
            _tmpCanSignSolarParkContract = _tmp_16 != 0;
            final CustomerClass _tmpCustomerClass;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCustomerClass)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomerClass);
            }
            _tmpCustomerClass = __customerClassTypeConverter().from(_tmp_17);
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
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfHasSolarMonitoring);
            _tmpHasSolarMonitoring = _tmp_18 != 0;
            final List<SolarInstallation> _tmpSolarInstallations;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSolarInstallations)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSolarInstallations);
            }
            // Solar installations are likewise a list serialized into one column and parsed by
            // their own converter.
            _tmpSolarInstallations = __smartInstallationTypeConverter().from(_tmp_19);
            final boolean _tmpIsNeto;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsNeto);
            _tmpIsNeto = _tmp_20 != 0;
            final SmartCounterConsumption _tmpSmartCurrentConsumption;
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
            // The embedded current consumption is null only when all five of its columns are NULL;
            // otherwise a SmartCounterConsumption is built, with any missing fields left null.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfEicCode) && _cursor.isNull(_cursorIndexOfCurrent) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAddress_1)) {
              _tmpSmartCurrentConsumption = null;
            } else {
              _tmpSmartCurrentConsumption = new SmartCounterConsumption(_tmpId_1,_tmpEicCode,_tmpCurrent,_tmpDate,_tmpAddress_1);
            }
            // The current consumption is passed before the consumption list, which differs from
            // the SELECT order, so the arguments must follow the Contract constructor when either
            // changes.
            _tmpContract = new Contract(_tmpId,_tmpAddress,_tmpHasReadingAccess,_tmpHasBillAccess,_tmpHasGasObject,_tmpHasElectricityObject,_tmpHasSmartCounter,_tmpHasBalancedBill,_tmpHasManualCounter,_tmpHasSmartGasCounter,_tmpHasManualGasCounter,_tmpHasProposal,_tmpHasContractAccess,_tmpBalancedBillBarometer,_tmpBarometerColor,_tmpSmartCurrentConsumption,_tmpSmartCounterConsumptions,_tmpHasDiscount,_tmpHasSolarPark,_tmpCanSignSolarParkContract,_tmpCustomerClass,_tmpInvoicePrognosisDay,_tmpInvoiceEstimate,_tmpHasSolarMonitoring,_tmpSolarInstallations,_tmpIsNeto);
          }
          final ArrayList<Item> _tmpItemCollection;
          // Item lists are looked up by the contract's own id, the key used when collecting; a
          // contract with no items gets a new empty list.
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          final ArrayList<Item> _tmp_21 = _collectionItem.get(_tmpKey_2);
          if (_tmp_21 == null) {
            _tmpItemCollection = new ArrayList<Item>();
          } else {
            _tmpItemCollection = _tmp_21;
          }
          _item_1 = new ContractWithRefs(_tmpContract,_tmpItemCollection);
          _tmpRelation_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills, in place, the reading-state lists of a map keyed by customer id via the
  // customer_contract_reading_state_ref junction, using the same empty-check and 999-key chunking
  // as the other fetches.
  private void __fetchRelationshipcontractReadingStatesAslvCytavelElektrumClientDataModelContractReadingState(
      final ArrayMap<String, ArrayList<ContractReadingState>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ContractReadingState>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContractReadingState>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcontractReadingStatesAslvCytavelElektrumClientDataModelContractReadingState(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ContractReadingState>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontractReadingStatesAslvCytavelElektrumClientDataModelContractReadingState(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine reading-state columns are followed by the junction customer_id, which links each state
    // row back to the customer that requested it.
    _stringBuilder.append("SELECT `contract_reading_states`.`id` AS `id`,`contract_reading_states`.`electricity_submission_possible` AS `electricity_submission_possible`,`contract_reading_states`.`electricity_period_active` AS `electricity_period_active`,`contract_reading_states`.`electricity_period_upcoming` AS `electricity_period_upcoming`,`contract_reading_states`.`electricity_readings_been_submitted` AS `electricity_readings_been_submitted`,`contract_reading_states`.`gas_submission_possible` AS `gas_submission_possible`,`contract_reading_states`.`gas_period_active` AS `gas_period_active`,`contract_reading_states`.`gas_period_upcoming` AS `gas_period_upcoming`,`contract_reading_states`.`gas_readings_been_submitted` AS `gas_readings_been_submitted`,_junction.`customer_id` FROM `customer_contract_reading_state_ref` AS _junction INNER JOIN `contract_reading_states` ON (_junction.`contract_reading_state_id` = `contract_reading_states`.`id`) WHERE _junction.`customer_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.customer_id;
      final int _itemKeyIndex = 9;
      // The customer key sits at position 9, right after the nine reading-state columns in
      // positions 0 to 8.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfElectricitySubmissionPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity_submission_possible");
      final int _cursorIndexOfElectricityPeriodActive = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity_period_active");
      final int _cursorIndexOfElectricityPeriodUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity_period_upcoming");
      final int _cursorIndexOfElectricityReadingsBeenSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity_readings_been_submitted");
      final int _cursorIndexOfGasSubmissionPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_submission_possible");
      final int _cursorIndexOfGasPeriodActive = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_period_active");
      final int _cursorIndexOfGasPeriodUpcoming = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_period_upcoming");
      final int _cursorIndexOfGasReadingsBeenSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_readings_been_submitted");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ContractReadingState> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ContractReadingState _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final boolean _tmpElectricitySubmissionPossible;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfElectricitySubmissionPossible);
          _tmpElectricitySubmissionPossible = _tmp != 0;
          final boolean _tmpElectricityPeriodActive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfElectricityPeriodActive);
          _tmpElectricityPeriodActive = _tmp_1 != 0;
          final boolean _tmpElectricityPeriodUpcoming;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfElectricityPeriodUpcoming);
          _tmpElectricityPeriodUpcoming = _tmp_2 != 0;
          final boolean _tmpElectricityReadingsBeenSubmitted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfElectricityReadingsBeenSubmitted);
          _tmpElectricityReadingsBeenSubmitted = _tmp_3 != 0;
          final boolean _tmpGasSubmissionPossible;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfGasSubmissionPossible);
          _tmpGasSubmissionPossible = _tmp_4 != 0;
          final boolean _tmpGasPeriodActive;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfGasPeriodActive);
          _tmpGasPeriodActive = _tmp_5 != 0;
          final boolean _tmpGasPeriodUpcoming;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfGasPeriodUpcoming);
          _tmpGasPeriodUpcoming = _tmp_6 != 0;
          final boolean _tmpGasReadingsBeenSubmitted;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfGasReadingsBeenSubmitted);
          _tmpGasReadingsBeenSubmitted = _tmp_7 != 0;
          // All eight reading flags are plain booleans rebuilt as value != 0, so a reading state
          // is never null as a whole here; each joined row becomes one object.
          _item_1 = new ContractReadingState(_tmpId,_tmpElectricitySubmissionPossible,_tmpElectricityPeriodActive,_tmpElectricityPeriodUpcoming,_tmpElectricityReadingsBeenSubmitted,_tmpGasSubmissionPossible,_tmpGasPeriodActive,_tmpGasPeriodUpcoming,_tmpGasReadingsBeenSubmitted);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Converters for bill-state text columns, resolved lazily when the first bill state is mapped.
  private synchronized LocalizedStringTypeConverter __localizedStringTypeConverter() {
    if (__localizedStringTypeConverter == null) {
      __localizedStringTypeConverter = __db.getTypeConverter(LocalizedStringTypeConverter.class);
    }
    return __localizedStringTypeConverter;
  }

  private synchronized ContractBillStateStatusTypeConverter __contractBillStateStatusTypeConverter() {
    if (__contractBillStateStatusTypeConverter == null) {
      __contractBillStateStatusTypeConverter = __db.getTypeConverter(ContractBillStateStatusTypeConverter.class);
    }
    return __contractBillStateStatusTypeConverter;
  }

  // Fills, in place, the bill-state lists of a map keyed by customer id via the
  // customer_contract_bill_state_ref junction, chunking more than 999 keys as the other fetches
  // do.
  private void __fetchRelationshipcontractBillStateAslvCytavelElektrumClientDataModelContractBillState(
      final ArrayMap<String, ArrayList<ContractBillState>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ContractBillState>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContractBillState>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcontractBillStateAslvCytavelElektrumClientDataModelContractBillState(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ContractBillState>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontractBillStateAslvCytavelElektrumClientDataModelContractBillState(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six bill-state columns are selected, then the junction customer_id, so each row names the
    // customer whose list it joins.
    _stringBuilder.append("SELECT `contract_bill_state`.`id` AS `id`,`contract_bill_state`.`has_unpaid_bills` AS `has_unpaid_bills`,`contract_bill_state`.`unpaid_amount` AS `unpaid_amount`,`contract_bill_state`.`link_to_payment` AS `link_to_payment`,`contract_bill_state`.`status` AS `status`,`contract_bill_state`.`unread_messages` AS `unread_messages`,_junction.`customer_id` FROM `customer_contract_bill_state_ref` AS _junction INNER JOIN `contract_bill_state` ON (_junction.`contract_bill_state_id` = `contract_bill_state`.`id`) WHERE _junction.`customer_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.customer_id;
      final int _itemKeyIndex = 6;
      // The customer key is at position 6, after the six bill-state columns at positions 0 to 5.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHasUnpaidBills = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unpaid_bills");
      final int _cursorIndexOfUnpaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "unpaid_amount");
      final int _cursorIndexOfLinkToPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "link_to_payment");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ContractBillState> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ContractBillState _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final boolean _tmpHasUnpaidBills;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasUnpaidBills);
          _tmpHasUnpaidBills = _tmp != 0;
          final double _tmpUnpaidAmount;
          // The unpaid amount is a primitive double read without a NULL check, unlike the nullable
          // Double fields elsewhere in this file.
          _tmpUnpaidAmount = _cursor.getDouble(_cursorIndexOfUnpaidAmount);
          final LocalizedString _tmpLinkToPayment;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLinkToPayment)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfLinkToPayment);
          }
          _tmpLinkToPayment = __localizedStringTypeConverter().from(_tmp_1);
          final ContractBillState.Status _tmpStatus;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          }
          // The status column is stored as a string and turned back into ContractBillState.Status
          // by its converter; a NULL column reaches the converter as null.
          _tmpStatus = __contractBillStateStatusTypeConverter().from(_tmp_2);
          final int _tmpUnreadMessages;
          // The unread message count is a primitive int, read directly with no NULL check.
          _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
          _item_1 = new ContractBillState(_tmpId,_tmpHasUnpaidBills,_tmpUnpaidAmount,_tmpLinkToPayment,_tmpStatus,_tmpUnreadMessages);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
