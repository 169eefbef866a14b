/*
 * Cast target for the activity's component; inject receives the PlansActivity.
 */
package com.solvetor.chatai.ui.plans;

public interface PlansActivityInjector {
  void inject(PlansActivity plansActivity);
}
