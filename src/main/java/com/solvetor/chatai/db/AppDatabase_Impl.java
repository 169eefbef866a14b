package com.solvetor.chatai.db;

import androidx.room.h_2;
import androidx.room.m0_2;
import androidx.room.p_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r0.i_2;
import r0.j_2;

/**
 * Room database implementation for the `messages`, `conversations` and `credits` tables. Each DAO
 * accessor below builds its DAO once and then returns that same instance.
 */
@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile because the accessors read them outside the lock. Without
   * volatile, another thread could see a DAO that is not fully constructed.
   */
  private volatile MessagesDAO _messagesDAO;

  private volatile ConversationsDAO _conversationsDAO;

  private volatile CreditsDAO _creditsDAO;

  @Override
  protected j_2 createOpenHelper(h_2 config) {
    final m0_2 _openCallback = new m0_2(config, new m0_2.b_2(1) {
      @Override
      public void createAllTables(i_2 db) {
        // These CREATE statements must match the column list checked in onValidateSchema. If one
        // changes without the other, opening an existing database fails validation.
        db.p("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `openai_id` TEXT NOT NULL, `response` TEXT NOT NULL, `conversationID` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.p("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `last_message` TEXT, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `ai_model` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.p("CREATE TABLE IF NOT EXISTS `credits` (`txt` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the same literal as the first hash passed to the
        // callback constructor below. Keep the two in step.
        db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01d668017bee853649840c0f321a6a6e')");
      }

      @Override
      public void dropAllTables(i_2 db) {
        // No table declares foreign keys, so the drop order does not matter.
        db.p("DROP TABLE IF EXISTS `messages`");
        db.p("DROP TABLE IF EXISTS `conversations`");
        db.p("DROP TABLE IF EXISTS `credits`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void onCreate(i_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(i_2 db) {
        // mDatabase is set before the invalidation tracker gets the same handle and before any
        // callback runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(i_2 db) {
        p0.b_2.a(db);
      }

      @Override
      public m0_2.c_2 onValidateSchema(i_2 db) {
        // Each table's expected columns are compared with what the file holds. The first mismatch
        // returns false with an Expected/Found message, and the tables after it are not checked.
        // `id` is the only primary key column, and `conversations.last_message` is the only
        // nullable column.
        final HashMap<String, p0.d_2.a_2> _columnsMessages = new HashMap<String, p0.d_2.a_2>(5);
        _columnsMessages.put("id", new p0.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsMessages.put("message", new p0.d_2.a_2("message", "TEXT", true, 0, null, 1));
        _columnsMessages.put("openai_id", new p0.d_2.a_2("openai_id", "TEXT", true, 0, null, 1));
        _columnsMessages.put("response", new p0.d_2.a_2("response", "TEXT", true, 0, null, 1));
        _columnsMessages.put("conversationID", new p0.d_2.a_2("conversationID", "TEXT", true, 0, null, 1));
        final HashSet<p0.d_2.c_2> _foreignKeysMessages = new HashSet<p0.d_2.c_2>(0);
        final HashSet<p0.d_2.e_2> _indicesMessages = new HashSet<p0.d_2.e_2>(0);
        final p0.d_2 _infoMessages = new p0.d_2("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final p0.d_2 _existingMessages = p0.d_2.a(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new m0_2.c_2(false, "messages(com.solvetor.chatai.db.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, p0.d_2.a_2> _columnsConversations = new HashMap<String, p0.d_2.a_2>(6);
        _columnsConversations.put("id", new p0.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsConversations.put("last_message", new p0.d_2.a_2("last_message", "TEXT", false, 0, null, 1));
        _columnsConversations.put("read", new p0.d_2.a_2("read", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("title", new p0.d_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsConversations.put("ai_model", new p0.d_2.a_2("ai_model", "TEXT", true, 0, null, 1));
        _columnsConversations.put("updated_at", new p0.d_2.a_2("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<p0.d_2.c_2> _foreignKeysConversations = new HashSet<p0.d_2.c_2>(0);
        final HashSet<p0.d_2.e_2> _indicesConversations = new HashSet<p0.d_2.e_2>(0);
        final p0.d_2 _infoConversations = new p0.d_2("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final p0.d_2 _existingConversations = p0.d_2.a(db, "conversations");
        if (!_infoConversations.equals(_existingConversations)) {
          return new m0_2.c_2(false, "conversations(com.solvetor.chatai.db.Conversation).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, p0.d_2.a_2> _columnsCredits = new HashMap<String, p0.d_2.a_2>(2);
        _columnsCredits.put("txt", new p0.d_2.a_2("txt", "INTEGER", true, 0, null, 1));
        _columnsCredits.put("id", new p0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<p0.d_2.c_2> _foreignKeysCredits = new HashSet<p0.d_2.c_2>(0);
        final HashSet<p0.d_2.e_2> _indicesCredits = new HashSet<p0.d_2.e_2>(0);
        final p0.d_2 _infoCredits = new p0.d_2("credits", _columnsCredits, _foreignKeysCredits, _indicesCredits);
        final p0.d_2 _existingCredits = p0.d_2.a(db, "credits");
        if (!_infoCredits.equals(_existingCredits)) {
          return new m0_2.c_2(false, "credits(com.solvetor.chatai.db.Credits).\n"
                  + " Expected:\n" + _infoCredits + "\n"
                  + " Found:\n" + _existingCredits);
        }
        // Reached only when all three tables match.
        return new m0_2.c_2(true, null);
      }

      @Override
      public void onPostMigrate(i_2 db) {
      }
    }, "01d668017bee853649840c0f321a6a6e", "d8af6dba9949154a45322e8978f6a6b5");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final j_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected p_2 createInvalidationTracker() {
    // No shadow tables or views. The tracker watches only the three table names, which must match
    // the names the DAOs pass to their observable queries.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "messages","conversations","credits");
  }

  @Override
  public void clearAllTables() {
    // clearAllTables must not run on the main thread.
    super.assertNotMainThread();
    final i_2 _db = super.getOpenHelper().k0();
    try {
      // All three deletes commit together or not at all. The finally block ends the transaction
      // even when a delete throws.
      super.beginTransaction();
      _db.p("DELETE FROM `messages`");
      _db.p("DELETE FROM `conversations`");
      _db.p("DELETE FROM `credits`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed straight away.
      _db.m0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.H()) {
        _db.p("VACUUM");
      }
    }
  }

  @Override
  public List<o0.a_2> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the list is always empty.
    final List<o0.a_2> _autoMigrations = Arrays.asList(new o0.a_2[0]);
    return _autoMigrations;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final Set<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO reports an empty converter list.
    _typeConvertersMap.put(MessagesDAO.class, MessagesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationsDAO.class, ConversationsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditsDAO.class, CreditsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MessagesDAO messagesDAO() {
    // Double-checked locking. The fast path avoids the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_messagesDAO != null) {
      return _messagesDAO;
    } else {
      synchronized(this) {
        if(_messagesDAO == null) {
          _messagesDAO = new MessagesDAO_Impl(this);
        }
        return _messagesDAO;
      }
    }
  }

  @Override
  public ConversationsDAO conversationsDAO() {
    if (_conversationsDAO != null) {
      return _conversationsDAO;
    } else {
      synchronized(this) {
        if(_conversationsDAO == null) {
          _conversationsDAO = new ConversationsDAO_Impl(this);
        }
        return _conversationsDAO;
      }
    }
  }

  @Override
  public CreditsDAO creditsDAO() {
    if (_creditsDAO != null) {
      return _creditsDAO;
    } else {
      synchronized(this) {
        if(_creditsDAO == null) {
          _creditsDAO = new CreditsDAO_Impl(this);
        }
        return _creditsDAO;
      }
    }
  }
}
