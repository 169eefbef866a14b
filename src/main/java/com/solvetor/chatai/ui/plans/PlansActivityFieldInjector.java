/*
 * Assigns the navigator straight to goTo, so that field cannot be private.
 */
package com.solvetor.chatai.ui.plans;

import app.navigation.AppNavigator;

public final class PlansActivityFieldInjector {
  public static void injectDependency(PlansActivity instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
