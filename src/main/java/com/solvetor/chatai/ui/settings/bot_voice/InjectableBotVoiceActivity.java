package com.solvetor.chatai.ui.settings.bot_voice;

import android.content.Context;

import com.solvetor.chatai.ui._base.BaseActivity;

/**
 * BaseActivity already supplies inject(). This class only makes the first context trigger it,
 * once.
 */
public abstract class InjectableBotVoiceActivity extends BaseActivity {

  /**
   * Set before the injector runs, so later callbacks do nothing. There is no retry if inject
   * throws.
   */
  private boolean injected = false;

  InjectableBotVoiceActivity() {
    super();
    addContextAvailableListener();
  }

  // Injects the dependencies once a context is available.
  private void addContextAvailableListener() {
    R(new d.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * The casts throw ClassCastException if the instance does not implement o8.c_2 or is not a
   * BotVoiceActivity.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BotVoiceActivityInjector) ((o8.c_2) o8.e_2.a(this))
          .i())
          .inject((BotVoiceActivity) o8.e_2.a(this));
    }
  }
}
