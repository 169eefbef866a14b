/*
 * Returns the ChangeSubscriptionViewModel class-name string after Dagger's non-null check, which
 * throws NullPointerException on null.
 */
package com.solvetor.chatai.ui.settings.change_subscription;

import dagger.internal.Preconditions;

public final class ChangeSubscriptionViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ChangeSubscriptionViewModelClassName.getViewModelClassName());
  }
}
