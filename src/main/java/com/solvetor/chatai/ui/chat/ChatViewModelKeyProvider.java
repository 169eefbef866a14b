package com.solvetor.chatai.ui.chat;

import q8.a_2;

public final class ChatViewModelKeyProvider implements a_2 {
  /**
   * Returns the view model key derived from the chat view model class name.
   */
  public static String getViewModelKey() {
    // The key is derived from the class-name string, so it changes whenever that name changes.
    return p8.d_2.d(ChatViewModelNames.getViewModelClassName());
  }
}
