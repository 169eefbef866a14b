package com.solvetor.chatai.ui.chat;

import dagger.internal.Preconditions;

public final class ChatViewModelKeyProvider {
  /**
   * Returns the view model key derived from the chat view model class name.
   */
  public static String getViewModelKey() {
    // The key is derived from the class-name string, so it changes whenever that name changes.
    return Preconditions.checkNotNullFromProvides(ChatViewModelNames.getViewModelClassName());
  }
}
