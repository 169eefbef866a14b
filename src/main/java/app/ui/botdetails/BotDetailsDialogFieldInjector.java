/*
 * Stores the given AppNavigator in a BotDetailsDialog's goTo field, nothing more.
 */
package app.ui.botdetails;

import app.navigation.AppNavigator;

public final class BotDetailsDialogFieldInjector {
  public static void injectDependency(BotDetailsDialog instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
