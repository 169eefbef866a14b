package app.modules;

import android.app.Application;

import androidx.room.Room;

import com.solvetor.chatai.db.AppDatabase;

/**
 * Provides the local database; Room finds AppDatabase_Impl by name.
 */
public final class DatabaseModule_ProvideDatabaseFactory {
  public static AppDatabase provideDatabase(Application application) {
    return Room.databaseBuilder(application, AppDatabase.class, "chat_database").build();
  }
}
