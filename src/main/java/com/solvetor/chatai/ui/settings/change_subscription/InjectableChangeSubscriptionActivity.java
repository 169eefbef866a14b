package com.solvetor.chatai.ui.settings.change_subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solvetor.chatai.ui._base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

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
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The casts throw ClassCastException if the instance does not implement
   * GeneratedComponentManagerHolder or is not a ChangeSubscriptionActivity.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangeSubscriptionActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .inject((ChangeSubscriptionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
