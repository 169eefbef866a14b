/*
 * Injects PlansActivity's dependencies from a Hilt activity component. The constructor adds a
 * context-available listener, and that listener calls injectIfNeeded(). injectIfNeeded() reaches
 * the component through componentManager() and generatedComponent(), casts it to
 * PlansActivityInjector and passes this activity. The manager is created lazily, only once, under
 * double-checked locking. An injected flag limits injection to one attempt per instance.
 */
package com.solvetor.chatai.ui.plans;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectablePlansActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so threads that see it non-null without locking get a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  InjectablePlansActivity() {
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
      // Set before the call, so re-entrant or later calls skip injection, even after an exception.
      injected = true;
      ((PlansActivityInjector) generatedComponent())
          .inject((PlansActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Supplies the inherited default factory as the delegate for Hilt's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
