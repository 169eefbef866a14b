/*
 * Returns PlansViewModel's fully qualified class name as a fixed string.
 */
package com.solvetor.chatai.ui.plans;

public final class PlansViewModelClassName {
  public static String getViewModelClassName() {
    return "com.solvetor.chatai.ui.plans.PlansViewModel";
  }
}
