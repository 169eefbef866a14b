/*
 * Assigns the navigator straight to goTo, so that field cannot be private.
 */
package com.solvetor.chatai.ui.main;

import app.navigation.AppNavigator;

public final class MainActivityFieldInjector {
  public static void injectDependency(MainActivity instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
