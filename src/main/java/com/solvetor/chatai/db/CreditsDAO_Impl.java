/*
 * Stores and observes a credit count kept in the credits table, in the row whose id is 1.
 * insertCredits writes a whole row, updateCredits changes only the count in row 1, and getCredits
 * returns a flow that reads row 1 again after any change to the table. Rows with other ids can be
 * inserted, but no method here updates or reads them.
 */
package com.solvetor.chatai.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditsDAO_Impl implements CreditsDAO {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting Credits with an existing id replaces that row. This
  // insert is what creates row 1 before updateCredits can change it.
  private final EntityInsertionAdapter<Credits> __insertionAdapterOfCredits;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCredits;

  public CreditsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredits = new EntityInsertionAdapter<Credits>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `credits` (`txt`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Credits entity) {
        // Both fields are primitive ints bound as longs, so no null handling is needed. The
        // columns are bound in the order txt, then id.
        statement.bindLong(1, entity.getTxt());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateCredits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the row with id 1. If that row does not exist, the update changes nothing
        // and raises no error. For example, after insertCredits(new Credits(5, 1)),
        // updateCredits(3) sets txt to 3 and getCredits emits a Credits holding 3.
        final String _query = "UPDATE credits SET txt =? WHERE id =1";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertCredits(final Credits credits, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCredits.insert(credits);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCredits(final int txt, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCredits.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, txt);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCredits.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Credits> getCredits() {
    final String _sql = "SELECT * FROM credits WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"credits"}, new Callable<Credits>() {
      @Override
      public Credits call() {
        // Runs outside a transaction each time the flow first collects or the credits table
        // changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Credits _result;
          // Reads only the first row. While row 1 is absent, the flow emits null, so collectors
          // must handle a missing value.
          if (_cursor.moveToFirst()) {
            final int _tmpTxt;
            _tmpTxt = _cursor.getInt(_cursorIndexOfTxt);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new Credits(_tmpTxt,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is garbage collected, because the flow runs the same query
      // again after each change to credits.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
