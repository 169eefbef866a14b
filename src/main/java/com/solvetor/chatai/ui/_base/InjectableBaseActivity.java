package com.solvetor.chatai.ui._base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BaseActivity. Injection is routed through a callback registered in the constructor
 * and runs at most once.
 */
public abstract class InjectableBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The component manager of this activity, created lazily.
   */
  private volatile ActivityComponentManager component;

  /**
   * Used to ensure {@link #componentManager} and {@link #createComponentManager} doesn't have concurrent access issues.
   */
  private final Object componentLock = new Object();

  /**
   * This is used to ensure {@link #inject} happens once in multiple locations in this activity.
   */
  private boolean injected = false;

  InjectableBaseActivity() {
    // The constructor is the only place the injecting callback is registered. Subclasses do not
    // need to call inject themselves.
    addContextAvailableListener();
  }

  /**
   * Adds a listener to inject the activity when the context is available.
   */
  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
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
      ((BaseActivityInjector) generatedComponent()).inject(((BaseActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
