/*
 * Declares the service-level contract, which ServiceComponentImpl extends to inject
 * MyFirebaseMessagingService.
 */
package app.di;

import com.solvetor.chatai.services.MessagingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceInjector implements
    MessagingServiceInjector,
    ServiceComponent,
    GeneratedComponent {
}
