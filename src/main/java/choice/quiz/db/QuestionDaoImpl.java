/*
 * Implements ChoiceDao on a Room database to store and read QuestionData rows: a batch insert, a
 * delete of every row, a row count and single-row lookups. The two write paths reuse statement
 * helpers built once in the constructor and share the __db field. Each write runs inside a
 * transaction that is committed only if no exception escapes. Each read acquires a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query, maps at most the first cursor row, then closes
 * the cursor and releases the query in a finally block. Every SQL text and column name is produced
 * at run time by StringCodec.decode rather than written as a literal.
 */
package choice.quiz.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.crypto.StringCodec;

import com.obrato.quiz2.ui.qz.choice.db.QuestionData;

import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state of its own beyond the three final fields, so every call reaches the
 * database only through them.
 */
public final class QuestionDaoImpl implements ChoiceDao {
  /**
   * The database every method runs against; it supplies transactions and the
   * suspending-transaction check, and both statement helpers are built on it so they compile
   * against the same database.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert; it compiles the text from its createQuery and calls bind once per list
   * element, reusing the compiled statement across elements.
   */
  public final EntityInsertionAdapter<QuestionData> __insertionAdapterOfQuestionData;

  /**
   * Used only by deleteAll; acquire hands out a compiled statement that must come back through
   * release, otherwise later acquires cannot reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the helpers to __db; no SQL runs here, and the statement texts are first requested
   * when a helper is used.
   */
  public QuestionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionData = new EntityInsertionAdapter<QuestionData>(__db) {
      @Override
      public String createQuery() {
        // The text this returns is what bind fills in, so its placeholders must be positioned to
        // match bind's numbering from 1 to 15.
        return StringCodec.decode(new byte[]{}, new byte[]{});
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionData value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept a null value, so each nullable string is checked first and
        // written as SQL NULL when absent; the id needs no such check because it is read as a
        // primitive.
        if (value.getTopic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic());
        }
        if (value.getA() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getA());
        }
        if (value.getB() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getB());
        }
        if (value.getC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getC());
        }
        if (value.getD() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getD());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswer());
        }
        if (value.getGuessUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuessUrl());
        }
        if (value.getGuessChengyu() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuessChengyu());
        }
        if (value.getClassify() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClassify());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLevel());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemark());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedAt());
        }
      }
    };
    // A separate shared statement for deleteAll; keeping one instance lets repeated calls reuse
    // the compiled statement instead of compiling it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringCodec.decode(new byte[]{},
            new byte[]{});
        // The returned text is what deleteAll executes, and deleteAll binds no arguments to it.
        return StringCodec.decode(new byte[]{}, new byte[]{});
      }
    };
  }

  @Override
  public void insert(final List<QuestionData> list) {
    // Room throws here if the call happens inside a suspending transaction, where this blocking
    // call must not be mixed in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionData.insert(list);
      // Must follow the last insert; if it is skipped because an exception was thrown,
      // endTransaction rolls back everything written in this call.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released only after it ends, so the statement is
    // never returned while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally, so the statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int count() {
    StringCodec.decode(new byte[]{}, new byte[]{});
    final String _sql = StringCodec.decode(new byte[]{},
        new byte[]{});
    final int _argCount = 0;
    // No arguments are bound, so the query text is expected to carry no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor without a copy and the null means no cancellation signal,
    // so the cursor must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst is false on an empty cursor, which is the only case that yields 0 without
      // reading a column.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only after its
      // results are no longer read; both run whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionData first() {
    StringCodec.decode(new byte[]{}, new byte[]{});
    final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
    // Zero arguments are bound to this query, unlike the two id lookups below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, before any row is read; getColumnIndexOrThrow
      // throws IllegalArgumentException if a name is missing from the result, so a mismatch fails
      // before mapping starts.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfGuessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfGuessChengyu = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{-84, -19, -116, -47, 107, 95, -14, -83}));
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final QuestionData _result;
      // Only one row is ever read, so the indexes resolved above are used once per call.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read with getInt and no isNull check, while every string column below checks
        // isNull so SQL NULL becomes Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        final String _tmpA;
        if (_cursor.isNull(_cursorIndexOfA)) {
          _tmpA = null;
        } else {
          _tmpA = _cursor.getString(_cursorIndexOfA);
        }
        final String _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getString(_cursorIndexOfB);
        }
        final String _tmpC;
        if (_cursor.isNull(_cursorIndexOfC)) {
          _tmpC = null;
        } else {
          _tmpC = _cursor.getString(_cursorIndexOfC);
        }
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpGuessUrl;
        if (_cursor.isNull(_cursorIndexOfGuessUrl)) {
          _tmpGuessUrl = null;
        } else {
          _tmpGuessUrl = _cursor.getString(_cursorIndexOfGuessUrl);
        }
        final String _tmpGuessChengyu;
        if (_cursor.isNull(_cursorIndexOfGuessChengyu)) {
          _tmpGuessChengyu = null;
        } else {
          _tmpGuessChengyu = _cursor.getString(_cursorIndexOfGuessChengyu);
        }
        final String _tmpClassify;
        if (_cursor.isNull(_cursorIndexOfClassify)) {
          _tmpClassify = null;
        } else {
          _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        }
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Argument order must match QuestionData's constructor, which follows the same field order
        // bind uses for writing.
        _result = new QuestionData(_tmpId,_tmpTopic,_tmpA,_tmpB,_tmpC,_tmpD,_tmpAnswer,_tmpGuessUrl,_tmpGuessChengyu,_tmpClassify,_tmpLevel,_tmpType,_tmpRemark,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        // An empty result maps to null rather than an exception, so callers must check the return
        // value.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionData getById(final int id) {
    StringCodec.decode(new byte[]{}, new byte[]{});
    final String _sql = StringCodec.decode(new byte[]{},
        new byte[]{});
    // Exactly one argument is bound, so the query text must have exactly one placeholder for the
    // id.
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The binding is done before the query runs; DBUtil.query executes the statement with the id
    // already in place.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping below repeat those in first, so a change to QuestionData's
      // fields must be made in all three read methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfGuessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfGuessChengyu = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{-75, -38, 120, 41, 15, -10, -78, -43}));
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final QuestionData _result;
      // With no matching id the cursor is empty and the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        final String _tmpA;
        if (_cursor.isNull(_cursorIndexOfA)) {
          _tmpA = null;
        } else {
          _tmpA = _cursor.getString(_cursorIndexOfA);
        }
        final String _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getString(_cursorIndexOfB);
        }
        final String _tmpC;
        if (_cursor.isNull(_cursorIndexOfC)) {
          _tmpC = null;
        } else {
          _tmpC = _cursor.getString(_cursorIndexOfC);
        }
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpGuessUrl;
        if (_cursor.isNull(_cursorIndexOfGuessUrl)) {
          _tmpGuessUrl = null;
        } else {
          _tmpGuessUrl = _cursor.getString(_cursorIndexOfGuessUrl);
        }
        final String _tmpGuessChengyu;
        if (_cursor.isNull(_cursorIndexOfGuessChengyu)) {
          _tmpGuessChengyu = null;
        } else {
          _tmpGuessChengyu = _cursor.getString(_cursorIndexOfGuessChengyu);
        }
        final String _tmpClassify;
        if (_cursor.isNull(_cursorIndexOfClassify)) {
          _tmpClassify = null;
        } else {
          _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        }
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Same argument order as in first and bind, matching QuestionData's constructor.
        _result = new QuestionData(_tmpId,_tmpTopic,_tmpA,_tmpB,_tmpC,_tmpD,_tmpAnswer,_tmpGuessUrl,_tmpGuessChengyu,_tmpClassify,_tmpLevel,_tmpType,_tmpRemark,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      // The returned object is fully built before the finally block closes the cursor, so it does
      // not depend on the cursor afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuestionData findById(final int id) {
    StringCodec.decode(new byte[]{}, new byte[]{});
    final String _sql = StringCodec.decode(new byte[]{}, new byte[]{});
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Position 1 is the only placeholder this method fills.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The query runs after the thread check and after binding, in the same order as getById.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Names are resolved once per call, before the first row is read, as in the other read
      // methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfGuessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfGuessChengyu = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{30, 39, -10, -101, -78, 35, 20, 114}));
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, new byte[]{}));
      final QuestionData _result;
      // Reads only the first row even if several share the id.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        final String _tmpA;
        if (_cursor.isNull(_cursorIndexOfA)) {
          _tmpA = null;
        } else {
          _tmpA = _cursor.getString(_cursorIndexOfA);
        }
        final String _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getString(_cursorIndexOfB);
        }
        final String _tmpC;
        if (_cursor.isNull(_cursorIndexOfC)) {
          _tmpC = null;
        } else {
          _tmpC = _cursor.getString(_cursorIndexOfC);
        }
        final String _tmpD;
        if (_cursor.isNull(_cursorIndexOfD)) {
          _tmpD = null;
        } else {
          _tmpD = _cursor.getString(_cursorIndexOfD);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpGuessUrl;
        if (_cursor.isNull(_cursorIndexOfGuessUrl)) {
          _tmpGuessUrl = null;
        } else {
          _tmpGuessUrl = _cursor.getString(_cursorIndexOfGuessUrl);
        }
        final String _tmpGuessChengyu;
        if (_cursor.isNull(_cursorIndexOfGuessChengyu)) {
          _tmpGuessChengyu = null;
        } else {
          _tmpGuessChengyu = _cursor.getString(_cursorIndexOfGuessChengyu);
        }
        final String _tmpClassify;
        if (_cursor.isNull(_cursorIndexOfClassify)) {
          _tmpClassify = null;
        } else {
          _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        }
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Field order here must stay in step with bind and the other two read methods.
        _result = new QuestionData(_tmpId,_tmpTopic,_tmpA,_tmpB,_tmpC,_tmpD,_tmpAnswer,_tmpGuessUrl,_tmpGuessChengyu,_tmpClassify,_tmpLevel,_tmpType,_tmpRemark,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        // A missing id yields null instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> emptyClassList() {
    // Collections.emptyList returns an immutable list, so a caller that tries to add to it gets
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
