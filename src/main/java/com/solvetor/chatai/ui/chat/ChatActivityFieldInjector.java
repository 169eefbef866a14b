/*
 * Sets a ChatActivity's goTo field to the given AppNavigator during injection.
 */
package com.solvetor.chatai.ui.chat;

import app.navigation.AppNavigator;

public final class ChatActivityFieldInjector {
  public static void injectDependency(ChatActivity chatActivity, AppNavigator navigator) {
    chatActivity.goTo = navigator;
  }
}
