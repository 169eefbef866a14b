package com.solvetor.chatai.ui.settings.buy_credits;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvetor.chatai.ui._base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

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
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The casts throw ClassCastException if the instance does not implement
   * GeneratedComponentManagerHolder or is not a BuyCreditsActivity.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BuyCreditsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .inject((BuyCreditsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
