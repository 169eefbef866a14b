package com.solvetor.chatai.db;

import android.database.Cursor;

import androidx.room.f_2;
import androidx.room.j_2;
import androidx.room.k0_2;
import androidx.room.n0_2;
import androidx.room.q0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p0.a_2;
import p0.b_2;

import q9.c_2;

import r0.m_2;

import r8.u_2;

import v8.d_2;

/**
 * Room DAO for the `conversations` table. Every write runs its statement inside its own
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationsDAO_Impl implements ConversationsDAO {
  private final k0_2 __db;

  private final j_2<Conversation> __insertionAdapterOfConversation;

  private final q0_2 __preparedStmtOfDeleteAllConversations;

  private final q0_2 __preparedStmtOfRename;

  private final q0_2 __preparedStmtOfUpdate;

  private final q0_2 __preparedStmtOfDelete;

  public ConversationsDAO_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new j_2<Conversation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with the same id in full, including `read`
        // and `title`. A null id fails the NOT NULL constraint, because the column has no default
        // to fall back on.
        return "INSERT OR REPLACE INTO `conversations` (`id`,`last_message`,`read`,`title`,`ai_model`,`updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(m_2 statement, Conversation entity) {
        if (entity.getId() == null) {
          statement.y(1);
        } else {
          statement.q(1, entity.getId());
        }
        if (entity.getLast_message() == null) {
          statement.y(2);
        } else {
          statement.q(2, entity.getLast_message());
        }
        // `read` is stored as 1 or 0. When read back, any nonzero value means true.
        final int _tmp = entity.getRead() ? 1 : 0;
        statement.W(3, _tmp);
        if (entity.getTitle() == null) {
          statement.y(4);
        } else {
          statement.q(4, entity.getTitle());
        }
        if (entity.getAi_model() == null) {
          statement.y(5);
        } else {
          statement.q(5, entity.getAi_model());
        }
        if (entity.getUpdated_at() == null) {
          statement.y(6);
        } else {
          statement.q(6, entity.getUpdated_at());
        }
      }
    };
    this.__preparedStmtOfDeleteAllConversations = new q0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversations";
        return _query;
      }
    };
    this.__preparedStmtOfRename = new q0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE conversations SET title =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new q0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE conversations SET last_message =?, updated_at=? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new q0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversations WHERE id =?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertConversation(final Conversation conversation, d_2<? super u_2> $completion) {
    return f_2.b(__db, true, new Callable<u_2>() {
      @Override
      public u_2 call() {
        __db.beginTransaction();
        try {
          // The single-entity and list inserts share one adapter. For a list, every row commits in
          // one transaction or none do.
          __insertionAdapterOfConversation.insert(conversation);
          __db.setTransactionSuccessful();
          return u_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertConversations(final List<Conversation> conversations,
      d_2<? super u_2> $completion) {
    return f_2.b(__db, true, new Callable<u_2>() {
      @Override
      public u_2 call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversation.insert(conversations);
          __db.setTransactionSuccessful();
          return u_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllConversations(d_2<? super u_2> $completion) {
    return f_2.b(__db, true, new Callable<u_2>() {
      @Override
      public u_2 call() {
        // The pooled statement is acquired before the transaction and released in finally, after
        // the transaction ends. It returns to the pool even when the update throws.
        final m_2 _stmt = __preparedStmtOfDeleteAllConversations.acquire();
        __db.beginTransaction();
        try {
          _stmt.u();
          __db.setTransactionSuccessful();
          return u_2.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllConversations.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object rename(final String id, final String title, d_2<? super u_2> $completion) {
    return f_2.b(__db, true, new Callable<u_2>() {
      @Override
      public u_2 call() {
        final m_2 _stmt = __preparedStmtOfRename.acquire();
        // Binding follows the placeholder order, not the parameter order: title is 1 and id is 2.
        // An id that matches no row updates nothing and raises no error.
        int _argIndex = 1;
        // A null title binds NULL. That violates NOT NULL on `title`, so the update fails.
        if (title == null) {
          _stmt.y(_argIndex);
        } else {
          _stmt.q(_argIndex, title);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.y(_argIndex);
        } else {
          _stmt.q(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.u();
          __db.setTransactionSuccessful();
          return u_2.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRename.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final String id, final String last_message, final String updated_at,
      d_2<? super u_2> $completion) {
    return f_2.b(__db, true, new Callable<u_2>() {
      @Override
      public u_2 call() {
        final m_2 _stmt = __preparedStmtOfUpdate.acquire();
        // last_message may be bound as NULL because its column is nullable. A null updated_at or
        // id does not behave the same way: updated_at is NOT NULL, and a NULL id matches no row.
        int _argIndex = 1;
        if (last_message == null) {
          _stmt.y(_argIndex);
        } else {
          _stmt.q(_argIndex, last_message);
        }
        _argIndex = 2;
        if (updated_at == null) {
          _stmt.y(_argIndex);
        } else {
          _stmt.q(_argIndex, updated_at);
        }
        _argIndex = 3;
        if (id == null) {
          _stmt.y(_argIndex);
        } else {
          _stmt.q(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.u();
          __db.setTransactionSuccessful();
          return u_2.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String id, d_2<? super u_2> $completion) {
    return f_2.b(__db, true, new Callable<u_2>() {
      @Override
      public u_2 call() {
        final m_2 _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.y(_argIndex);
        } else {
          _stmt.q(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.u();
          __db.setTransactionSuccessful();
          return u_2.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public c_2<List<Conversation>> getConversations() {
    // updated_at is TEXT, so the descending sort compares strings. Newest-first holds only if
    // timestamps are stored in a form that sorts lexically.
    final String _sql = "SELECT * FROM conversations ORDER BY updated_at DESC";
    final n0_2 _statement = n0_2.e(_sql, 0);
    // The returned flow watches `conversations` and re-runs call() whenever that table changes.
    return f_2.a(__db, false, new String[]{"conversations"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfLastMessage = a_2.e(_cursor, "last_message");
          final int _cursorIndexOfRead = a_2.e(_cursor, "read");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
          final int _cursorIndexOfAiModel = a_2.e(_cursor, "ai_model");
          final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updated_at");
          // Presized to the row count, so the list does not grow while rows are read.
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

      // _statement is shared by every run of call(), so it is handled only here, once the callable
      // itself is collected.
      @Override
      protected void finalize() {
        _statement.w();
      }
    });
  }

  @Override
  public c_2<List<Conversation>> searchConversations(final String query) {
    // The query is bound as given to both placeholders. No % wildcards are added, so callers must
    // supply them for a substring match. A null query makes both LIKE tests NULL, so no rows are
    // returned.
    final String _sql = "SELECT * FROM conversations WHERE title LIKE ? OR last_message LIKE ? ORDER BY updated_at DESC";
    final n0_2 _statement = n0_2.e(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.y(_argIndex);
    } else {
      _statement.q(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.y(_argIndex);
    } else {
      _statement.q(_argIndex, query);
    }
    return f_2.a(__db, false, new String[]{"conversations"}, new Callable<List<Conversation>>() {
      @Override
      public List<Conversation> call() {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfLastMessage = a_2.e(_cursor, "last_message");
          final int _cursorIndexOfRead = a_2.e(_cursor, "read");
          final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
          final int _cursorIndexOfAiModel = a_2.e(_cursor, "ai_model");
          final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updated_at");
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
        _statement.w();
      }
    });
  }
}
