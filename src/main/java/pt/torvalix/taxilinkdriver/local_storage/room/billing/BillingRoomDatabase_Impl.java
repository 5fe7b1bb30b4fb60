/*
 * Opens and maintains the SQLite file behind BillingRoomDatabase, whose one table is bills_table.
 * The RoomOpenHelper delegate creates that table and the identity row on first open, and it
 * validates the file's 26 columns against the expected set. On every open, the delegate records
 * the database and starts the invalidation tracker before running any registered callbacks. The
 * tracker observes bills_table alone. billingDao builds a single BillingDao_Impl for this database
 * instance and returns it from then on.
 */
package pt.torvalix.taxilinkdriver.local_storage.room.billing;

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
 * Room.databaseBuilder finds it by name. The table is Bill's; its taxes and QR
 * code are stored as BillConverters' JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillingRoomDatabase_Impl extends BillingRoomDatabase {
  // This value is stored in room_master_table at creation and compared by RoomOpenHelper on each
  // later open. Changing it makes files that already exist fail that check, even if the table
  // itself is unchanged.
  private static final String IDENTITY_HASH = "bills_table-v1";

  // The field is volatile so that the unlocked first check in billingDao sees a fully constructed
  // DAO published by another thread.
  private volatile BillingDao _billingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version Room checks against the file. Because getAutoMigrations
    // returns none, a higher version needs a migration or a destructive fallback on the builder,
    // and the fallback ends in dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All 26 columns are NOT NULL, and the key is timestamp alone, so timestamp values must be
        // unique among stored bills. Adding a column means editing this statement, the matching
        // entry and size hint in onValidateSchema, the version above, and providing a migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bills_table` (`companyId` INTEGER NOT NULL, `docId` TEXT NOT NULL, `docCheckCode` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, `clientNif` TEXT NOT NULL, `clientName` TEXT NOT NULL, `serviceDescription` TEXT NOT NULL, `taximeterValue` INTEGER NOT NULL, `taximeterTax` INTEGER NOT NULL, `suplValue` INTEGER NOT NULL, `suplTax` INTEGER NOT NULL, `otherValue` INTEGER NOT NULL, `otherTax` INTEGER NOT NULL, `taxValue` INTEGER NOT NULL, `retIrs` INTEGER NOT NULL, `retIrsValue` INTEGER NOT NULL, `paymentType` INTEGER NOT NULL, `billVoid` INTEGER NOT NULL, `taxes` TEXT NOT NULL, `demo` INTEGER NOT NULL, `serviceObs` TEXT NOT NULL, `clientEmail` TEXT NOT NULL, `qrCode` TEXT NOT NULL, `atcud` TEXT NOT NULL, PRIMARY KEY(`timestamp`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one identity row under its fixed id, so running creation again
        // never adds a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only bills_table is dropped; room_master_table survives and is overwritten when
        // createAllTables runs next.
        db.execSQL("DROP TABLE IF EXISTS `bills_table`");
        // mCallbacks holds the callbacks added on the builder and may be null when there are none.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // The builder's callbacks hear onCreate only after createAllTables has built the table.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The callbacks run last, after the open database is recorded and the invalidation tracker
        // is initialised on it.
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
        // Removes Room's FTS content-sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 26 equals the column count, so the map never resizes. It is only a size
        // hint, so a wrong value would not change the result of validation.
        final HashMap<String, TableInfo.Column> _columnsBill = new HashMap<String, TableInfo.Column>(26);
        _columnsBill.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("docId", new TableInfo.Column("docId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("docCheckCode", new TableInfo.Column("docCheckCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is the only column with primary key position 1, and every other column uses 0.
        // This must stay in step with PRIMARY KEY(`timestamp`) in createAllTables.
        _columnsBill.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("driverId", new TableInfo.Column("driverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("clientNif", new TableInfo.Column("clientNif", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("clientName", new TableInfo.Column("clientName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("serviceDescription", new TableInfo.Column("serviceDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("taximeterValue", new TableInfo.Column("taximeterValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("taximeterTax", new TableInfo.Column("taximeterTax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("suplValue", new TableInfo.Column("suplValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("suplTax", new TableInfo.Column("suplTax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("otherValue", new TableInfo.Column("otherValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("otherTax", new TableInfo.Column("otherTax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("taxValue", new TableInfo.Column("taxValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("retIrs", new TableInfo.Column("retIrs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("retIrsValue", new TableInfo.Column("retIrsValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("paymentType", new TableInfo.Column("paymentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("billVoid", new TableInfo.Column("billVoid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Validation sees only the declared SQL type TEXT, not the structure of the text stored in
        // it.
        _columnsBill.put("taxes", new TableInfo.Column("taxes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("demo", new TableInfo.Column("demo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("serviceObs", new TableInfo.Column("serviceObs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("clientEmail", new TableInfo.Column("clientEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("qrCode", new TableInfo.Column("qrCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("atcud", new TableInfo.Column("atcud", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table has no foreign keys or indices, so both sets are empty. An index added to the
        // table without one here would make the comparison fail.
        final TableInfo _infoBill = new TableInfo("bills_table", _columnsBill, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read builds the same description from the file on disk, covering column names,
        // types, nullability, key positions, foreign keys and indices.
        final TableInfo _existingBill = TableInfo.read(db, "bills_table");
        // When any of those differ, the message shows the expected and found tables side by side,
        // and Room refuses the database.
        if (!_infoBill.equals(_existingBill)) {
          return new RoomOpenHelper.ValidationResult(false, "bills_table(pt.torvalix.taxilinkdriver.local_storage.room.billing.Bill).\n"
                  + " Expected:\n" + _infoBill + "\n"
                  + " Found:\n" + _existingBill);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The configured name and the open callback go into the helper configuration, and the
    // builder's factory creates the helper that actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // bills_table is the single observed table; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bills_table");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through super so that Room's transaction bookkeeping, including
      // invalidation, covers the delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bills_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After commit, a full WAL checkpoint writes the delete into the main file, and VACUUM then
      // shrinks it. VACUUM fails inside a transaction, so it is skipped while the caller still
      // holds one.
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
    // Room uses this map to check the converter classes the DAO requires against those added on
    // the builder.
    _typeConvertersMap.put(BillingDao.class, BillingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, and getAutoMigrations below likewise returns an empty list.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public BillingDao billingDao() {
    // This fast path avoids locking once the DAO exists. The synchronized block checks again, so
    // threads racing on the first call share one instance.
    if (_billingDao != null) {
      return _billingDao;
    }
    synchronized (this) {
      if (_billingDao == null) {
        _billingDao = new BillingDao_Impl(this);
      }
      return _billingDao;
    }
  }
}
