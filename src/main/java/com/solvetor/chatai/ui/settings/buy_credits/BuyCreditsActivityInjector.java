/*
 * Cast target for the activity's component; inject receives the BuyCreditsActivity.
 */
package com.solvetor.chatai.ui.settings.buy_credits;

public interface BuyCreditsActivityInjector {
  void inject(BuyCreditsActivity buyCreditsActivity);
}
