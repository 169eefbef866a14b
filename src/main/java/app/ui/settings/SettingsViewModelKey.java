package app.ui.settings;

public final class SettingsViewModelKey {
  /**
   * Key of SettingsViewModel.
   */
  public static String getViewModelKey() {
    // Must equal the view model's fully qualified name, which the compiler does not check.
    return "com.solvetor.chatai.ui.settings.SettingsViewModel";
  }
}
