package app.ui.bots;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for HistoryDialog. It injects once and hands out a wrapped context and a cloned
 * inflater.
 */
public abstract class InjectableHistoryDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * The component manager of this fragment, created lazily.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Used to ensure {@link #componentManager} and {@link #createComponentManager} doesn't have concurrent access
   * issues.
   */
  private final Object componentLock = new Object();

  /**
   * This is used to make sure {@link #inject} happens once.
   */
  private boolean injected = false;

  InjectableHistoryDialog() {}

  /**
   * Creates the wrapped context returned by {@link #getContext()} if it does not exist yet.
   */
  private void ensureContext() {
    // The wrapper is built only once. Later attaches keep the first wrapper, which is why
    // onAttach(Activity) compares that wrapper against the incoming activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // disableGetContextFix is computed once, from the same base context the wrapper was built on.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than changed, so the original one is left untouched.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Returns the component manager, creating it through {@link #createComponentManager} on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile read lets later calls skip the lock. The recheck inside the lock prevents a
    // second manager from racing threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called once in {@link #componentManager} when the component manager needs to be created.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment once through the generated component.
   */
  protected void inject() {
    // Both attach overrides call this, and the flag keeps injection to one run. The flag is set
    // first, so a failed run is not retried.
    if (!injected) {
      injected = true;
      ((HistoryDialogInjector) generatedComponent()).inject(((HistoryDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when no wrapper exists yet. After that it holds
    // only when the wrapper's activity is the same one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default ViewModel factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null is returned only when the base context is null and disableGetContextFix is false. Otherwise the
    // wrapper is built on demand and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }
}
