/*
 * Stores, reads and deletes TrackEvent rows through a Room database, taking every SQL text from
 * StringCodec.decode rather than from inline literals. The constructor builds three reusable
 * statement holders on the shared __db: an insertion adapter that binds all six event fields, a
 * deletion adapter that binds only eventId, and a shared delete-by-id statement. Each write method
 * wraps its statement in a begin, setTransactionSuccessful, end sequence. Each read method
 * acquires a pooled RoomSQLiteQuery, runs it with DBUtil.query and maps cursor rows into new
 * TrackEvent objects through column indexes looked up by name. Every database method first calls
 * assertNotSuspendingTransaction, and every cursor a read opens is closed in a finally block.
 */
package analytics;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import analytics.event.RecordDao;
import analytics.event.TrackEvent;
import app.crypto.StringCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RecordDao by wrapping one RoomDatabase; the adapters and the shared statement are
 * created once in the constructor and reused on every call, so one instance should live as long as
 * its database.
 */
public final class TrackEventDao implements RecordDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; all of
   * them must be bound to this same instance.
   */
  public final RoomDatabase __db;
  /**
   * Turns a TrackEvent into one insert; used by both insert overloads.
   */
  public final EntityInsertionAdapter<TrackEvent> __insertionAdapterOfTrackEvent;
  /**
   * Deletes rows matched only by the eventId bound at position 1, so the other fields of the
   * passed events do not affect which rows go.
   */
  public final EntityDeletionOrUpdateAdapter<TrackEvent> __deletionAdapterOfTrackEvent;
  /**
   * Single reusable delete statement for deleteById; it must be acquired before use and released
   * afterwards so later calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds each statement holder against the given database; no SQL runs here, because each
   * createQuery is only called when its statement is first needed.
   */
  public TrackEventDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackEvent = new EntityInsertionAdapter<TrackEvent>(__db) {
      @Override
      public String createQuery() {
        // The insert text must declare six placeholders in the same order bind fills them:
        // eventId, category, action, optLabel, optValue, optExtra.
        return StringCodec.decode(new byte[]{}, new byte[]{});
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TrackEvent entity) {
        // eventId is a primitive long, so it is always bound and never NULL.
        statement.bindLong(1, entity.eventId);
        // Each nullable field is bound as SQL NULL when absent, since bindString would not accept
        // a null value.
        if (entity.category == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.category);
        }
        if (entity.action == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.action);
        }
        if (entity.optLabel == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.optLabel);
        }
        // optValue is a boxed Long; checking for null first keeps the unboxing in bindLong from
        // throwing a NullPointerException.
        if (entity.optValue == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.optValue);
        }
        if (entity.optExtra == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.optExtra);
        }
      }
    };
    this.__deletionAdapterOfTrackEvent = new EntityDeletionOrUpdateAdapter<TrackEvent>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TrackEvent entity) {
        // Only the key is bound, so the delete text must contain exactly one placeholder, for
        // eventId.
        statement.bindLong(1, entity.eventId);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringCodec.decode(new byte[]{}, new byte[]{});
        return StringCodec.decode(new byte[]{}, new byte[]{});
      }
    };
  }

  /**
   * Inserts one event inside its own transaction; if the adapter throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the insert back.
   */
  @Override
  public void insert(final TrackEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every event is written or, on failure,
   * none are.
   */
  @Override
  public void insert(final List<TrackEvent> eventList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackEvent.insert(eventList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each event by its eventId in one transaction and returns how many rows handleMultiple
   * reports as removed; for example, passing three events of which only two are stored gives 2.
   */
  @Override
  public int deleteAll(final List<TrackEvent> eventList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0, so the returned value is exactly the count handleMultiple reports.
      _total +=__deletionAdapterOfTrackEvent.handleMultiple(eventList);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is ended as
      // committed before the caller gets the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose key equals eventId; an id with no matching row changes nothing and
   * raises no error.
   */
  @Override
  public void deleteById(final long eventId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring takes the shared statement, which is why the release in the finally block below
    // must always run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, even on failure, returning the statement so the next
      // deleteById can reuse it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns every row the decoded query yields, in cursor order, as new TrackEvent objects; an
   * empty result gives an empty list, never null.
   */
  @Override
  public List<TrackEvent> getAll() {
    final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
    __db.assertNotSuspendingTransaction();
    // The false argument runs the query without copying the cursor, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any row is read; a column absent from the
      // result makes getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      // The capacity is set from the row count so adding rows does not need to grow the list.
      final List<TrackEvent> _result = new ArrayList<TrackEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpEventId;
        // The key is read without a null check; a NULL key would come back from getLong as 0.
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpOptLabel;
        if (_cursor.isNull(_cursorIndexOfOptLabel)) {
          _tmpOptLabel = null;
        } else {
          _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
        }
        final Long _tmpOptValue;
        // The isNull check is needed here because getLong returns 0 for NULL, which would turn a
        // missing optValue into the value 0.
        if (_cursor.isNull(_cursorIndexOfOptValue)) {
          _tmpOptValue = null;
        } else {
          _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
        }
        final String _tmpOptExtra;
        if (_cursor.isNull(_cursorIndexOfOptExtra)) {
          _tmpOptExtra = null;
        } else {
          _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
        }
        _result.add(new TrackEvent(_tmpEventId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra));
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns the pooled RoomSQLiteQuery
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps only the first row the decoded query returns and returns null when there are no rows, so
   * callers must check for null.
   */
  @Override
  public TrackEvent first() {
    final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final TrackEvent _result;
      // moveToFirst is false on an empty result, which selects the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpOptLabel;
        if (_cursor.isNull(_cursorIndexOfOptLabel)) {
          _tmpOptLabel = null;
        } else {
          _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
        }
        final Long _tmpOptValue;
        if (_cursor.isNull(_cursorIndexOfOptValue)) {
          _tmpOptValue = null;
        } else {
          _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
        }
        final String _tmpOptExtra;
        if (_cursor.isNull(_cursorIndexOfOptExtra)) {
          _tmpOptExtra = null;
        } else {
          _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
        }
        _result = new TrackEvent(_tmpEventId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as first but with its own decoded query text; any row after the first is ignored,
   * and an empty result yields null.
   */
  @Override
  public TrackEvent last() {
    final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final TrackEvent _result;
      // Reads only the first cursor row, so which stored event comes back is decided entirely by
      // the decoded query text.
      if(_cursor.moveToFirst()) {
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpOptLabel;
        if (_cursor.isNull(_cursorIndexOfOptLabel)) {
          _tmpOptLabel = null;
        } else {
          _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
        }
        final Long _tmpOptValue;
        if (_cursor.isNull(_cursorIndexOfOptValue)) {
          _tmpOptValue = null;
        } else {
          _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
        }
        final String _tmpOptExtra;
        if (_cursor.isNull(_cursorIndexOfOptExtra)) {
          _tmpOptExtra = null;
        } else {
          _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
        }
        _result = new TrackEvent(_tmpEventId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads a single integer from column 0 of the first result row, so the decoded query must put
   * its count in the first column.
   */
  @Override
  public int count() {
    final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty cursor yields 0 rather than an exception.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query with one bound argument, the caller's limit, and maps every returned row the same
   * way getAll does.
   */
  @Override
  public List<TrackEvent> take(final int limit) {
    final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
    // The second argument reserves one argument slot; it must match the number of placeholders in
    // the decoded text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
    int _argIndex = 1;
    // limit is widened to long and bound to slot 1; the value is passed through as given, with no
    // range check here.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final List<TrackEvent> _result = new ArrayList<TrackEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpOptLabel;
        if (_cursor.isNull(_cursorIndexOfOptLabel)) {
          _tmpOptLabel = null;
        } else {
          _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
        }
        final Long _tmpOptValue;
        if (_cursor.isNull(_cursorIndexOfOptValue)) {
          _tmpOptValue = null;
        } else {
          _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
        }
        final String _tmpOptExtra;
        if (_cursor.isNull(_cursorIndexOfOptExtra)) {
          _tmpOptExtra = null;
        } else {
          _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
        }
        _result.add(new TrackEvent(_tmpEventId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared immutable empty list from Collections.emptyList, so callers cannot add
   * classes to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
