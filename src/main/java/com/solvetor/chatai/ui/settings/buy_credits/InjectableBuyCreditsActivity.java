package com.solvetor.chatai.ui.settings.buy_credits;

import android.content.Context;

import com.solvetor.chatai.ui._base.BaseActivity;

/**
 * BaseActivity already supplies inject(). This class only makes the first context trigger it,
 * once.
 */
public abstract class InjectableBuyCreditsActivity extends BaseActivity {

  /**
   * Set before the injector runs, so later callbacks do nothing. There is no retry if inject
   * throws.
   */
  private boolean injected = false;

  InjectableBuyCreditsActivity() {
    super();
    addContextAvailableListener();
  }

  // Injects the dependencies once a context is available.
  private void addContextAvailableListener() {
    R(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * The casts throw ClassCastException if the instance does not implement o8.c_2 or is not a
   * BuyCreditsActivity.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BuyCreditsActivityInjector) ((o8.c_2) o8.e_2.a(this))
          .i())
          .inject((BuyCreditsActivity) o8.e_2.a(this));
    }
  }
}
