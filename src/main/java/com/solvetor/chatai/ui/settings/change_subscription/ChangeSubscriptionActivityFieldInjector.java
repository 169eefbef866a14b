package com.solvetor.chatai.ui.settings.change_subscription;

import app.navigation.AppNavigator;

public final class ChangeSubscriptionActivityFieldInjector {
  public static void injectDependency(ChangeSubscriptionActivity instance,
      AppNavigator appNavigator) {
    // Writes appNavigator directly, so that field must stay visible within this package.
    instance.appNavigator = appNavigator;
  }
}
