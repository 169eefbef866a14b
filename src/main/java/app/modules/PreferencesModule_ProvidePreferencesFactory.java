package app.modules;

import android.content.Context;

import app.prefs.AppPreferences;

/**
 * Provides the app's preferences, built from the application Context.
 */
public final class PreferencesModule_ProvidePreferencesFactory {
  public static AppPreferences providePreferences(Context context) {
    return new AppPreferences(context);
  }
}
