package com.solvetor.chatai.ui.main;

import p8.d_2;

public final class MainViewModelKey implements q8.a_2 {
  /**
   * Derived from the class-name string, so it changes whenever that string changes.
   */
  public static String getViewModelKey() {
    return d_2.d(MainViewModelClassName.getViewModelClassName());
  }
}
