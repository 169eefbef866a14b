/*
 * Returns MainViewModel's fully qualified class name as a fixed string.
 */
package com.solvetor.chatai.ui.main;

public final class MainViewModelClassName {
  public static String getViewModelClassName() {
    return "com.solvetor.chatai.ui.main.MainViewModel";
  }
}
