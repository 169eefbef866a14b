package com.solvetor.chatai.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import i8.a_2;

import o8.e_2;

/**
 * Hilt base for MessageOptionsFragment. It injects once and hands out a wrapped context and a
 * cloned inflater.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements o8.c_2 {

  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * The component manager of this fragment, created lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Used to ensure {@link #getComponent} and {@link #createComponentManager} doesn't have concurrent access
   * issues.
   */
  private final Object componentLock = new Object();

  /**
   * This is used to make sure {@link #inject} happens once.
   */
  private boolean injected = false;

  BaseBottomSheetFragment() {}

  /**
   * Creates the wrapped context returned by {@link #w()} if it does not exist yet.
   */
  private void ensureContext() {
    // The wrapper is built only once. Later attaches keep the first wrapper, which is why s0
    // compares that wrapper against the incoming activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.w(), this);
      // contextReady is computed once, from the same base context the wrapper was built on.
      contextReady = a_2.a(super.w());
    }
  }

  @Override
  public LayoutInflater F0(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.F0(savedInstanceState);
    // The inflater is cloned rather than changed, so the original one is left untouched.
    return layoutInflater.cloneInContext(FragmentComponentManager.c(layoutInflater, this));
  }

  /**
   * Returns the component manager, creating it through {@link #createComponentManager} on first use.
   */
  public final FragmentComponentManager getComponent() {
    // The volatile read lets later calls skip the lock. The recheck inside the lock prevents a
    // second manager from racing threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object i() {
    return getComponent().i();
  }

  /**
   * Called once in {@link #getComponent} when the component manager needs to be created.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment once through the generated component.
   */
  protected void inject() {
    // Both attach overrides call this, and the flag keeps injection to one run. The flag is set
    // first, so a failed run is not retried.
    if (!injected) {
      injected = true;
      ((ChatBaseActivityInjector) i()).inject(((MessageOptionsFragment) e_2.a(this)));
    }
  }

  @Override
  public void s0(Activity activity) {
    super.s0(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds on the first attach, when no wrapper exists yet. After that it holds
    // only when the wrapper's activity is the same one.
    o8.d_2.c(wrapper == null || FragmentComponentManager.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    inject();
  }

  @Override
  public void t0(Context context) {
    super.t0(context);
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory u() {
    // Wraps the fragment's default ViewModel factory.
    return l8.a_2.b(this, super.u());
  }

  @Override
  public Context w() {
    // Null is returned only when the base context is null and contextReady is false. Otherwise the
    // wrapper is built on demand and returned.
    if (super.w() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }
}
