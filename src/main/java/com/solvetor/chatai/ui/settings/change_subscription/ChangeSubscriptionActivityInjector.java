/*
 * Cast target for the activity's component; inject receives the ChangeSubscriptionActivity.
 */
package com.solvetor.chatai.ui.settings.change_subscription;

public interface ChangeSubscriptionActivityInjector {
  void inject(ChangeSubscriptionActivity changeSubscriptionActivity);
}
