/*
 * InjectableSettingsSheet casts its generated component to this to inject SettingsSheet.
 */
package app.ui.settings;

public interface SettingsSheetInjector {
  void inject(SettingsSheet fragment);
}
