/*
 * InjectableModelPickerDialog casts its generated component to this to inject ModelPickerDialog.
 */
package app.ui.modelpicker;

public interface ModelPickerDialogInjector {
  void inject(ModelPickerDialog fragment);
}
