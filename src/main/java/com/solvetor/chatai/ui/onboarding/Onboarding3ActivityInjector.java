/*
 * Cast target for the activity's component; inject receives the Onboarding3Activity.
 */
package com.solvetor.chatai.ui.onboarding;

public interface Onboarding3ActivityInjector {
  void inject(Onboarding3Activity onboarding3Activity);
}
