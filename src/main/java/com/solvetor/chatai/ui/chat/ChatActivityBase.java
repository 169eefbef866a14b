package com.solvetor.chatai.ui.chat;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import d.b_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for ChatActivity. Injection is routed through a callback registered in the constructor
 * and runs at most once.
 */
public abstract class ChatActivityBase extends AppCompatActivity implements o8.c_2 {
  /**
   * The component manager of this activity, created lazily.
   */
  private volatile ActivityComponentManager component;

  /**
   * Used to ensure {@link #getComponent} and {@link #createComponentManager} doesn't have concurrent access issues.
   */
  private final Object componentLock = new Object();

  /**
   * This is used to ensure {@link #inject} happens once in multiple locations in this activity.
   */
  private boolean injected = false;

  ChatActivityBase() {
    // The constructor is the only place the injecting callback is registered. Subclasses must not
    // rely on calling inject themselves.
    addContextAvailableListener();
  }

  /**
   * Adds a listener to inject the activity when the context is available.
   */
  private void addContextAvailableListener() {
    R(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponent() {
    // The volatile read lets later calls skip the lock. The recheck inside the lock prevents two
    // managers being created by racing threads.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  /**
   * Creates the component manager for this activity.
   *
   * <p>Override this to provide a different ComponentManager implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }


  /**
   * Injects this activity once through the generated component.
   */
  protected void inject() {
    // The flag is set before the call, so a failed injection is not retried, and a second callback
    // has no effect.
    if (!injected) {
      injected = true;
      ((ChatActivityInjector) i()).inject(((ChatActivity) o8.e_2.a(this)));
    }
  }

  @Override
  public final Object i() {
    return getComponent().i();
  }

  @Override
  public ViewModelProvider.Factory u() {
    // Wraps the activity's default ViewModel factory.
    return l8.a_2.a(this, super.u());
  }
}
