/*
 * Assigns the given AppNavigator to a FAQActivity's goTo field, replacing any earlier value.
 */
package com.solvetor.chatai.ui.settings.faq;

import app.navigation.AppNavigator;

public final class FAQActivityFieldInjector {
  public static void injectDependency(FAQActivity instance, AppNavigator appNavigator) {
    instance.goTo = appNavigator;
  }
}
