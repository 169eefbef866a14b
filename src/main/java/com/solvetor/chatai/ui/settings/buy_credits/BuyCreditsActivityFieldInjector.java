package com.solvetor.chatai.ui.settings.buy_credits;

import app.navigation.AppNavigator;

public final class BuyCreditsActivityFieldInjector {
  /**
   * Writes goTo directly, so that field must stay visible within this package.
   */
  public static void injectDependency(BuyCreditsActivity instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
