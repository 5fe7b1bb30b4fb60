/*
 * Stores and reads taxi bills in the SQLite table bills_table through Room. Writes add or replace
 * a Bill row, mark rows void by timestamp, or empty the table, and each runs inside an explicit
 * transaction on the shared RoomDatabase. Reads take three forms: two Flow readers that re-run
 * their query whenever bills_table changes, suspending one-shot list or single-row reads, and
 * scalar reads for a latest timestamp, a row count or per-day counts. Every query that builds Bill
 * objects looks its columns up by name and feeds them in a fixed order to the 26-argument Bill
 * constructor, turning 0/1 back into booleans. The same BillConverters instance turns the taxes
 * list and the qrCode file into strings on write and back on read. Voided rows are never deleted:
 * the range, daily-report and per-day-count queries filter them out, while the other reads return
 * them.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.billing;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import pt.torvalix.taxilinkdriver.protocol.Billing;
import pt.torvalix.taxilinkdriver.protocol.General;

/**
 * Implements BillingDao against one RoomDatabase. The insertion adapter and the two shared
 * statements are built once in the constructor and reused by every later call, so each write
 * method only binds its arguments and runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillingDao_Impl implements BillingDao {
  // Every query, transaction and Flow in this class goes through this one database. The write
  // methods begin and end transactions on it, and createFlow registers its table observers with
  // it, so all reads and writes here see the same data.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for Bill. insert hands it one Bill, and the adapter
  // binds that Bill's fields through bind below before it runs the statement.
  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  // Reusable statement that empties bills_table. deleteAll acquires it and releases it on each
  // call instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that sets the void flag for one timestamp. voidBill binds its single
  // parameter on each call before running it.
  private final SharedSQLiteStatement __preparedStmtOfVoidBill;

  // A single converter instance shared by bind and by every read mapper. The string it writes for
  // taxes and qrCode is the same string the gsonToTaxes and gsonToFileBase64 calls later get back,
  // so the write and read conversions must stay inverse to each other.
  private final BillConverters __billConverters = new BillConverters();

  // Only builds the adapter and statement objects and does not touch the database. Each SQL string
  // is produced by createQuery when its statement is first needed.
  public BillingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with the bind method below. Room calls bind once
    // for each Bill passed to insert.
    this.__insertionAdapterOfBill = new EntityInsertionAdapter<Bill>(__db) {
      // The 26 columns in this list are numbered 1 to 26 by their position, and bind must use the
      // same numbers. For example, docId is the second column and is bound at index 2. Adding or
      // moving a column means changing both this list and every bind index after it.
      @Override
      public String createQuery() {
        // OR REPLACE means a bill whose timestamp is already stored replaces that row, so a bill
        // synced again is not doubled.
        return "INSERT OR REPLACE INTO `bills_table` (`companyId`,`docId`,`docCheckCode`,`timestamp`,`driverId`,`vehicleId`,`clientNif`,`clientName`,`serviceDescription`,`taximeterValue`,`taximeterTax`,`suplValue`,`suplTax`,`otherValue`,`otherTax`,`taxValue`,`retIrs`,`retIrsValue`,`paymentType`,`billVoid`,`taxes`,`demo`,`serviceObs`,`clientEmail`,`qrCode`,`atcud`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 26 placeholders in column order. Primitive fields are always bound. Nullable
      // String fields bind SQL NULL when null, because Android's bindString does not accept null.
      // The three booleans are stored as 1 or 0, and taxes and qrCode are first turned into
      // strings by __billConverters.
      @Override
      public void bind(SupportSQLiteStatement stmt, Bill value) {
        // companyId, timestamp, driverId and vehicleId are primitives, so they never become NULL
        // in the row. The reads take them back with getInt or getLong.
        stmt.bindLong(1, value.getCompanyId());
        // Each nullable String column follows the same pattern: bindNull when the field is null,
        // bindString otherwise. The read side keeps this by checking isNull before getString.
        if (value.getDocId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocId());
        }
        if (value.getDocCheckCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocCheckCode());
        }
        // timestamp is bound as a long at index 4. voidBill, getBillByTs and every range query
        // select rows by this column, so its value must be the same on write and on lookup.
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getDriverId());
        stmt.bindLong(6, value.getVehicleId());
        if (value.getClientNif() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientNif());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientName());
        }
        if (value.getServiceDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceDescription());
        }
        // The seven amount fields, from taximeterValue to taxValue, are whole numbers bound as
        // long. The read side takes them back with getInt, and this code does no scaling or
        // rounding in either direction.
        stmt.bindLong(10, value.getTaximeterValue());
        stmt.bindLong(11, value.getTaximeterTax());
        stmt.bindLong(12, value.getSuplValue());
        stmt.bindLong(13, value.getSuplTax());
        stmt.bindLong(14, value.getOtherValue());
        stmt.bindLong(15, value.getOtherTax());
        stmt.bindLong(16, value.getTaxValue());
        final int _tmp;
        // true is stored as 1 and false as 0. The read mappers turn any non-zero value back into
        // true, so a stored 1 reads back as true.
        _tmp = value.getRetIrs() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getRetIrsValue());
        stmt.bindLong(19, value.getPaymentType());
        final int _tmp_1;
        // billVoid is written from the Bill as given. If an insert replaces a row that voidBill
        // had already flagged, and the new Bill has billVoid false, the stored flag goes back to
        // 0.
        _tmp_1 = value.getBillVoid() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final String _tmp_2;
        // The taxes list is turned into a String by the shared converter. A null result is stored
        // as SQL NULL, and any other result is stored as text that gsonToTaxes must be able to
        // read back.
        _tmp_2 = __billConverters.taxesToGson(value.getTaxes());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        final int _tmp_3;
        // demo uses the same 1/0 encoding as retIrs and billVoid.
        _tmp_3 = value.getDemo() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        if (value.getServiceObs() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getServiceObs());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getClientEmail());
        }
        final String _tmp_4;
        // qrCode is a General.Base64File object, so it is turned into a String by the converter
        // before binding. A null result goes into the column as NULL.
        _tmp_4 = __billConverters.fileBase64ToGson(value.getQrCode());
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_4);
        }
        // atcud is the last of the 26 placeholders, which matches the last column in the INSERT
        // list.
        if (value.getAtcud() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAtcud());
        }
      }
    };
    // Has no placeholders, so deleteAll can run it without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bills_table";
        return _query;
      }
    };
    // The single placeholder takes the timestamp. The statement only ever sets billVoid to 1, and
    // nothing in this class sets it back to 0 except an insert that replaces the row.
    this.__preparedStmtOfVoidBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills_table SET billVoid=1 WHERE timestamp == ?";
        return _query;
      }
    };
  }

  // A suspend function seen from Java: it returns either the suspension marker or Unit, and the
  // result is delivered through the continuation. One call writes one Bill.
  @Override
  public Object insert(final Bill bill, final Continuation<? super Unit> continuation) {
    // true asks Room to run the callable on its transaction executor, so the insert does not block
    // the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction means a failed insert leaves the table as it was. When the
        // write commits, Room's invalidation tracking re-runs the Flow queries that watch
        // bills_table.
        __db.beginTransaction();
        try {
          // If this call throws, setTransactionSuccessful is skipped, endTransaction in the
          // finally block rolls the write back, and the exception reaches the caller through the
          // continuation.
          __insertionAdapterOfBill.insert(bill);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits only if setTransactionSuccessful was reached, and otherwise rolls back. Being
          // in finally, it runs on both paths so the transaction is never left open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row, voided or not. Collectors of getBills and getBillsByDriver then receive an
  // empty list.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction starts and given back in finally,
        // so a failure does not leave it held. Calls that overlap while it is in use get a
        // separate statement from SharedSQLiteStatement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is ignored. Deleting from an already empty table is
          // not an error and still completes with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the compiled statement becomes free for the next
          // deleteAll even when the delete threw.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Marks bills as void without deleting them, so they remain visible to getBills, getAllBillsDesc
  // and getBillByTs with billVoid true.
  @Override
  public Object voidBill(final long timestamp, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire, bind, execute and release happen in this order on each call. The placeholder is
        // bound before the transaction begins, which is fine because binding does not touch table
        // data.
        final SupportSQLiteStatement _stmt = __preparedStmtOfVoidBill.acquire();
        int _argIndex = 1;
        // The only placeholder is index 1. For example, voidBill(1700000000) flags each row whose
        // timestamp equals 1700000000 and leaves all other rows unchanged.
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
          // When no row has the timestamp, zero rows change and the call still completes normally
          // with Unit. The caller cannot tell from the result whether anything was voided.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement goes back to its holder whatever the outcome, and the bound timestamp is
          // replaced on the next call.
          __preparedStmtOfVoidBill.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that reruns the query whenever bills_table is invalidated, oldest first. Voided
  // bills are included.
  @Override
  public Flow<List<Bill>> getBills() {
    // No WHERE clause, so bills from every driver come back, sorted by ascending timestamp.
    final String _sql = "SELECT * FROM bills_table ORDER BY timestamp ASC";
    // Zero arguments. The query object is taken from Room's pool and kept for the whole life of
    // the Flow, because every re-run of the callable uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow emits the list once when collected and again after each change Room detects on
    // bills_table. false means the callable runs as a plain read, without an explicit transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bills_table"}, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        // The cursor is read directly, without a copy and without a cancellation signal. A query
        // that is running finishes before the Flow can react to a cancellation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns from SELECT * does not matter. A
          // missing column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfDocCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "docCheckCode");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfClientNif = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNif");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDescription");
          final int _cursorIndexOfTaximeterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterValue");
          final int _cursorIndexOfTaximeterTax = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterTax");
          final int _cursorIndexOfSuplValue = CursorUtil.getColumnIndexOrThrow(_cursor, "suplValue");
          final int _cursorIndexOfSuplTax = CursorUtil.getColumnIndexOrThrow(_cursor, "suplTax");
          final int _cursorIndexOfOtherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "otherValue");
          final int _cursorIndexOfOtherTax = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTax");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
          final int _cursorIndexOfRetIrs = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrs");
          final int _cursorIndexOfRetIrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrsValue");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfBillVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "billVoid");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfServiceObs = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceObs");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfAtcud = CursorUtil.getColumnIndexOrThrow(_cursor, "atcud");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          // Each pass builds one Bill from the current row, so the list keeps the ORDER BY order
          // of the query.
          while(_cursor.moveToNext()) {
            final Bill _item;
            final int _tmpCompanyId;
            // Primitive columns are read without a null check. Rows written by bind always hold
            // values in them.
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpDocId;
            // The nullable String columns mirror bind: SQL NULL becomes a null field, and anything
            // else is read as text.
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpDocCheckCode;
            if (_cursor.isNull(_cursorIndexOfDocCheckCode)) {
              _tmpDocCheckCode = null;
            } else {
              _tmpDocCheckCode = _cursor.getString(_cursorIndexOfDocCheckCode);
            }
            final long _tmpTimestamp;
            // timestamp is the only field read as a long. It is also the sort key of this query.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpClientNif;
            if (_cursor.isNull(_cursorIndexOfClientNif)) {
              _tmpClientNif = null;
            } else {
              _tmpClientNif = _cursor.getString(_cursorIndexOfClientNif);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpServiceDescription;
            if (_cursor.isNull(_cursorIndexOfServiceDescription)) {
              _tmpServiceDescription = null;
            } else {
              _tmpServiceDescription = _cursor.getString(_cursorIndexOfServiceDescription);
            }
            final int _tmpTaximeterValue;
            // The amount columns are read back as int, the type the Bill constructor takes for
            // them.
            _tmpTaximeterValue = _cursor.getInt(_cursorIndexOfTaximeterValue);
            final int _tmpTaximeterTax;
            _tmpTaximeterTax = _cursor.getInt(_cursorIndexOfTaximeterTax);
            final int _tmpSuplValue;
            _tmpSuplValue = _cursor.getInt(_cursorIndexOfSuplValue);
            final int _tmpSuplTax;
            _tmpSuplTax = _cursor.getInt(_cursorIndexOfSuplTax);
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(_cursorIndexOfOtherValue);
            final int _tmpOtherTax;
            _tmpOtherTax = _cursor.getInt(_cursorIndexOfOtherTax);
            final int _tmpTaxValue;
            _tmpTaxValue = _cursor.getInt(_cursorIndexOfTaxValue);
            final boolean _tmpRetIrs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRetIrs);
            // Any non-zero stored value reads as true. A row bound by this class holds 1 for true
            // and 0 for false.
            _tmpRetIrs = _tmp != 0;
            final int _tmpRetIrsValue;
            _tmpRetIrsValue = _cursor.getInt(_cursorIndexOfRetIrsValue);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final boolean _tmpBillVoid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillVoid);
            // The void flag is read as stored. This query has no void filter, so the list can hold
            // both voided and active bills.
            _tmpBillVoid = _tmp_1 != 0;
            final List<Billing.Taxes> _tmpTaxes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxes);
            }
            // The stored string, or null for a NULL column, goes to the shared converter. How null
            // is mapped depends on that converter, since this code does not check the result.
            _tmpTaxes = __billConverters.gsonToTaxes(_tmp_2);
            final boolean _tmpDemo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp_3 != 0;
            final String _tmpServiceObs;
            if (_cursor.isNull(_cursorIndexOfServiceObs)) {
              _tmpServiceObs = null;
            } else {
              _tmpServiceObs = _cursor.getString(_cursorIndexOfServiceObs);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final General.Base64File _tmpQrCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQrCode);
            }
            // Same pattern as taxes: the stored string, or null, is passed to gsonToFileBase64 to
            // rebuild the General.Base64File.
            _tmpQrCode = __billConverters.gsonToFileBase64(_tmp_4);
            final String _tmpAtcud;
            if (_cursor.isNull(_cursorIndexOfAtcud)) {
              _tmpAtcud = null;
            } else {
              _tmpAtcud = _cursor.getString(_cursorIndexOfAtcud);
            }
            // The 26 arguments follow the Bill constructor's parameter order, which is the same
            // order as the INSERT column list. A change to Bill's constructor has to be made in
            // every mapper in this class.
            _item = new Bill(_tmpCompanyId,_tmpDocId,_tmpDocCheckCode,_tmpTimestamp,_tmpDriverId,_tmpVehicleId,_tmpClientNif,_tmpClientName,_tmpServiceDescription,_tmpTaximeterValue,_tmpTaximeterTax,_tmpSuplValue,_tmpSuplTax,_tmpOtherValue,_tmpOtherTax,_tmpTaxValue,_tmpRetIrs,_tmpRetIrsValue,_tmpPaymentType,_tmpBillVoid,_tmpTaxes,_tmpDemo,_tmpServiceObs,_tmpClientEmail,_tmpQrCode,_tmpAtcud);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run of the query, but the statement is kept, because
          // the Flow runs this callable again after each change.
          _cursor.close();
        }
      }

      // The pooled query can only be handed back once nothing will run this callable again.
      // Releasing it here means it returns to the pool when the callable is garbage collected, not
      // after the first emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot, suspending version of getBills, newest first: same mapping, but the list is read once
  // and not observed.
  @Override
  public Object getAllBillsDesc(final Continuation<? super List<Bill>> continuation) {
    // Has no void filter and no driver filter, and sorts newest first, unlike getBills.
    final String _sql = "SELECT * FROM bills_table ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute together with the callable. It is not passed
    // to the DBUtil.query call below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs on Room's query executor without a transaction. The result reaches
    // the caller through the continuation once the cursor has been read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        // A single read: the cursor is opened, read and closed within this one call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfDocCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "docCheckCode");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfClientNif = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNif");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDescription");
          final int _cursorIndexOfTaximeterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterValue");
          final int _cursorIndexOfTaximeterTax = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterTax");
          final int _cursorIndexOfSuplValue = CursorUtil.getColumnIndexOrThrow(_cursor, "suplValue");
          final int _cursorIndexOfSuplTax = CursorUtil.getColumnIndexOrThrow(_cursor, "suplTax");
          final int _cursorIndexOfOtherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "otherValue");
          final int _cursorIndexOfOtherTax = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTax");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
          final int _cursorIndexOfRetIrs = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrs");
          final int _cursorIndexOfRetIrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrsValue");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfBillVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "billVoid");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfServiceObs = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceObs");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfAtcud = CursorUtil.getColumnIndexOrThrow(_cursor, "atcud");
          // Sized to the row count, so an empty table gives an empty list.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpDocCheckCode;
            if (_cursor.isNull(_cursorIndexOfDocCheckCode)) {
              _tmpDocCheckCode = null;
            } else {
              _tmpDocCheckCode = _cursor.getString(_cursorIndexOfDocCheckCode);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpClientNif;
            if (_cursor.isNull(_cursorIndexOfClientNif)) {
              _tmpClientNif = null;
            } else {
              _tmpClientNif = _cursor.getString(_cursorIndexOfClientNif);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpServiceDescription;
            if (_cursor.isNull(_cursorIndexOfServiceDescription)) {
              _tmpServiceDescription = null;
            } else {
              _tmpServiceDescription = _cursor.getString(_cursorIndexOfServiceDescription);
            }
            final int _tmpTaximeterValue;
            _tmpTaximeterValue = _cursor.getInt(_cursorIndexOfTaximeterValue);
            final int _tmpTaximeterTax;
            _tmpTaximeterTax = _cursor.getInt(_cursorIndexOfTaximeterTax);
            final int _tmpSuplValue;
            _tmpSuplValue = _cursor.getInt(_cursorIndexOfSuplValue);
            final int _tmpSuplTax;
            _tmpSuplTax = _cursor.getInt(_cursorIndexOfSuplTax);
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(_cursorIndexOfOtherValue);
            final int _tmpOtherTax;
            _tmpOtherTax = _cursor.getInt(_cursorIndexOfOtherTax);
            final int _tmpTaxValue;
            _tmpTaxValue = _cursor.getInt(_cursorIndexOfTaxValue);
            final boolean _tmpRetIrs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRetIrs);
            _tmpRetIrs = _tmp != 0;
            final int _tmpRetIrsValue;
            _tmpRetIrsValue = _cursor.getInt(_cursorIndexOfRetIrsValue);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final boolean _tmpBillVoid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillVoid);
            _tmpBillVoid = _tmp_1 != 0;
            final List<Billing.Taxes> _tmpTaxes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxes);
            }
            _tmpTaxes = __billConverters.gsonToTaxes(_tmp_2);
            final boolean _tmpDemo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp_3 != 0;
            final String _tmpServiceObs;
            if (_cursor.isNull(_cursorIndexOfServiceObs)) {
              _tmpServiceObs = null;
            } else {
              _tmpServiceObs = _cursor.getString(_cursorIndexOfServiceObs);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final General.Base64File _tmpQrCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQrCode);
            }
            _tmpQrCode = __billConverters.gsonToFileBase64(_tmp_4);
            final String _tmpAtcud;
            if (_cursor.isNull(_cursorIndexOfAtcud)) {
              _tmpAtcud = null;
            } else {
              _tmpAtcud = _cursor.getString(_cursorIndexOfAtcud);
            }
            // Built in the same constructor order as in getBills.
            _item = new Bill(_tmpCompanyId,_tmpDocId,_tmpDocCheckCode,_tmpTimestamp,_tmpDriverId,_tmpVehicleId,_tmpClientNif,_tmpClientName,_tmpServiceDescription,_tmpTaximeterValue,_tmpTaximeterTax,_tmpSuplValue,_tmpSuplTax,_tmpOtherValue,_tmpOtherTax,_tmpTaxValue,_tmpRetIrs,_tmpRetIrsValue,_tmpPaymentType,_tmpBillVoid,_tmpTaxes,_tmpDemo,_tmpServiceObs,_tmpClientEmail,_tmpQrCode,_tmpAtcud);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow readers, this query runs once, so its statement goes back to the pool
          // as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Gives the newest timestamp stored for one driver, or null when that driver has no rows. Voided
  // bills count as well.
  @Override
  public Object getLatestTsFromBillByDriver(final int driverId,
      final Continuation<? super Long> continuation) {
    // Sorting in descending order and keeping the first row picks the maximum. For example, with
    // rows at 100, 250 and 180 for driver 7, the result is 250.
    final String _sql = "SELECT timestamp FROM bills_table WHERE driverId == ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int driver id is widened to long for binding. It is the only placeholder.
    _statement.bindLong(_argIndex, driverId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // No matching row means moveToFirst returns false and the result is null, which is
          // different from a stored timestamp of 0.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // Column 0 is the only selected column. Its null check maps a NULL timestamp to null
            // as well.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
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

  // Flow of one driver's bills, oldest first, voided ones included. The driver id is bound once,
  // so collecting for another driver needs a new call.
  @Override
  public Flow<List<Bill>> getBillsByDriver(final int driverId) {
    // Same mapping as getBills, limited to one driver and oldest first.
    final String _sql = "SELECT * FROM bills_table WHERE driverId == ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound when the Flow is created, not when it is collected. Every re-emission of this Flow
    // uses the same driver id.
    _statement.bindLong(_argIndex, driverId);
    // Only bills_table is watched, so a change to any driver's rows makes this query run again,
    // even when this driver's list is unchanged.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bills_table"}, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfDocCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "docCheckCode");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfClientNif = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNif");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDescription");
          final int _cursorIndexOfTaximeterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterValue");
          final int _cursorIndexOfTaximeterTax = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterTax");
          final int _cursorIndexOfSuplValue = CursorUtil.getColumnIndexOrThrow(_cursor, "suplValue");
          final int _cursorIndexOfSuplTax = CursorUtil.getColumnIndexOrThrow(_cursor, "suplTax");
          final int _cursorIndexOfOtherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "otherValue");
          final int _cursorIndexOfOtherTax = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTax");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
          final int _cursorIndexOfRetIrs = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrs");
          final int _cursorIndexOfRetIrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrsValue");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfBillVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "billVoid");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfServiceObs = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceObs");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfAtcud = CursorUtil.getColumnIndexOrThrow(_cursor, "atcud");
          // An empty list means this driver has no rows at all.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpDocCheckCode;
            if (_cursor.isNull(_cursorIndexOfDocCheckCode)) {
              _tmpDocCheckCode = null;
            } else {
              _tmpDocCheckCode = _cursor.getString(_cursorIndexOfDocCheckCode);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpClientNif;
            if (_cursor.isNull(_cursorIndexOfClientNif)) {
              _tmpClientNif = null;
            } else {
              _tmpClientNif = _cursor.getString(_cursorIndexOfClientNif);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpServiceDescription;
            if (_cursor.isNull(_cursorIndexOfServiceDescription)) {
              _tmpServiceDescription = null;
            } else {
              _tmpServiceDescription = _cursor.getString(_cursorIndexOfServiceDescription);
            }
            final int _tmpTaximeterValue;
            _tmpTaximeterValue = _cursor.getInt(_cursorIndexOfTaximeterValue);
            final int _tmpTaximeterTax;
            _tmpTaximeterTax = _cursor.getInt(_cursorIndexOfTaximeterTax);
            final int _tmpSuplValue;
            _tmpSuplValue = _cursor.getInt(_cursorIndexOfSuplValue);
            final int _tmpSuplTax;
            _tmpSuplTax = _cursor.getInt(_cursorIndexOfSuplTax);
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(_cursorIndexOfOtherValue);
            final int _tmpOtherTax;
            _tmpOtherTax = _cursor.getInt(_cursorIndexOfOtherTax);
            final int _tmpTaxValue;
            _tmpTaxValue = _cursor.getInt(_cursorIndexOfTaxValue);
            final boolean _tmpRetIrs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRetIrs);
            _tmpRetIrs = _tmp != 0;
            final int _tmpRetIrsValue;
            _tmpRetIrsValue = _cursor.getInt(_cursorIndexOfRetIrsValue);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final boolean _tmpBillVoid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillVoid);
            _tmpBillVoid = _tmp_1 != 0;
            final List<Billing.Taxes> _tmpTaxes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxes);
            }
            _tmpTaxes = __billConverters.gsonToTaxes(_tmp_2);
            final boolean _tmpDemo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp_3 != 0;
            final String _tmpServiceObs;
            if (_cursor.isNull(_cursorIndexOfServiceObs)) {
              _tmpServiceObs = null;
            } else {
              _tmpServiceObs = _cursor.getString(_cursorIndexOfServiceObs);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final General.Base64File _tmpQrCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQrCode);
            }
            _tmpQrCode = __billConverters.gsonToFileBase64(_tmp_4);
            final String _tmpAtcud;
            if (_cursor.isNull(_cursorIndexOfAtcud)) {
              _tmpAtcud = null;
            } else {
              _tmpAtcud = _cursor.getString(_cursorIndexOfAtcud);
            }
            // Same 26-argument order as in the other Bill mappers.
            _item = new Bill(_tmpCompanyId,_tmpDocId,_tmpDocCheckCode,_tmpTimestamp,_tmpDriverId,_tmpVehicleId,_tmpClientNif,_tmpClientName,_tmpServiceDescription,_tmpTaximeterValue,_tmpTaximeterTax,_tmpSuplValue,_tmpSuplTax,_tmpOtherValue,_tmpOtherTax,_tmpTaxValue,_tmpRetIrs,_tmpRetIrsValue,_tmpPaymentType,_tmpBillVoid,_tmpTaxes,_tmpDemo,_tmpServiceObs,_tmpClientEmail,_tmpQrCode,_tmpAtcud);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run, while the bound query stays alive for later runs of the Flow.
          _cursor.close();
        }
      }

      // Gives the pooled query back only when the callable is garbage collected, for the same
      // reason as in getBills.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The lower bound is exclusive: a bill whose timestamp equals the argument is not returned.
  // Voided bills are excluded; newest first.
  @Override
  public Object getBillsAfterTimestampForDriver(final int driverId, final long timestamp,
      final Continuation<? super List<Bill>> continuation) {
    // LIKE compares as text, so billVoid not like 1 drops rows whose flag reads as '1' and keeps
    // those holding 0. Since bind always writes 0 or 1, every stored row falls into one of those
    // two groups.
    final String _sql = "SELECT * FROM bills_table WHERE driverId == ? AND timestamp > ? AND billVoid not like 1 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered by their position in the SQL: driverId is the first and timestamp
    // the second. This matches the argument order of the method.
    _statement.bindLong(_argIndex, driverId);
    _argIndex = 2;
    // Example: timestamp 500 with stored rows 499, 500 and 501 returns only 501, with the newest
    // bill first if there are several.
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfDocCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "docCheckCode");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfClientNif = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNif");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDescription");
          final int _cursorIndexOfTaximeterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterValue");
          final int _cursorIndexOfTaximeterTax = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterTax");
          final int _cursorIndexOfSuplValue = CursorUtil.getColumnIndexOrThrow(_cursor, "suplValue");
          final int _cursorIndexOfSuplTax = CursorUtil.getColumnIndexOrThrow(_cursor, "suplTax");
          final int _cursorIndexOfOtherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "otherValue");
          final int _cursorIndexOfOtherTax = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTax");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
          final int _cursorIndexOfRetIrs = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrs");
          final int _cursorIndexOfRetIrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrsValue");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfBillVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "billVoid");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfServiceObs = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceObs");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfAtcud = CursorUtil.getColumnIndexOrThrow(_cursor, "atcud");
          // Sized to the number of matching rows. An empty list means no active bill after the
          // bound.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpDocCheckCode;
            if (_cursor.isNull(_cursorIndexOfDocCheckCode)) {
              _tmpDocCheckCode = null;
            } else {
              _tmpDocCheckCode = _cursor.getString(_cursorIndexOfDocCheckCode);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpClientNif;
            if (_cursor.isNull(_cursorIndexOfClientNif)) {
              _tmpClientNif = null;
            } else {
              _tmpClientNif = _cursor.getString(_cursorIndexOfClientNif);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpServiceDescription;
            if (_cursor.isNull(_cursorIndexOfServiceDescription)) {
              _tmpServiceDescription = null;
            } else {
              _tmpServiceDescription = _cursor.getString(_cursorIndexOfServiceDescription);
            }
            final int _tmpTaximeterValue;
            _tmpTaximeterValue = _cursor.getInt(_cursorIndexOfTaximeterValue);
            final int _tmpTaximeterTax;
            _tmpTaximeterTax = _cursor.getInt(_cursorIndexOfTaximeterTax);
            final int _tmpSuplValue;
            _tmpSuplValue = _cursor.getInt(_cursorIndexOfSuplValue);
            final int _tmpSuplTax;
            _tmpSuplTax = _cursor.getInt(_cursorIndexOfSuplTax);
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(_cursorIndexOfOtherValue);
            final int _tmpOtherTax;
            _tmpOtherTax = _cursor.getInt(_cursorIndexOfOtherTax);
            final int _tmpTaxValue;
            _tmpTaxValue = _cursor.getInt(_cursorIndexOfTaxValue);
            final boolean _tmpRetIrs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRetIrs);
            _tmpRetIrs = _tmp != 0;
            final int _tmpRetIrsValue;
            _tmpRetIrsValue = _cursor.getInt(_cursorIndexOfRetIrsValue);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final boolean _tmpBillVoid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillVoid);
            // The SQL drops rows flagged 1, so each Bill built here has billVoid false.
            _tmpBillVoid = _tmp_1 != 0;
            final List<Billing.Taxes> _tmpTaxes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxes);
            }
            _tmpTaxes = __billConverters.gsonToTaxes(_tmp_2);
            final boolean _tmpDemo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp_3 != 0;
            final String _tmpServiceObs;
            if (_cursor.isNull(_cursorIndexOfServiceObs)) {
              _tmpServiceObs = null;
            } else {
              _tmpServiceObs = _cursor.getString(_cursorIndexOfServiceObs);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final General.Base64File _tmpQrCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQrCode);
            }
            _tmpQrCode = __billConverters.gsonToFileBase64(_tmp_4);
            final String _tmpAtcud;
            if (_cursor.isNull(_cursorIndexOfAtcud)) {
              _tmpAtcud = null;
            } else {
              _tmpAtcud = _cursor.getString(_cursorIndexOfAtcud);
            }
            _item = new Bill(_tmpCompanyId,_tmpDocId,_tmpDocCheckCode,_tmpTimestamp,_tmpDriverId,_tmpVehicleId,_tmpClientNif,_tmpClientName,_tmpServiceDescription,_tmpTaximeterValue,_tmpTaximeterTax,_tmpSuplValue,_tmpSuplTax,_tmpOtherValue,_tmpOtherTax,_tmpTaxValue,_tmpRetIrs,_tmpRetIrsValue,_tmpPaymentType,_tmpBillVoid,_tmpTaxes,_tmpDemo,_tmpServiceObs,_tmpClientEmail,_tmpQrCode,_tmpAtcud);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so the pooled query returns even if mapping a row throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Both bounds are inclusive, voided bills are skipped, and the SQL has no ORDER BY, so the list
  // order is whatever SQLite returns.
  @Override
  public Object getBillsBetweenTsForDriver(final int driverId, final long minTs, final long maxTs,
      final Continuation<? super List<Bill>> continuation) {
    // The placeholders appear in the SQL as minTs, maxTs, driverId. This is a different order from
    // the method's parameters, which start with driverId.
    final String _sql = "SELECT * FROM bills_table WHERE timestamp >= ? AND timestamp <= ? AND driverId == ? AND billVoid not like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Index 1 takes minTs and index 2 takes maxTs. Swapping them makes the range empty whenever
    // minTs is less than maxTs.
    _statement.bindLong(_argIndex, minTs);
    _argIndex = 2;
    // Example: minTs 100 and maxTs 200 match timestamps 100, 150 and 200. A minTs greater than
    // maxTs gives an empty list.
    _statement.bindLong(_argIndex, maxTs);
    _argIndex = 3;
    // driverId goes last because it is the third placeholder in the SQL text, even though it is
    // the first method parameter.
    _statement.bindLong(_argIndex, driverId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfDocCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "docCheckCode");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfClientNif = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNif");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDescription");
          final int _cursorIndexOfTaximeterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterValue");
          final int _cursorIndexOfTaximeterTax = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterTax");
          final int _cursorIndexOfSuplValue = CursorUtil.getColumnIndexOrThrow(_cursor, "suplValue");
          final int _cursorIndexOfSuplTax = CursorUtil.getColumnIndexOrThrow(_cursor, "suplTax");
          final int _cursorIndexOfOtherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "otherValue");
          final int _cursorIndexOfOtherTax = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTax");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
          final int _cursorIndexOfRetIrs = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrs");
          final int _cursorIndexOfRetIrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrsValue");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfBillVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "billVoid");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfServiceObs = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceObs");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfAtcud = CursorUtil.getColumnIndexOrThrow(_cursor, "atcud");
          // Empty when the driver has no active bills in the range.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpDocCheckCode;
            if (_cursor.isNull(_cursorIndexOfDocCheckCode)) {
              _tmpDocCheckCode = null;
            } else {
              _tmpDocCheckCode = _cursor.getString(_cursorIndexOfDocCheckCode);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpClientNif;
            if (_cursor.isNull(_cursorIndexOfClientNif)) {
              _tmpClientNif = null;
            } else {
              _tmpClientNif = _cursor.getString(_cursorIndexOfClientNif);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpServiceDescription;
            if (_cursor.isNull(_cursorIndexOfServiceDescription)) {
              _tmpServiceDescription = null;
            } else {
              _tmpServiceDescription = _cursor.getString(_cursorIndexOfServiceDescription);
            }
            final int _tmpTaximeterValue;
            _tmpTaximeterValue = _cursor.getInt(_cursorIndexOfTaximeterValue);
            final int _tmpTaximeterTax;
            _tmpTaximeterTax = _cursor.getInt(_cursorIndexOfTaximeterTax);
            final int _tmpSuplValue;
            _tmpSuplValue = _cursor.getInt(_cursorIndexOfSuplValue);
            final int _tmpSuplTax;
            _tmpSuplTax = _cursor.getInt(_cursorIndexOfSuplTax);
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(_cursorIndexOfOtherValue);
            final int _tmpOtherTax;
            _tmpOtherTax = _cursor.getInt(_cursorIndexOfOtherTax);
            final int _tmpTaxValue;
            _tmpTaxValue = _cursor.getInt(_cursorIndexOfTaxValue);
            final boolean _tmpRetIrs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRetIrs);
            _tmpRetIrs = _tmp != 0;
            final int _tmpRetIrsValue;
            _tmpRetIrsValue = _cursor.getInt(_cursorIndexOfRetIrsValue);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final boolean _tmpBillVoid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillVoid);
            _tmpBillVoid = _tmp_1 != 0;
            final List<Billing.Taxes> _tmpTaxes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxes);
            }
            _tmpTaxes = __billConverters.gsonToTaxes(_tmp_2);
            final boolean _tmpDemo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp_3 != 0;
            final String _tmpServiceObs;
            if (_cursor.isNull(_cursorIndexOfServiceObs)) {
              _tmpServiceObs = null;
            } else {
              _tmpServiceObs = _cursor.getString(_cursorIndexOfServiceObs);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final General.Base64File _tmpQrCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQrCode);
            }
            _tmpQrCode = __billConverters.gsonToFileBase64(_tmp_4);
            final String _tmpAtcud;
            if (_cursor.isNull(_cursorIndexOfAtcud)) {
              _tmpAtcud = null;
            } else {
              _tmpAtcud = _cursor.getString(_cursorIndexOfAtcud);
            }
            _item = new Bill(_tmpCompanyId,_tmpDocId,_tmpDocCheckCode,_tmpTimestamp,_tmpDriverId,_tmpVehicleId,_tmpClientNif,_tmpClientName,_tmpServiceDescription,_tmpTaximeterValue,_tmpTaximeterTax,_tmpSuplValue,_tmpSuplTax,_tmpOtherValue,_tmpOtherTax,_tmpTaxValue,_tmpRetIrs,_tmpRetIrsValue,_tmpPaymentType,_tmpBillVoid,_tmpTaxes,_tmpDemo,_tmpServiceObs,_tmpClientEmail,_tmpQrCode,_tmpAtcud);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query goes back to the pool, so the pooled object is
          // not reused while the cursor is still open.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Gives one BillCount for each calendar day that has active bills, across all drivers.
  @Override
  public Object getBillsCountByDay(final Continuation<? super List<BillCount>> continuation) {
    // date(timestamp, 'unixepoch') reads the value as seconds since 1970 in UTC, and strftime
    // formats it as day, month and year. For example, 90000 becomes 1970-01-02, keyed as "02 01
    // 1970". Bills at 86400 and 172799 share one group, while 172800 starts the next. Voided rows
    // are excluded before grouping.
    final String _sql = "SELECT STRFTIME('%d %m %Y', date(timestamp, 'unixepoch')) as day, COUNT(*) as count, min(timestamp) as min_ts, max(timestamp) as max_ts FROM bills_table WHERE billVoid not like 1 GROUP BY STRFTIME('%d %m %Y', date(timestamp, 'unixepoch')) ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillCount>>() {
      @Override
      public List<BillCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row of the cursor is one day group. A table with no active bills gives an empty
          // list.
          final List<BillCount> _result = new ArrayList<BillCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BillCount _item;
            final String _tmpDay;
            if (_cursor.isNull(0)) {
              _tmpDay = null;
            } else {
              // Column 0 is the day key, such as "02 01 1970". It is null only if the date
              // conversion gives NULL.
              _tmpDay = _cursor.getString(0);
            }
            final String _tmpCount;
            if (_cursor.isNull(1)) {
              _tmpCount = null;
            } else {
              // The count is read as text, so a group of three bills gives "3". BillCount gets it
              // as a String, not a number.
              _tmpCount = _cursor.getString(1);
            }
            final long _tmpMinTs;
            // Columns 2 and 3 are the smallest and largest timestamp in the day. Together they
            // give an inclusive range that can be passed to getBillsBetweenTs to fetch that day's
            // bills.
            _tmpMinTs = _cursor.getLong(2);
            final long _tmpMaxTs;
            _tmpMaxTs = _cursor.getLong(3);
            // The four values go into BillCount in SELECT order: day, count, min_ts, max_ts.
            _item = new BillCount(_tmpDay,_tmpCount,_tmpMinTs,_tmpMaxTs);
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

  // Returns every non-void bill for all drivers in the day starting at the given timestamp,
  // newest first.
  @Override
  public Object getBillsForDailyReport(final long timestamp,
      final Continuation<? super List<Bill>> continuation) {
    // The upper bound is strict, so a bill stamped exactly one day after the start belongs to the
    // next day's report and is not counted twice.
    final String _sql = "SELECT * FROM bills_table WHERE timestamp >= ? AND timestamp < (? + 86400) AND billVoid not like 1 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same timestamp is bound to both placeholders: the first is the lower bound, and the
    // second has 86400 added to it in SQL.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfDocCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "docCheckCode");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfClientNif = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNif");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDescription");
          final int _cursorIndexOfTaximeterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterValue");
          final int _cursorIndexOfTaximeterTax = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterTax");
          final int _cursorIndexOfSuplValue = CursorUtil.getColumnIndexOrThrow(_cursor, "suplValue");
          final int _cursorIndexOfSuplTax = CursorUtil.getColumnIndexOrThrow(_cursor, "suplTax");
          final int _cursorIndexOfOtherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "otherValue");
          final int _cursorIndexOfOtherTax = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTax");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
          final int _cursorIndexOfRetIrs = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrs");
          final int _cursorIndexOfRetIrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrsValue");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfBillVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "billVoid");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfServiceObs = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceObs");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfAtcud = CursorUtil.getColumnIndexOrThrow(_cursor, "atcud");
          // Empty when no active bill falls inside the window.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpDocCheckCode;
            if (_cursor.isNull(_cursorIndexOfDocCheckCode)) {
              _tmpDocCheckCode = null;
            } else {
              _tmpDocCheckCode = _cursor.getString(_cursorIndexOfDocCheckCode);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpClientNif;
            if (_cursor.isNull(_cursorIndexOfClientNif)) {
              _tmpClientNif = null;
            } else {
              _tmpClientNif = _cursor.getString(_cursorIndexOfClientNif);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpServiceDescription;
            if (_cursor.isNull(_cursorIndexOfServiceDescription)) {
              _tmpServiceDescription = null;
            } else {
              _tmpServiceDescription = _cursor.getString(_cursorIndexOfServiceDescription);
            }
            final int _tmpTaximeterValue;
            _tmpTaximeterValue = _cursor.getInt(_cursorIndexOfTaximeterValue);
            final int _tmpTaximeterTax;
            _tmpTaximeterTax = _cursor.getInt(_cursorIndexOfTaximeterTax);
            final int _tmpSuplValue;
            _tmpSuplValue = _cursor.getInt(_cursorIndexOfSuplValue);
            final int _tmpSuplTax;
            _tmpSuplTax = _cursor.getInt(_cursorIndexOfSuplTax);
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(_cursorIndexOfOtherValue);
            final int _tmpOtherTax;
            _tmpOtherTax = _cursor.getInt(_cursorIndexOfOtherTax);
            final int _tmpTaxValue;
            _tmpTaxValue = _cursor.getInt(_cursorIndexOfTaxValue);
            final boolean _tmpRetIrs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRetIrs);
            _tmpRetIrs = _tmp != 0;
            final int _tmpRetIrsValue;
            _tmpRetIrsValue = _cursor.getInt(_cursorIndexOfRetIrsValue);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final boolean _tmpBillVoid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillVoid);
            _tmpBillVoid = _tmp_1 != 0;
            final List<Billing.Taxes> _tmpTaxes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxes);
            }
            _tmpTaxes = __billConverters.gsonToTaxes(_tmp_2);
            final boolean _tmpDemo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp_3 != 0;
            final String _tmpServiceObs;
            if (_cursor.isNull(_cursorIndexOfServiceObs)) {
              _tmpServiceObs = null;
            } else {
              _tmpServiceObs = _cursor.getString(_cursorIndexOfServiceObs);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final General.Base64File _tmpQrCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQrCode);
            }
            _tmpQrCode = __billConverters.gsonToFileBase64(_tmp_4);
            final String _tmpAtcud;
            if (_cursor.isNull(_cursorIndexOfAtcud)) {
              _tmpAtcud = null;
            } else {
              _tmpAtcud = _cursor.getString(_cursorIndexOfAtcud);
            }
            _item = new Bill(_tmpCompanyId,_tmpDocId,_tmpDocCheckCode,_tmpTimestamp,_tmpDriverId,_tmpVehicleId,_tmpClientNif,_tmpClientName,_tmpServiceDescription,_tmpTaximeterValue,_tmpTaximeterTax,_tmpSuplValue,_tmpSuplTax,_tmpOtherValue,_tmpOtherTax,_tmpTaxValue,_tmpRetIrs,_tmpRetIrsValue,_tmpPaymentType,_tmpBillVoid,_tmpTaxes,_tmpDemo,_tmpServiceObs,_tmpClientEmail,_tmpQrCode,_tmpAtcud);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query once the cursor is closed, on success and on failure alike.
          _statement.release();
        }
      }
    }, continuation);
  }

  // The same inclusive range as getBillsBetweenTsForDriver, but for every driver and with voided
  // bills skipped. The SQL has no ORDER BY, so the list order is not fixed.
  @Override
  public Object getBillsBetweenTs(final long minTs, final long maxTs,
      final Continuation<? super List<Bill>> continuation) {
    // Example: minTs 0 and maxTs 86399 return every active bill from the first day after 1970 in
    // UTC. This is the same window as a getBillsCountByDay group.
    final String _sql = "SELECT * FROM bills_table WHERE timestamp >= ? AND timestamp <= ? AND billVoid not like 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // minTs goes to index 1 and maxTs to index 2, matching the order of the parameters.
    _statement.bindLong(_argIndex, minTs);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxTs);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfDocCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "docCheckCode");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfClientNif = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNif");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDescription");
          final int _cursorIndexOfTaximeterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterValue");
          final int _cursorIndexOfTaximeterTax = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterTax");
          final int _cursorIndexOfSuplValue = CursorUtil.getColumnIndexOrThrow(_cursor, "suplValue");
          final int _cursorIndexOfSuplTax = CursorUtil.getColumnIndexOrThrow(_cursor, "suplTax");
          final int _cursorIndexOfOtherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "otherValue");
          final int _cursorIndexOfOtherTax = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTax");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
          final int _cursorIndexOfRetIrs = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrs");
          final int _cursorIndexOfRetIrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrsValue");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfBillVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "billVoid");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfServiceObs = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceObs");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfAtcud = CursorUtil.getColumnIndexOrThrow(_cursor, "atcud");
          // Empty when no active bill lies in the range or when minTs is greater than maxTs.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bill _item;
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpDocCheckCode;
            if (_cursor.isNull(_cursorIndexOfDocCheckCode)) {
              _tmpDocCheckCode = null;
            } else {
              _tmpDocCheckCode = _cursor.getString(_cursorIndexOfDocCheckCode);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpClientNif;
            if (_cursor.isNull(_cursorIndexOfClientNif)) {
              _tmpClientNif = null;
            } else {
              _tmpClientNif = _cursor.getString(_cursorIndexOfClientNif);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpServiceDescription;
            if (_cursor.isNull(_cursorIndexOfServiceDescription)) {
              _tmpServiceDescription = null;
            } else {
              _tmpServiceDescription = _cursor.getString(_cursorIndexOfServiceDescription);
            }
            final int _tmpTaximeterValue;
            _tmpTaximeterValue = _cursor.getInt(_cursorIndexOfTaximeterValue);
            final int _tmpTaximeterTax;
            _tmpTaximeterTax = _cursor.getInt(_cursorIndexOfTaximeterTax);
            final int _tmpSuplValue;
            _tmpSuplValue = _cursor.getInt(_cursorIndexOfSuplValue);
            final int _tmpSuplTax;
            _tmpSuplTax = _cursor.getInt(_cursorIndexOfSuplTax);
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(_cursorIndexOfOtherValue);
            final int _tmpOtherTax;
            _tmpOtherTax = _cursor.getInt(_cursorIndexOfOtherTax);
            final int _tmpTaxValue;
            _tmpTaxValue = _cursor.getInt(_cursorIndexOfTaxValue);
            final boolean _tmpRetIrs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRetIrs);
            _tmpRetIrs = _tmp != 0;
            final int _tmpRetIrsValue;
            _tmpRetIrsValue = _cursor.getInt(_cursorIndexOfRetIrsValue);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final boolean _tmpBillVoid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillVoid);
            _tmpBillVoid = _tmp_1 != 0;
            final List<Billing.Taxes> _tmpTaxes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxes);
            }
            _tmpTaxes = __billConverters.gsonToTaxes(_tmp_2);
            final boolean _tmpDemo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp_3 != 0;
            final String _tmpServiceObs;
            if (_cursor.isNull(_cursorIndexOfServiceObs)) {
              _tmpServiceObs = null;
            } else {
              _tmpServiceObs = _cursor.getString(_cursorIndexOfServiceObs);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final General.Base64File _tmpQrCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQrCode);
            }
            _tmpQrCode = __billConverters.gsonToFileBase64(_tmp_4);
            final String _tmpAtcud;
            if (_cursor.isNull(_cursorIndexOfAtcud)) {
              _tmpAtcud = null;
            } else {
              _tmpAtcud = _cursor.getString(_cursorIndexOfAtcud);
            }
            _item = new Bill(_tmpCompanyId,_tmpDocId,_tmpDocCheckCode,_tmpTimestamp,_tmpDriverId,_tmpVehicleId,_tmpClientNif,_tmpClientName,_tmpServiceDescription,_tmpTaximeterValue,_tmpTaximeterTax,_tmpSuplValue,_tmpSuplTax,_tmpOtherValue,_tmpOtherTax,_tmpTaxValue,_tmpRetIrs,_tmpRetIrsValue,_tmpPaymentType,_tmpBillVoid,_tmpTaxes,_tmpDemo,_tmpServiceObs,_tmpClientEmail,_tmpQrCode,_tmpAtcud);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so a throwing converter does not keep the pooled query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns null when no bill has this timestamp; the timestamp is the key, so at most one has.
  @Override
  public Object getBillByTs(final long timestamp, final Continuation<? super Bill> continuation) {
    // No void filter, so a voided bill is still returned with billVoid true.
    final String _sql = "SELECT * FROM bills_table WHERE timestamp == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is the only placeholder.
    _statement.bindLong(_argIndex, timestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bill>() {
      @Override
      public Bill call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
          final int _cursorIndexOfDocCheckCode = CursorUtil.getColumnIndexOrThrow(_cursor, "docCheckCode");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfClientNif = CursorUtil.getColumnIndexOrThrow(_cursor, "clientNif");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfServiceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDescription");
          final int _cursorIndexOfTaximeterValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterValue");
          final int _cursorIndexOfTaximeterTax = CursorUtil.getColumnIndexOrThrow(_cursor, "taximeterTax");
          final int _cursorIndexOfSuplValue = CursorUtil.getColumnIndexOrThrow(_cursor, "suplValue");
          final int _cursorIndexOfSuplTax = CursorUtil.getColumnIndexOrThrow(_cursor, "suplTax");
          final int _cursorIndexOfOtherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "otherValue");
          final int _cursorIndexOfOtherTax = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTax");
          final int _cursorIndexOfTaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "taxValue");
          final int _cursorIndexOfRetIrs = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrs");
          final int _cursorIndexOfRetIrsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "retIrsValue");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfBillVoid = CursorUtil.getColumnIndexOrThrow(_cursor, "billVoid");
          final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
          final int _cursorIndexOfDemo = CursorUtil.getColumnIndexOrThrow(_cursor, "demo");
          final int _cursorIndexOfServiceObs = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceObs");
          final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfAtcud = CursorUtil.getColumnIndexOrThrow(_cursor, "atcud");
          // A single Bill, not a list: at most the first row is mapped.
          final Bill _result;
          // With no row, the mapping below is skipped entirely and the column indices found above
          // go unused.
          if(_cursor.moveToFirst()) {
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
              _tmpDocId = null;
            } else {
              _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpDocCheckCode;
            if (_cursor.isNull(_cursorIndexOfDocCheckCode)) {
              _tmpDocCheckCode = null;
            } else {
              _tmpDocCheckCode = _cursor.getString(_cursorIndexOfDocCheckCode);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            final int _tmpVehicleId;
            _tmpVehicleId = _cursor.getInt(_cursorIndexOfVehicleId);
            final String _tmpClientNif;
            if (_cursor.isNull(_cursorIndexOfClientNif)) {
              _tmpClientNif = null;
            } else {
              _tmpClientNif = _cursor.getString(_cursorIndexOfClientNif);
            }
            final String _tmpClientName;
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpServiceDescription;
            if (_cursor.isNull(_cursorIndexOfServiceDescription)) {
              _tmpServiceDescription = null;
            } else {
              _tmpServiceDescription = _cursor.getString(_cursorIndexOfServiceDescription);
            }
            final int _tmpTaximeterValue;
            _tmpTaximeterValue = _cursor.getInt(_cursorIndexOfTaximeterValue);
            final int _tmpTaximeterTax;
            _tmpTaximeterTax = _cursor.getInt(_cursorIndexOfTaximeterTax);
            final int _tmpSuplValue;
            _tmpSuplValue = _cursor.getInt(_cursorIndexOfSuplValue);
            final int _tmpSuplTax;
            _tmpSuplTax = _cursor.getInt(_cursorIndexOfSuplTax);
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(_cursorIndexOfOtherValue);
            final int _tmpOtherTax;
            _tmpOtherTax = _cursor.getInt(_cursorIndexOfOtherTax);
            final int _tmpTaxValue;
            _tmpTaxValue = _cursor.getInt(_cursorIndexOfTaxValue);
            final boolean _tmpRetIrs;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRetIrs);
            _tmpRetIrs = _tmp != 0;
            final int _tmpRetIrsValue;
            _tmpRetIrsValue = _cursor.getInt(_cursorIndexOfRetIrsValue);
            final int _tmpPaymentType;
            _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
            final boolean _tmpBillVoid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBillVoid);
            _tmpBillVoid = _tmp_1 != 0;
            final List<Billing.Taxes> _tmpTaxes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaxes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxes);
            }
            _tmpTaxes = __billConverters.gsonToTaxes(_tmp_2);
            final boolean _tmpDemo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDemo);
            _tmpDemo = _tmp_3 != 0;
            final String _tmpServiceObs;
            if (_cursor.isNull(_cursorIndexOfServiceObs)) {
              _tmpServiceObs = null;
            } else {
              _tmpServiceObs = _cursor.getString(_cursorIndexOfServiceObs);
            }
            final String _tmpClientEmail;
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientEmail = null;
            } else {
              _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
            }
            final General.Base64File _tmpQrCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfQrCode);
            }
            _tmpQrCode = __billConverters.gsonToFileBase64(_tmp_4);
            final String _tmpAtcud;
            if (_cursor.isNull(_cursorIndexOfAtcud)) {
              _tmpAtcud = null;
            } else {
              _tmpAtcud = _cursor.getString(_cursorIndexOfAtcud);
            }
            // The same 26-argument mapping as the list readers, applied to the single row.
            _result = new Bill(_tmpCompanyId,_tmpDocId,_tmpDocCheckCode,_tmpTimestamp,_tmpDriverId,_tmpVehicleId,_tmpClientNif,_tmpClientName,_tmpServiceDescription,_tmpTaximeterValue,_tmpTaximeterTax,_tmpSuplValue,_tmpSuplTax,_tmpOtherValue,_tmpOtherTax,_tmpTaxValue,_tmpRetIrs,_tmpRetIrsValue,_tmpPaymentType,_tmpBillVoid,_tmpTaxes,_tmpDemo,_tmpServiceObs,_tmpClientEmail,_tmpQrCode,_tmpAtcud);
          } else {
            // A missing bill is reported as null, not as an exception.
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

  // Counts all of one driver's rows, voided ones included, unlike the active-only range queries.
  @Override
  public Object getBillsByDriverCount(final int driverId,
      final Continuation<? super Integer> continuation) {
    // COUNT(*) always returns exactly one row, so a driver with no bills gives 0, not an empty
    // cursor.
    final String _sql = "SELECT COUNT(*) FROM bills_table WHERE driverId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The no-row branch yields null, but COUNT(*) always gives a row, so in practice the
          // result is a number.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is the count. Reading it with getInt turns 5 stored rows into 5.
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

  // An empty list tells Room that this DAO needs no converter instance supplied from outside.
  // BillConverters is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
