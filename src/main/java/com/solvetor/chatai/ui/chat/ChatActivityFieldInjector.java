package com.solvetor.chatai.ui.chat;

import e8.a_2;

public final class ChatActivityFieldInjector {
  public static void injectDependency(ChatActivity chatActivity, a_2 navigator) {
    // Assigns the field directly, so goTo must stay visible within this package.
    chatActivity.goTo = navigator;
  }
}
