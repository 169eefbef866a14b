/*
 * Cast target for the activity's component; inject receives the BotVoiceActivity.
 */
package com.solvetor.chatai.ui.settings.bot_voice;

public interface BotVoiceActivityInjector {
  void inject(BotVoiceActivity botVoiceActivity);
}
