/*
 * Stores the navigator directly in goTo, so that field cannot be private.
 */
package com.solvetor.chatai.ui.onboarding;

import app.navigation.AppNavigator;

public final class Onboarding3ActivityFieldInjector {
  public static void injectDependency(Onboarding3Activity instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
