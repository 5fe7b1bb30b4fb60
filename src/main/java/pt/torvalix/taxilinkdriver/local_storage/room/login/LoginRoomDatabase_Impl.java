/*
 * Room database for login_table at schema version 1. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates, drops and validates the table and stores IDENTITY_HASH in room_master_table.
 * Room compares that stored hash on each open before the database is used. The invalidation
 * tracker watches login_table so that observed queries rerun after writes. loginDao builds one
 * LoginDao_Impl per database instance on first use, and clearAllTables empties the table off the
 * main thread.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.login;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape of Room's generated database class (no annotation processor runs);
 * Room.databaseBuilder finds it by name. The table is LocalLogin's.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginRoomDatabase_Impl extends LoginRoomDatabase {
  // Stored in room_master_table when the tables are created, and passed to RoomOpenHelper as both
  // identity and legacy hash. A file that holds any other value fails to open, so a schema change
  // needs a new hash along with a new version.
  private static final String IDENTITY_HASH = "login_table-v1";

  // volatile so that the unlocked read in loginDao sees a DAO fully built by another thread.
  private volatile LoginDao _loginDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is the schema version; a file at another version goes through Room's migration handling
    // instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types, NOT NULL flags and primary key must match onValidateSchema exactly,
        // because validation after a migration compares the two.
        db.execSQL("CREATE TABLE IF NOT EXISTS `login_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `driver_id` INTEGER NOT NULL, `vehicle_id` INTEGER NOT NULL, `login_date` INTEGER NOT NULL, `logout_date` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper reads this row back on each open to compare the hash; INSERT OR REPLACE
        // keeps it a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room rebuilds the file destructively; the callbacks are told after the table
        // is gone.
        db.execSQL("DROP TABLE IF EXISTS `login_table`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before the tracker and the callbacks run, so both already reach the open database
        // through this instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape: id is the first primary-key column, logout_date is the only nullable
        // column, and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsLoginTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLoginTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTable.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTable.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTable.put("login_date", new TableInfo.Column("login_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginTable.put("logout_date", new TableInfo.Column("logout_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLoginTable = new TableInfo("login_table", _columnsLoginTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLoginTable = TableInfo.read(db, "login_table");
        // TableInfo equality covers name, columns, foreign keys and indices. A mismatch returns
        // both shapes, which RoomOpenHelper raises as an exception.
        if (!_infoLoginTable.equals(_existingLoginTable)) {
          return new RoomOpenHelper.ValidationResult(false, "login_table(pt.torvalix.taxilinkdriver.local_storage.room.login.LocalLogin).\n"
                  + " Expected:\n" + _infoLoginTable + "\n"
                  + " Found:\n" + _existingLoginTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no FTS shadow tables or views, so login_table alone is tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `login_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, so the delete is already committed. The checkpoint moves the
      // WAL into the main file, and VACUUM then shrinks it; SQLite refuses VACUUM inside a
      // transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no automatic migrations; upgrades depend on the migrations given to the builder.
    return new ArrayList<Migration>();
  }

  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    }
    // The lock is taken only while _loginDao is still null, and the second check stops two threads
    // from each building a DAO.
    synchronized (this) {
      if (_loginDao == null) {
        _loginDao = new LoginDao_Impl(this);
      }
      return _loginDao;
    }
  }
}
