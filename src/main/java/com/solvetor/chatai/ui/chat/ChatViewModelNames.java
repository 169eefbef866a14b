package com.solvetor.chatai.ui.chat;

public final class ChatViewModelNames {
  /**
   * Returns the fully qualified class name of the chat view model.
   */
  public static String getViewModelClassName() {
          // Must equal ChatViewModel's fully qualified name. Moving or renaming that class leaves
          // this string stale.
          return "com.solvetor.chatai.ui.chat.ChatViewModel";
  }
}
