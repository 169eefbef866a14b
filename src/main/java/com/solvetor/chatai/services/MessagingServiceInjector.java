/*
 * Component contract that injects fields into a MyFirebaseMessagingService instance.
 */
package com.solvetor.chatai.services;

public interface MessagingServiceInjector {
  void inject(MyFirebaseMessagingService service);
}
