package com.solvetor.chatai.ui.settings.change_subscription;

import android.content.Context;

import d.b_2;

import com.solvetor.chatai.ui._base.BaseActivity;

/**
 * BaseActivity already supplies inject(). This class only makes the first context trigger it,
 * once.
 */
public abstract class InjectableChangeSubscriptionActivity extends BaseActivity {

  /**
   * Set before the injector runs, so later callbacks do nothing. There is no retry if inject
   * throws.
   */
  private boolean injected = false;

  InjectableChangeSubscriptionActivity() {
    super();
    addContextAvailableListener();
  }

  // Injects the dependencies once a context is available.
  private void addContextAvailableListener() {
    R(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * The casts throw ClassCastException if the instance does not implement o8.c_2 or is not a
   * ChangeSubscriptionActivity.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangeSubscriptionActivityInjector) ((o8.c_2) o8.e_2.a(this))
          .i())
          .inject((ChangeSubscriptionActivity) o8.e_2.a(this));
    }
  }
}
