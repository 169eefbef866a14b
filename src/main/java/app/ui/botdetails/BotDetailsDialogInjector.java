/*
 * InjectableBotDetailsDialog casts its generated component to this to inject BotDetailsDialog.
 */
package app.ui.botdetails;

public interface BotDetailsDialogInjector {
  void inject(BotDetailsDialog fragment);
}
