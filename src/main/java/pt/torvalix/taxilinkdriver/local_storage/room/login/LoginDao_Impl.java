/*
 * Stores login sessions in login_table and reads them back for LoginDao's suspend functions. The
 * writes, insert, saveLogout and deleteAll, each run in their own transaction on Room's
 * transaction dispatcher. The reads run outside a transaction with a cancellation signal, so
 * cancelling the coroutine can abort the query. Every read maps its rows through __rows, and
 * getLogin and getAllDriverLogins share queryList, which releases the bound query once the cursor
 * is closed. insert returns the row id SQLite assigned, which is the id that saveLogout matches
 * against.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.login;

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

/**
 * Implements LoginDao over login_table, written by hand in the shape of Room's generated code;
 * the SQL is that of the DAO's annotations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  private final RoomDatabase __db;

  // This adapter is used through insertAndReturnId, so every insert reports the rowid it wrote.
  private final EntityInsertionAdapter<LocalLogin> __insertionAdapterOfLocalLogin;

  private final SharedSQLiteStatement __preparedStmtOfSaveLogout;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalLogin = new EntityInsertionAdapter<LocalLogin>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so SQLite generates the row id.
        return "INSERT OR REPLACE INTO `login_table` (`id`,`driver_id`,`vehicle_id`,`login_date`,`logout_date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalLogin value) {
        // An id of 0 is turned into NULL by the SQL, so a fresh LocalLogin gets a generated id.
        // Any other id replaces the row that has that id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDriver_id());
        stmt.bindLong(3, value.getVehicle_id());
        stmt.bindLong(4, value.getLogin_date());
        // logout_date is the only nullable value: a null Long becomes SQL NULL, and __rows reads
        // it back as null.
        if (value.getLogout_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLogout_date());
        }
      }
    };
    this.__preparedStmtOfSaveLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE login_table SET logout_date = ? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocalLogin login, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned rowid is the generated id for an id of 0. For an existing id, INSERT OR
          // REPLACE deletes the old row and writes the new one under the same id.
          final Long _result = __insertionAdapterOfLocalLogin.insertAndReturnId(login);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The true flag runs the update as a write on Room's transaction dispatcher, committed only if
  // executeUpdateDelete does not throw.
  @Override
  public Object saveLogout(final int login_id, final long logout_date,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveLogout.acquire();
        // The placeholders follow the SQL, logout_date first, not the parameter order.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, logout_date);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, login_id);
        __db.beginTransaction();
        try {
          // A login_id that matches no row updates nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSaveLogout.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after it in the finally
        // block, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLogin(final Continuation<? super List<LocalLogin>> continuation) {
    // There is no ORDER BY, so the rows come in whatever order SQLite returns them.
    final String _sql = "SELECT * from login_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement, continuation);
  }

  // No row gives null, which the callers test for, although the Kotlin type is not nullable.
  @Override
  public Object getLastLogin(final Continuation<? super LocalLogin> continuation) {
    // On an empty table, MAX(id) is NULL and id = NULL matches nothing, so the method returns
    // null. With ids 3, 7 and 9 it returns row 9, the highest id, whatever its login_date.
    final String _sql = "SELECT * from login_table WHERE id = (SELECT MAX(id) FROM login_table)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalLogin>() {
      @Override
      public LocalLogin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // __rows builds the full list, and only its first element is kept.
          final List<LocalLogin> _rows = __rows(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          // The query is released after its single run, so it must not be executed again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDriverLogins(final int driverId, final int vehicleId,
      final Continuation<? super List<LocalLogin>> continuation) {
    // Both filters must match, so a driver's logins in another vehicle are left out. No match
    // gives an empty list, never null.
    final String _sql = "SELECT * from login_table WHERE driver_id =? AND vehicle_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, vehicleId);
    return queryList(_statement, continuation);
  }

  private Object queryList(final RoomSQLiteQuery _statement,
      final Continuation<? super List<LocalLogin>> continuation) {
    // Each call gets a fresh cancellation signal tied to its own coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalLogin>>() {
      @Override
      public List<LocalLogin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __rows(_cursor);
        } finally {
          _cursor.close();
          // The cursor is closed first and the RoomSQLiteQuery released after, returning it to
          // Room's pool. It cannot be reused once released.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Column indices are looked up by name once per cursor, so the query's column order does not
  // matter. A missing column throws before any row is read.
  private static List<LocalLogin> __rows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
    final int _cursorIndexOfLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "login_date");
    final int _cursorIndexOfLogoutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "logout_date");
    final List<LocalLogin> _result = new ArrayList<LocalLogin>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Long _tmpLogoutDate;
      // getLong cannot express NULL, so the column is tested first to keep a missing logout_date
      // as null rather than as a number.
      if (_cursor.isNull(_cursorIndexOfLogoutDate)) {
        _tmpLogoutDate = null;
      } else {
        _tmpLogoutDate = _cursor.getLong(_cursorIndexOfLogoutDate);
      }
      _result.add(new LocalLogin(_cursor.getInt(_cursorIndexOfId),_cursor.getInt(_cursorIndexOfDriverId),_cursor.getInt(_cursorIndexOfVehicleId),_cursor.getLong(_cursorIndexOfLoginDate),_tmpLogoutDate));
    }
    return _result;
  }

  // No type converters are needed: every column maps to an int, a long or a nullable Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
