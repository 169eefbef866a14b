/*
 * Returns MainViewModel's class-name string after a check that throws on null.
 */
package com.solvetor.chatai.ui.main;

import dagger.internal.Preconditions;

public final class MainViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MainViewModelClassName.getViewModelClassName());
  }
}
