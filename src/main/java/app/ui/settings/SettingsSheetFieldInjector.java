/*
 * Assigns the given AppNavigator to a SettingsSheet's goTo field, unchecked.
 */
package app.ui.settings;

import app.navigation.AppNavigator;

public final class SettingsSheetFieldInjector {
  public static void injectDependency(SettingsSheet instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
