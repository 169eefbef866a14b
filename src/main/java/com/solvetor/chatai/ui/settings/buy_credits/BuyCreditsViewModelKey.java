package com.solvetor.chatai.ui.settings.buy_credits;

public final class BuyCreditsViewModelKey implements q8.a_2 {
  public static String getViewModelKey() {
    // Changes whenever the class-name string changes.
    return p8.d_2.d(BuyCreditsViewModelClassName.getViewModelClassName());
  }
}
