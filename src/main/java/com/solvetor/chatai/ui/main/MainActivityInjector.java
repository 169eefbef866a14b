package com.solvetor.chatai.ui.main;

/**
 * Implemented by the component that generatedComponent() returns. It fills MainActivity's fields.
 */
public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
