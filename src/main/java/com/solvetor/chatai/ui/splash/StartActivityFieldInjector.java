/*
 * Assigns the given AppNavigator to a StartActivity's goTo field; a null is stored unchanged.
 */
package com.solvetor.chatai.ui.splash;

import app.navigation.AppNavigator;

public final class StartActivityFieldInjector {
  public static void injectDependency(StartActivity instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
