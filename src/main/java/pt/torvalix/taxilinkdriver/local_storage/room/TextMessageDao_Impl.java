/*
 * Stores the messages of the text_message table and reads them back through Room. The constructor
 * builds the insert adapter and the two delete statements once, and every later call reuses them.
 * The three writes each run in their own transaction and suspend the caller until they finish.
 * getTextMessages instead returns a Flow that runs its SELECT again whenever Room's invalidation
 * tracker reports a change to text_message, so inserts and deletes made here reach its collectors.
 * TextMessageRoomDatabase_Impl.textMessageDao creates one instance and caches it.
 */
package pt.torvalix.taxilinkdriver.local_storage.room;

import android.database.Cursor;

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

/**
 * Implements TextMessageDao over text_message, written by hand in the shape of Room's generated
 * code; the SQL is that of the DAO's annotations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TextMessageDao_Impl implements TextMessageDao {
  // The database that every statement runs against; its invalidation tracker is what wakes
  // getTextMessages' Flow after a write ends.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalTextMessage> __insertionAdapterOfLocalTextMessage;

  // acquire hands out one reusable compiled statement, and each acquire must be paired with a
  // release. The finally blocks make sure of that; without the release, later calls would stop
  // reusing the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;

  public TextMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE is keyed on the id primary key, so inserting a message whose id already
    // exists overwrites that row instead of failing.
    this.__insertionAdapterOfLocalTextMessage = new EntityInsertionAdapter<LocalTextMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `text_message` (`id`,`date`,`sender`,`subject`,`body`,`read`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTextMessage value) {
        // Placeholders 1 to 6 follow the column order in createQuery; if either side is reordered,
        // values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        stmt.bindString(3, value.getSender());
        stmt.bindString(4, value.getSubject());
        stmt.bindString(5, value.getBody());
        final int _tmp;
        // SQLite has no boolean type, so read is stored as 1 or 0, and getTextMessages turns any
        // nonzero value back into true.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM text_message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM text_message WHERE id = ?";
        return _query;
      }
    };
  }

  // The true flag makes CoroutinesRoom run the block as a write on Room's transaction dispatcher.
  // The explicit transaction makes the insert commit or roll back as a whole.
  @Override
  public Object insert(final LocalTextMessage textMsg, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalTextMessage.insert(textMsg);
          // endTransaction in the finally block rolls back unless this line was reached, so an
          // exception from the adapter leaves the table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction,
        // so it is not handed to another caller while this one still uses it.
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

  // A msgId that matches no row deletes nothing and raises no error.
  @Override
  public Object deleteMessageById(final int msgId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, msgId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<LocalTextMessage>> getTextMessages() {
    // Rows come newest date first. Each emission holds the whole table, so an empty table emits an
    // empty list.
    final String _sql = "SELECT * FROM text_message ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The table array names what the Flow
    // watches: a committed write to text_message makes it call call() again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"text_message"}, new Callable<List<LocalTextMessage>>() {
      @Override
      public List<LocalTextMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the table lacks the column, so a renamed column fails
          // here rather than yielding wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          // The list is sized to the row count, so adding the rows never resizes it.
          final List<LocalTextMessage> _result = new ArrayList<LocalTextMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTextMessage _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDate;
            _tmpDate = _cursor.getInt(_cursorIndexOfDate);
            final String _tmpSender;
            _tmpSender = _cursor.getString(_cursorIndexOfSender);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item = new LocalTextMessage(_tmpId,_tmpDate,_tmpSender,_tmpSubject,_tmpBody,_tmpRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The one _statement is reused for every run of the Flow, so it is released only when this
      // Callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps to a primitive or a String.
  // TextMessageRoomDatabase_Impl.getRequiredTypeConverters reports this list for TextMessageDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
