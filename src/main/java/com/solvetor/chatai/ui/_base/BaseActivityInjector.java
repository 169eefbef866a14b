package com.solvetor.chatai.ui._base;

/**
 * InjectableBaseActivity casts the component object to this type to inject a BaseActivity.
 */
public interface BaseActivityInjector {
  void inject(BaseActivity activity);
}
