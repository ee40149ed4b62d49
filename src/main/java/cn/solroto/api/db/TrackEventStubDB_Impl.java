/*
 * Implements the Room database for one table: the open helper's delegate creates and drops tables,
 * validates the table's schema against a six-column expectation on open, and passes create, open
 * and destructive-migration events to the registered callbacks. The delegate is built for schema
 * version 1 and reaches this instance's protected callback list and database field through the
 * static accessors at the end of the file. The DAO is created lazily, and clearAllTables empties
 * the table inside a transaction.
 */
package cn.solroto.api.db;

import analytics.TrackEventDao;
import analytics.event.RecordDao;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.crypto.StringCodec;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackEventStubDB_Impl extends TrackEventStubDB {
  // Volatile so the double-checked locking in getTrackEventDao publishes a fully built DAO to
  // other threads.
  public volatile RecordDao _trackEventDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings passed after the delegate are the identity hash and the legacy hash that
    // RoomOpenHelper checks against those stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs three decoded SQL statements in order on a fresh database; onCreate callbacks run
        // only after this has finished.
        _db.execSQL(StringCodec.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringCodec.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringCodec.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The callback list may be null, so it is checked before iterating; every getCallbacks
        // accessor returns the same mCallbacks list.
        if (getCallbacks8(TrackEventStubDB_Impl.this) != null) {
          for (int _i = 0, _size = getCallbacks9(TrackEventStubDB_Impl.this).size(); _i < _size; _i++) {
            getCallbacks1(TrackEventStubDB_Impl.this).get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (getCallbacks2(TrackEventStubDB_Impl.this) != null) {
          for (int _i = 0, _size = getCallbacks3(TrackEventStubDB_Impl.this).size(); _i < _size; _i++) {
            getCallbacks4(TrackEventStubDB_Impl.this).get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored on the instance before the invalidation tracker and the
        // user callbacks run, so both see an open database.
        setDatabase(TrackEventStubDB_Impl.this, _db);
        internalInitInvalidationTracker(_db);
        if (getCallbacks5(TrackEventStubDB_Impl.this) != null) {
          for (int _i = 0, _size = getCallbacks6(TrackEventStubDB_Impl.this).size(); _i < _size; _i++) {
            getCallbacks7(TrackEventStubDB_Impl.this).get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema has six columns: the first is non-null and holds primary key
        // position 1, and the other five are nullable and outside the key. The final argument 1
        // marks each column as declared by an entity.
        final HashMap<String, TableInfo.Column> _columnsTrackEvent = new HashMap<String, TableInfo.Column>(6);
        _columnsTrackEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsTrackEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsTrackEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsTrackEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsTrackEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsTrackEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        // No foreign keys or indices are expected, so a table that has any fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackEvent = new TableInfo(StringCodec.decode(new byte[]{}, new byte[]{}), _columnsTrackEvent, _foreignKeysTrackEvent, _indicesTrackEvent);
        // Reads the live table's structure and compares it field by field with the expected
        // TableInfo built above.
        final TableInfo _existingTrackEvent = TableInfo.read(_db, StringCodec.decode(new byte[]{}, new byte[]{}));
        if (! _infoTrackEvent.equals(_existingTrackEvent)) {
          // On mismatch, the message joins a decoded prefix, the expected info, a decoded
          // separator and the found info, and RoomOpenHelper reports this failure.
          return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[]{}, new byte[]{}) + _infoTrackEvent + StringCodec.decode(new byte[]{}, new byte[]{}) + _existingTrackEvent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name).callback(_openCallback);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are tracked, so the tracker observes only the single table
    // named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCodec.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the statements below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a Room transaction and is committed only if no exception occurs
      // before setTransactionSuccessful.
      _db.execSQL(StringCodec.decode(new byte[]{}, new byte[]{}));
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends even on failure. The query that follows runs and its cursor is closed
      // at once, since only its side effect matters.
      super.endTransaction();
      _db.query(StringCodec.decode(new byte[]{}, new byte[]{})).close();
      // The last statement is skipped when an outer transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL(StringCodec.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares that RecordDao needs no type converters.
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set: no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist for this schema version.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public RecordDao getTrackEventDao() {
    // Fast path without locking once the DAO exists; the synchronized block re-checks so
    // concurrent first calls create only one TrackEventDao.
    if (_trackEventDao != null) {
      return _trackEventDao;
    } else {
      synchronized(this) {
        if(_trackEventDao == null) {
          _trackEventDao = new TrackEventDao(this);
        }
        return _trackEventDao;
      }
    }
  }

  // These static accessors read the callback list from this instance for the anonymous delegate
  // above. The list may be null, so callers check it before use.
  public static List<? extends RoomDatabase.Callback> getCallbacks1(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }

  public static List getCallbacks2(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }

  public static List getCallbacks3(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacks4(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }

  public static List getCallbacks5(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }

  public static List getCallbacks6(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }

  public static List<? extends RoomDatabase.Callback> getCallbacks7(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }

  public static List getCallbacks8(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }

  // Assigns mDatabase and returns the same database, which onOpen uses to store the opened
  // connection.
  public static SupportSQLiteDatabase setDatabase(TrackEventStubDB_Impl rcv,
      SupportSQLiteDatabase db) {
    return rcv.mDatabase = db;
  }

  // Forwards to internalInitInvalidationTracker for the given instance and database.
  public static void initInvalidationTracker(TrackEventStubDB_Impl rcv, SupportSQLiteDatabase db) {
    rcv.internalInitInvalidationTracker(db);
  }

  public static List getCallbacks9(TrackEventStubDB_Impl rcv) {
    return rcv.mCallbacks;
  }
}
