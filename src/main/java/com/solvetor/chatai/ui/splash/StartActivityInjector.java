/*
 * InjectableStartActivity casts the generated component to this and calls inject once.
 */
package com.solvetor.chatai.ui.splash;

public interface StartActivityInjector {
  void inject(StartActivity activity);
}
