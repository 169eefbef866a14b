/*
 * Component contract that injects dependencies into a given MessageOptionsFragment.
 */
package com.solvetor.chatai.ui.chat;

public interface ChatBaseActivityInjector {
  void inject(MessageOptionsFragment fragment);
}
