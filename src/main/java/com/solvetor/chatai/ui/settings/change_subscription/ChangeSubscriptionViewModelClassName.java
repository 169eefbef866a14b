/*
 * Supplies ChangeSubscriptionViewModel's fully qualified class name as one fixed string literal.
 */
package com.solvetor.chatai.ui.settings.change_subscription;

public final class ChangeSubscriptionViewModelClassName {
  public static String getViewModelClassName() {
    return "com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionViewModel";
  }
}
