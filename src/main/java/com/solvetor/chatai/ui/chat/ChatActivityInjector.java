/*
 * Component contract that injects dependencies into a given ChatActivity instance.
 */
package com.solvetor.chatai.ui.chat;

public interface ChatActivityInjector {
  void inject(ChatActivity activity);
}
