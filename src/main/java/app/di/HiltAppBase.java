/*
 * Gives the Android Application a lazily built object graph and fills the app's own fields once,
 * at startup. The component manager holds a supplier that builds the graph when asked, using an
 * ApplicationContextModule that wraps this application. onCreate injects before calling
 * super.onCreate, and injectIfNeeded uses a flag so repeat calls do nothing.
 */
package app.di;

import android.app.Application;

import com.solvetor.chatai.AndroidApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAppBase extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
        new ComponentSupplier() {
          @Override
          public Object get() {
            return DaggerAppComponent.builder()
                .setApplicationContextModule(new ApplicationContextModule(HiltAppBase.this))
                .build();
          }
        });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the inject call, so a call made again during injection returns at once.
      injected = true;
      ((AndroidAppInjector) generatedComponent()).inject(((AndroidApp) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
