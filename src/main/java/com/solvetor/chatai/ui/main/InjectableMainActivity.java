/*
 * Lets MainActivity receive its dependencies from a Hilt activity component. The constructor
 * registers a context-available listener, so injection runs as soon as the activity has a context.
 * That listener calls injectIfNeeded(), which gets the component through componentManager() and
 * generatedComponent(). It casts the component to MainActivityInjector and passes it this
 * activity. The component manager is built lazily, and only once, under double-checked locking.
 */
package com.solvetor.chatai.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableMainActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked locking in componentManager never shows another thread a
   * partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Private monitor for componentManager(), so no outside code can hold or contend for this lock.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before inject is called, so later or re-entrant calls do nothing, even if the first call
   * throws.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend this class.
   */
  InjectableMainActivity() {
    super();
    registerInjectionListener();
  }

  // Injects the dependencies once a context is available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent())
          .inject((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's activity factory the inherited default factory to delegate to.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
