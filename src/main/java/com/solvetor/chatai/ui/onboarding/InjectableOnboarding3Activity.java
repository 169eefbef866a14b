package com.solvetor.chatai.ui.onboarding;

import android.content.Context;

import androidx.lifecycle.t0_2;

/**
 * Base for Onboarding3Activity. It creates its component manager lazily and injects fields once,
 * on the first context.
 */
public abstract class InjectableOnboarding3Activity extends androidx.appcompat.app.c_2
    implements o8.c_2 {

  /**
   * Volatile so the double-checked read never sees a partly built manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection, so repeat callbacks do nothing. There is no retry if inject throws.
   */
  private boolean injected = false;

  InjectableOnboarding3Activity() {
    super();
    registerInjectionListener();
  }

  // Injects the dependencies once a context is available.
  private void registerInjectionListener() {
    R(new d.b_2() {
      @Override
      public void a(Context context) {
        injectIfNeeded();
      }
    });
  }

  /**
   * Checks twice so racing threads cannot both create a manager.
   */
  public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  /**
   * Throws ClassCastException if the component lacks Onboarding3ActivityInjector.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((Onboarding3ActivityInjector) i())
          .inject((Onboarding3Activity) o8.e_2.a(this));
    }
  }

  @Override
  public final Object i() {
    return getComponentManager().i();
  }

  @Override
  public t0_2.b_2 u() {
    return l8.a_2.a(this, super.u());
  }
}
