package com.solvetor.chatai.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MyFirebaseMessagingService that sets up Hilt field injection, so the service's fields
 * are filled before onCreate continues.
 */
public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * The component manager of this service, created lazily.
   */
  private volatile ServiceComponentManager component;

  /**
   * Used to ensure {@link #componentManager} and {@link #createComponentManager} doesn't have concurrent access issues.
   */
  private final Object componentLock = new Object();

  /**
   * This is used to ensure {@link #inject} happens once in multiple locations in this service.
   */
  private boolean injected = false;

  /**
   * Hilt service base class, which sets up field injection in onCreate.
   */
  InjectableMessagingService() {
    super();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ServiceComponentManager componentManager() {
    // The volatile field lets later calls skip the lock. The second check inside the lock stops
    // two threads from each creating a manager.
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
   * Creates the component manager for this service.
   *
   * <p>Override this to provide a different ComponentManager implementation.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Injects this service once through the generated component.
   */
  protected void inject() {
    // The flag is set before injecting, so a repeated call, or a retry after a failed injection,
    // does nothing.
    if (!injected) {
      injected = true;
      ((MessagingServiceInjector) generatedComponent()).inject(((MyFirebaseMessagingService) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate()
    inject();
    // Fields are injected before super.onCreate, so anything the superclass does there already
    // sees them.
    super.onCreate();
  }
}
