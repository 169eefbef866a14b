/*
 * Stores and reads chat messages in a Room database. The constructor builds one insert-or-replace
 * adapter and one shared update statement, and every call reuses them. Writes run in a transaction
 * through CoroutinesRoom.execute, so callers suspend instead of blocking. Reads return a Flow that
 * runs the SELECT again whenever the messages table changes, mapping each row to a Message and
 * keeping nulls.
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

public final class MessagesDAO_Impl implements MessagesDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessage;

  public MessagesDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a unique constraint is replaced instead of raising an
        // error, and all five columns are rewritten, so a null field clears its column.
        return "INSERT OR REPLACE INTO `messages` (`id`,`message`,`openai_id`,`response`,`conversationID`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Message entity) {
        // Placeholders count from 1 in the INSERT's column order, and each getter is checked so
        // that null binds SQL NULL instead of reaching bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getOpenai_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOpenai_id());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getResponse());
        }
        if (entity.getConversationID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getConversationID());
        }
      }
    };
    this.__preparedStmtOfUpdateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is matched with LIKE, so % or _ in it act as wildcards and may match several
        // rows; without them it matches as equality, ignoring ASCII case.
        final String _query = "UPDATE messages SET response =? WHERE id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertMessage(final Message message, final Continuation<? super Unit> continuation) {
    // The true flag runs the Callable inside a transaction off the caller's thread, and the
    // continuation resumes with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(message);
          // This call is reached only if insert returns normally; if insert throws, endTransaction
          // in finally rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMessages(final List<Message> messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so an exception stores none of the messages,
          // and an empty list commits with no rows.
          __insertionAdapterOfMessage.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateMessage(final String id, final String response,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The pooled statement must be released after use, so the release sits in finally after
        // endTransaction and runs even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessage.acquire();
        if (response == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, response);
        }
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is dropped, so an id that matches nothing still completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Message>> getMessagesFromConversationFlow(final String id) {
    final String _sql = "SELECT * FROM messages WHERE conversationID LIKE ?";
    // The query is bound once when the Flow is built and reused on every run, so the id stays
    // fixed for this Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // With false, reads are not wrapped in a transaction, and any write to the listed messages
    // table emits the full list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"messages"},new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order, and a missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfOpenaiId = CursorUtil.getColumnIndexOrThrow(_cursor, "openai_id");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfConversationID = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationID");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Message _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpOpenai_id;
            if (_cursor.isNull(_cursorIndexOfOpenaiId)) {
              _tmpOpenai_id = null;
            } else {
              _tmpOpenai_id = _cursor.getString(_cursorIndexOfOpenaiId);
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final String _tmpConversationID;
            if (_cursor.isNull(_cursorIndexOfConversationID)) {
              _tmpConversationID = null;
            } else {
              _tmpConversationID = _cursor.getString(_cursorIndexOfConversationID);
            }
            _item = new Message(_tmpId,_tmpMessage,_tmpOpenai_id,_tmpResponse,_tmpConversationID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every run of the Flow shares this query, so it is returned to the pool only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because every column maps to a String.
    return Collections.emptyList();
  }
}
