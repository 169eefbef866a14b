package com.solvetor.chatai.ui.settings.change_subscription;

public final class ChangeSubscriptionViewModelKey implements q8.a_2 {
  public static String getViewModelKey() {
    // Changes whenever the class-name string changes.
    return p8.d_2.d(ChangeSubscriptionViewModelClassName.getViewModelClassName());
  }
}
