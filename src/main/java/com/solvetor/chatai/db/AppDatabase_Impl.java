/*
 * Concrete Room database at schema version 1 for three tables: messages, conversations and
 * credits. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates
 * those tables, then passes it to the configured SQLite helper factory. When the file opens,
 * onOpen stores the database and starts invalidation tracking, which the DAO flows use to re-query
 * after writes. The three DAO accessors each build their DAO once, lazily, and hand it this
 * instance, so every DAO shares the same connections and transactions. clearAllTables empties all
 * three tables in one transaction and then compacts the file.
 */
package com.solvetor.chatai.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unsynchronized first check in messagesDAO() sees a fully built instance
   * published by another thread. The two DAO fields below work the same way.
   */
  private volatile MessagesDAO _messagesDAO;

  private volatile ConversationsDAO _conversationsDAO;

  private volatile CreditsDAO _creditsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version. RoomOpenHelper checks the two trailing
    // strings against what is stored in the file, and the first one must equal the value inserted
    // into room_master_table in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must match the TableInfo built in
        // onValidateSchema, or validation fails when an existing file is opened. last_message is
        // the only nullable column in the three tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `message` TEXT NOT NULL, `openai_id` TEXT NOT NULL, `response` TEXT NOT NULL, `conversationID` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `last_message` TEXT, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `ai_model` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `credits` (`txt` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored string must stay equal to the first string passed to RoomOpenHelper below.
        // INSERT OR REPLACE keeps a single row under the fixed id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01d668017bee853649840c0f321a6a6e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        db.execSQL("DROP TABLE IF EXISTS `credits`");
        // The tables are dropped before the callbacks run, so an onDestructiveMigration callback
        // sees the database without these three tables. The loop is skipped when mCallbacks is
        // null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so an
        // onOpen callback can already query through this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step and clears FTS sync triggers, so migrations start without
        // them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. Tables are checked in the order messages, conversations, credits, and the
        // method returns at the first one that differs. The failure text carries both the expected
        // and the found shape.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, SQL type, not-null flag and primary-key position, where 1 marks
        // the single-column key and 0 a plain column. For example, last_message below passes false
        // to match its nullable column.
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsMessages.put("openai_id", new TableInfo.Column("openai_id", "TEXT", true, 0, null, 1));
        _columnsMessages.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, 1));
        _columnsMessages.put("conversationID", new TableInfo.Column("conversationID", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.solvetor.chatai.db.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(6);
        _columnsConversations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsConversations.put("last_message", new TableInfo.Column("last_message", "TEXT", false, 0, null, 1));
        _columnsConversations.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsConversations.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsConversations.put("ai_model", new TableInfo.Column("ai_model", "TEXT", true, 0, null, 1));
        _columnsConversations.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversations = new TableInfo("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final TableInfo _existingConversations = TableInfo.read(db, "conversations");
        if (!_infoConversations.equals(_existingConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "conversations(com.solvetor.chatai.db.Conversation).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        final HashMap<String, TableInfo.Column> _columnsCredits = new HashMap<String, TableInfo.Column>(2);
        _columnsCredits.put("txt", new TableInfo.Column("txt", "INTEGER", true, 0, null, 1));
        _columnsCredits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredits = new TableInfo("credits", _columnsCredits, _foreignKeysCredits, _indicesCredits);
        final TableInfo _existingCredits = TableInfo.read(db, "credits");
        if (!_infoCredits.equals(_existingCredits)) {
          return new RoomOpenHelper.ValidationResult(false, "credits(com.solvetor.chatai.db.Credits).\n"
                  + " Expected:\n" + _infoCredits + "\n"
                  + " Found:\n" + _existingCredits);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "01d668017bee853649840c0f321a6a6e", "d8af6dba9949154a45322e8978f6a6b5");
    // The file name comes from config.name. The factory decides how the helper opens the file, and
    // the callback above runs during that open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views. The tracker watches only
    // the three listed tables, and any table that a DAO flow observes must be one of these names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages","conversations","credits");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `credits`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs from the finally block, so it happens even when a delete
      // failed. VACUUM is skipped while an outer transaction is still open, because SQLite cannot
      // vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations or specs are declared, so this list and the set below are empty.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes that its implementation reports as
    // required.
    _typeConvertersMap.put(MessagesDAO.class, MessagesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationsDAO.class, ConversationsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditsDAO.class, CreditsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MessagesDAO messagesDAO() {
    if (_messagesDAO != null) {
      return _messagesDAO;
    } else {
      // Double-checked locking: only one thread constructs the DAO, and later calls return the
      // cached instance without taking the lock. The same pattern is used in the two accessors
      // below.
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
