/*
 * Reads and writes rows of the conversations table as Conversation objects, through the
 * RoomDatabase passed in. Each write method suspends through CoroutinesRoom.execute, runs one
 * statement in its own transaction and returns Unit. The single-statement writes reuse a
 * SharedSQLiteStatement that is compiled in the constructor and released after each call. The two
 * read methods return flows that run their query when collected and again whenever the
 * invalidation tracker reports a change to conversations, so any write made through this DAO
 * refreshes open lists. Both readers turn cursor rows into Conversation objects with the same
 * column-by-column code.
 */
package com.solvetor.chatai.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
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
public final class ConversationsDAO_Impl implements ConversationsDAO {
  // All statements and transactions in this DAO go through this database instance.
  private final RoomDatabase __db;

  // Replaces on conflict: inserting a Conversation whose id already exists replaces the whole
  // existing row instead of failing.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllConversations;

  private final SharedSQLiteStatement __preparedStmtOfRename;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ConversationsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `conversations` (`id`,`last_message`,`read`,`title`,`ai_model`,`updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Conversation entity) {
        // Each null getter value binds SQL NULL. id, title, ai_model and updated_at are NOT NULL
        // columns, so a null in any of them makes the insert fail with a constraint error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getLast_message() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLast_message());
        }
        // The boolean is stored as 1 or 0 because the column is INTEGER. The readers turn any
        // nonzero value back into true.
        final int _tmp = entity.getRead() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getAi_model() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAi_model());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdated_at());
        }
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and reuses that statement while it is not
    // in use. Every caller must release what it acquires.
    this.__preparedStmtOfDeleteAllConversations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversations";
        return _query;
      }
    };
    this.__preparedStmtOfRename = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE conversations SET title =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets both columns in one statement. update() binds the placeholders in the order
        // last_message, updated_at, id.
        final String _query = "UPDATE conversations SET last_message =?, updated_at=? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversations WHERE id =?";
        return _query;
      }
    };
  }

  // Needs no type converters, because every field maps directly to TEXT or INTEGER.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertConversation(final Conversation conversation, Continuation<? super Unit> $completion) {
    // With the true flag, the callable runs on the transaction executor and the caller suspends
    // until it finishes, so the insert does not block the calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversation.insert(conversation);
          __db.setTransactionSuccessful();
          // Returned only after the transaction is marked successful. If the insert throws,
          // endTransaction in the finally block rolls it back and the exception reaches the
          // suspended caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertConversations(final List<Conversation> conversations,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // All rows go into one transaction, so a failure on any item rolls back the whole list.
          // When the list holds two items with the same id, the one inserted last remains.
          __insertionAdapterOfConversation.insert(conversations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllConversations(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction and released after endTransaction, so
        // it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllConversations.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllConversations.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object rename(final String id, final String title, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRename.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the title and placeholder 2 is the id, following the SQL order rather
        // than the parameter order of rename(id, title).
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // An id with no matching row updates nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRename.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final String id, final String last_message, final String updated_at,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (last_message == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, last_message);
        }
        _argIndex = 2;
        if (updated_at == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updated_at);
        }
        _argIndex = 3;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // Removes at most one row, because id is the primary key. The statement touches only the
          // conversations table.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Conversation>> getConversations() {
    // updated_at is TEXT, so rows are ordered by string comparison; for example, "9" sorts above
    // "10" in this descending list. The order is chronological only when the stored strings sort
    // the same way as the times they represent.
    final String _sql = "SELECT * FROM conversations ORDER BY updated_at DESC";
    // Takes no bind arguments. The pooled query is kept for the life of the flow and returned in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. The array names the tables whose changes make
    // the flow run call again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"conversations"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAiModel = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_model");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Pre-sized from the row count. An empty table gives an empty list, not null.
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Conversation _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLast_message;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLast_message = null;
            } else {
              _tmpLast_message = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final boolean _tmpRead;
            final int _tmp;
            // Reads the read column as an int and treats any nonzero value as true, mirroring the
            // 1 or 0 written by the insertion adapter.
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAi_model;
            if (_cursor.isNull(_cursorIndexOfAiModel)) {
              _tmpAi_model = null;
            } else {
              _tmpAi_model = _cursor.getString(_cursorIndexOfAiModel);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item = new Conversation(_tmpId,_tmpLast_message,_tmpRead,_tmpTitle,_tmpAi_model,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after one query, because the flow runs it again on each
      // change. It returns to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Conversation>> searchConversations(final String query) {
    // LIKE uses the argument exactly as given, so the caller must supply any wildcards. For
    // example, "%cat%" matches the title "my cat", while plain "cat" matches only text equal to
    // "cat", ignoring ASCII case.
    final String _sql = "SELECT * FROM conversations WHERE title LIKE ? OR last_message LIKE ? ORDER BY updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same string fills both placeholders, so a row matches when either its title or its last
    // message fits the pattern. A null query binds NULL, and LIKE NULL matches no row.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The arguments are bound once, when the flow is created, so a new search term needs a new
    // call to searchConversations.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"conversations"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAiModel = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_model");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Conversation _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpLast_message;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLast_message = null;
            } else {
              _tmpLast_message = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAi_model;
            if (_cursor.isNull(_cursorIndexOfAiModel)) {
              _tmpAi_model = null;
            } else {
              _tmpAi_model = _cursor.getString(_cursorIndexOfAiModel);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item = new Conversation(_tmpId,_tmpLast_message,_tmpRead,_tmpTitle,_tmpAi_model,_tmpUpdated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
