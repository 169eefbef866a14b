/*
 * Cast target for the activity's component; inject receives the Onboarding1Activity.
 */
package com.solvetor.chatai.ui.onboarding;

public interface Onboarding1ActivityInjector {
  void inject(Onboarding1Activity onboarding1Activity);
}
