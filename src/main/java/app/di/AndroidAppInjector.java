package app.di;

import com.solvetor.chatai.AndroidApp;

/**
 * Connects the graph to `AndroidApp`
 */
public interface AndroidAppInjector {
  /**
   * Called from HiltAppBase.injectIfNeeded, which lets it run at most once per application
   * instance.
   */
  void inject(AndroidApp app);
}
