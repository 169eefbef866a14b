package com.solvetor.chatai.db;

import android.database.Cursor;

import androidx.room.f_2;
import androidx.room.j_2;
import androidx.room.k0_2;
import androidx.room.n0_2;
import androidx.room.q0_2;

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
 * DAO for the `credits` table. Reads and updates target only the row whose id is 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditsDAO_Impl implements CreditsDAO {
  private final k0_2 __db;

  private final j_2<Credits> __insertionAdapterOfCredits;

  private final q0_2 __preparedStmtOfUpdateCredits;

  public CreditsDAO_Impl(k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredits = new j_2<Credits>(__db) {
      @Override
      public String createQuery() {
        // Inserting with an existing id replaces that row, so repeated inserts of id 1 keep a
        // single row.
        return "INSERT OR REPLACE INTO `credits` (`txt`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(m_2 statement, Credits entity) {
        statement.W(1, entity.getTxt());
        statement.W(2, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateCredits = new q0_2(__db) {
      @Override
      public String createQuery() {
        // Only the row with id 1 changes. If that row was never inserted, the update affects
        // nothing and raises no error.
        final String _query = "UPDATE credits SET txt =? WHERE id =1";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertCredits(final Credits credits, d_2<? super u_2> $completion) {
    return f_2.b(__db, true, new Callable<u_2>() {
      @Override
      public u_2 call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCredits.insert(credits);
          __db.setTransactionSuccessful();
          return u_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCredits(final int txt, d_2<? super u_2> $completion) {
    return f_2.b(__db, true, new Callable<u_2>() {
      @Override
      public u_2 call() {
        final m_2 _stmt = __preparedStmtOfUpdateCredits.acquire();
        int _argIndex = 1;
        _stmt.W(_argIndex, txt);
        __db.beginTransaction();
        try {
          _stmt.u();
          __db.setTransactionSuccessful();
          return u_2.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCredits.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public c_2<Credits> getCredits() {
    final String _sql = "SELECT * FROM credits WHERE id = 1";
    final n0_2 _statement = n0_2.e(_sql, 0);
    return f_2.a(__db, false, new String[]{"credits"}, new Callable<Credits>() {
      @Override
      public Credits call() {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTxt = a_2.e(_cursor, "txt");
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final Credits _result;
          // Returns null when there is no row with id 1. Because id is the primary key, at most
          // one row can match.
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

      @Override
      protected void finalize() {
        _statement.w();
      }
    });
  }
}
