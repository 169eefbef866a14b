/*
 * Returns that class-name string through Dagger's null check, which throws NullPointerException on
 * null.
 */
package com.solvetor.chatai.ui.settings.buy_credits;

import dagger.internal.Preconditions;

public final class BuyCreditsViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BuyCreditsViewModelClassName.getViewModelClassName());
  }
}
