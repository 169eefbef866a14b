/*
 * A component implementing this injects fields into UpdateDialogFragment from app.ui.
 */
package app.ui.update;

import app.ui.UpdateDialogFragment;

public interface UpdateDialogFragmentInjector {
  void inject(UpdateDialogFragment fragment);
}
