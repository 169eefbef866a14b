/*
 * Cast target for the activity's component; inject receives the Onboarding2Activity.
 */
package com.solvetor.chatai.ui.onboarding;

public interface Onboarding2ActivityInjector {
  void inject(Onboarding2Activity onboarding2Activity);
}
