/*
 * InjectableHistoryDialog casts its generated component to this to inject HistoryDialog.
 */
package app.ui.bots;

public interface HistoryDialogInjector {
  void inject(HistoryDialog fragment);
}
