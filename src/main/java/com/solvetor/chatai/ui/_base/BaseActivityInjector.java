package com.solvetor.chatai.ui._base;

/**
 * BaseActivity2 casts the component object to this type to inject a BaseActivity.
 */
public interface BaseActivityInjector {
  void inject(BaseActivity activity);
}
