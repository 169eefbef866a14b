package app.ui.bots;

public final class BotsViewModelKey {
  /**
   * Key of BotsViewModel, the view model of the bot list sheet.
   */
  public static String getViewModelKey() {
    // Must equal the view model's fully qualified name, which the compiler does not check.
    return "com.solvetor.chatai.ui.chat.bots.list.BotsViewModel";
  }
}
