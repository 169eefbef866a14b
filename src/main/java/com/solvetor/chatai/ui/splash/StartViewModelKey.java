package com.solvetor.chatai.ui.splash;

public final class StartViewModelKey {
  /**
   * Key of StartViewModel.
   */
  public static String getViewModelKey() {
    // Must equal the view model's fully qualified name, which the compiler does not check.
    return "com.solvetor.chatai.ui.splash.StartViewModel";
  }
}
