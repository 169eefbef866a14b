package com.solvetor.chatai.ui.main;

import android.content.Context;

import androidx.lifecycle.t0_2;

import d.b_2;

/**
 * Base for MainActivity. It creates its component manager lazily and injects fields exactly once,
 * when a context first becomes available.
 */
public abstract class InjectableMainActivity extends androidx.appcompat.app.c_2
    implements o8.c_2 {

  /**
   * Volatile so the double-checked locking in getComponentManager never shows another thread a
   * partly built manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  /**
   * A private lock, so code outside the class cannot hold it and block manager creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second context callback does nothing. If inject throws,
   * there is no retry.
   */
  private boolean injected = false;

  /**
   * Registering here means the listener exists before any context can be delivered.
   */
  InjectableMainActivity() {
    super();
    registerInjectionListener();
  }

  // Injects the dependencies once a context is available.
  private void registerInjectionListener() {
    R(new b_2() {
      @Override
      public void a(Context context) {
        injectIfNeeded();
      }
    });
  }

  /**
   * The first check skips the lock once the manager exists. The second check stops two racing
   * threads from each creating one.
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

  /**
   * Called at most once per instance, under componentManagerLock.
   */
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  /**
   * The casts throw ClassCastException if the component lacks MainActivityInjector or the instance
   * is not a MainActivity.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) i())
          .inject((MainActivity) o8.e_2.a(this));
    }
  }

  /**
   * The first call here creates the component manager.
   */
  @Override
  public final Object i() {
    return getComponentManager().i();
  }

  @Override
  public t0_2.b_2 u() {
    return l8.a_2.a(this, super.u());
  }
}
