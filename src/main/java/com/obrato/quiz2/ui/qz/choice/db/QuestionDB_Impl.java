/*
 * Supplies the Room database backing for QuestionDB. It opens the SQLite file through
 * RoomOpenHelper, creates, drops and validates one table, and hands out a lazily built ChoiceDao.
 * Room calls createOpenHelper and createInvalidationTracker during setup. On first open the
 * delegate creates the tables; on each open it records the database and starts change tracking; on
 * validation it compares the live table with an expected 15-column layout. Every SQL text, table
 * name and message comes from StringCodec.decode where it is used, and clearAllTables and
 * getQuestionDao work against the already opened helper.
 */
package com.obrato.quiz2.ui.qz.choice.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import choice.quiz.db.QuestionDaoImpl;
import choice.quiz.db.ChoiceDao;

import app.crypto.StringCodec;

@SuppressWarnings("unchecked")
public final class QuestionDB_Impl extends QuestionDB {
  /**
   * Cached DAO, written once under the lock in getQuestionDao; volatile so that a thread reading
   * it outside the lock sees a fully built instance.
   */
  public volatile ChoiceDao choiceDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares delegate version 1 with the file's stored version to choose between
    // creating, migrating or just opening. The two decoded strings passed after the delegate are
    // the identity hash and legacy hash it checks against the stored schema identity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // First of three statements run on a fresh database, executed in this order.
        _db.execSQL(StringCodec.decode(new byte[]{},
            new byte[]{}));
        _db.execSQL(StringCodec.decode(new byte[]{},
            new byte[]{}));
        _db.execSQL(StringCodec.decode(new byte[]{},
            new byte[]{}));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the drop statement, each registered callback is told of the destructive migration
        // and gets the emptied database.
        _db.execSQL(StringCodec.decode(new byte[]{},
            new byte[]{}));
        // mCallbacks is the RoomDatabase callback list and may be null when none were added, so
        // every loop over it is guarded.
        if (mCallbacks != null) {
          // The size is read once, and the list is walked by index rather than with an iterator.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is initialised and before callbacks run, so anything they
        // trigger already sees the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed before migration starts; onPostMigrate below does
        // nothing afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected column map, sized for the 15 columns put into it below.
        final HashMap<String, TableInfo.Column> _columnsChoicesEntity = new HashMap<String, TableInfo.Column>(15);
        // Only this column is not null and sits at primary key position 1. The other fourteen are
        // nullable with position 0, none has a default value, and all are marked as coming from
        // the entity.
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChoicesEntity.put(StringCodec.decode(new byte[]{},
            new byte[]{}), new TableInfo.Column(StringCodec.decode(new byte[]{},
            new byte[]{}), StringCodec.decode(new byte[]{},
            new byte[]{}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // With empty foreign key and index sets, the comparison below expects the live table to
        // have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChoicesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChoicesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChoicesEntity = new TableInfo(StringCodec.decode(new byte[]{},
            new byte[]{}), _columnsChoicesEntity, _foreignKeysChoicesEntity, _indicesChoicesEntity);
        // Reads the table's actual layout from the open database, using a decoded table name.
        final TableInfo _existingChoicesEntity = TableInfo.read(_db, StringCodec.decode(new byte[]{},
            new byte[]{}));
        // Any difference in columns, types, nullability or key positions fails validation. The
        // message joins a decoded prefix, the expected description, a decoded separator and the
        // description that was found.
        if (!_infoChoicesEntity.equals(_existingChoicesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[]{},
              new byte[]{}) + _infoChoicesEntity + StringCodec.decode(new byte[]{},
              new byte[]{}) + _existingChoicesEntity);
        }
        // On success the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCodec.decode(new byte[]{},
        new byte[]{}), StringCodec.decode(new byte[]{},
        new byte[]{}));
    // Only the context, file name and open callback are taken from the Room configuration into the
    // SQLite helper configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held by the configuration decides which SQLite open helper implementation is
    // built.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the single decoded table name
    // passed next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCodec.decode(new byte[]{},
        new byte[]{}));
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread before any write is started.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringCodec.decode(new byte[]{},
          new byte[]{}));
      super.setTransactionSuccessful();
    } finally {
      // Because endTransaction runs in finally, the transaction ends even when the statement
      // throws; if setTransactionSuccessful was not reached, the change is rolled back.
      super.endTransaction();
      // The cursor is closed at once, so only the query's effect on the database matters, not its
      // rows.
      _db.query(StringCodec.decode(new byte[]{},
          new byte[]{})).close();
      // The last statement runs only when no transaction is still open on this connection, for
      // example one a caller began around this method.
      if (!_db.inTransaction()) {
        _db.execSQL(StringCodec.decode(new byte[]{},
            new byte[]{}));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ChoiceDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(ChoiceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, and getAutoMigrations returns none, so schema changes
    // rely only on migrations supplied through the configuration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ChoiceDao getQuestionDao() {
    // Double-checked locking: the unlocked read serves the common case after the first call, and
    // the second check under the lock stops two threads from each building a QuestionDaoImpl.
    if (choiceDao != null) {
      return choiceDao;
    } else {
      synchronized(this) {
        if(choiceDao == null) {
          choiceDao = new QuestionDaoImpl(this);
        }
        // Returned from inside the lock, so a caller that lost the race gets the instance the
        // winning thread stored.
        return choiceDao;
      }
    }
  }
}
