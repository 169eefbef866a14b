/*
 * Returns PlansViewModel's class-name string after a check that throws on null.
 */
package com.solvetor.chatai.ui.plans;

import dagger.internal.Preconditions;

public final class PlansViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PlansViewModelClassName.getViewModelClassName());
  }
}
