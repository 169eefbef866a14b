/*
 * Fills HistoryDialog's lateinit goTo field with the navigator; reading goTo before then throws.
 */
package app.ui.bots;

import app.navigation.AppNavigator;

public final class HistoryDialogFieldInjector {
  public static void injectDependency(HistoryDialog instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
