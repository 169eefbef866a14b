package com.solvetor.chatai.ui.plans;

import p8.d_2;

public final class PlansViewModelKey implements q8.a_2 {
  /**
   * Changes whenever the class-name string changes.
   */
  public static String getViewModelKey() {
    return d_2.d(PlansViewModelClassName.getViewModelClassName());
  }
}
