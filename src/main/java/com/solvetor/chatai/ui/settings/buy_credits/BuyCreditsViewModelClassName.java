/*
 * Returns BuyCreditsViewModel's fully qualified class name as a constant string.
 */
package com.solvetor.chatai.ui.settings.buy_credits;

public final class BuyCreditsViewModelClassName {
  public static String getViewModelClassName() {
    return "com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsViewModel";
  }
}
