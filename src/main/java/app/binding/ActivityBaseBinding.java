package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solvetor.chatai.R;

/**
 * Binding for activity_base: the CoordinatorLayout root (coordinator) holds the app bar with the
 * toolbar, the base progress bar and the content frame that BaseActivity fills.
 */
public final class ActivityBaseBinding {
  /**
   * The layout root itself, so it needs no lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar baseProgressBar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityBaseBinding(@NonNull CoordinatorLayout coordinator,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar baseProgressBar,
      @NonNull FrameLayout content, @NonNull MaterialToolbar toolbar) {
    this.coordinator = coordinator;
    this.appBar = appBar;
    this.baseProgressBar = baseProgressBar;
    this.content = content;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_base, null, false);
    return bind(root);
  }

  @NonNull
  private static ActivityBaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.base_progress_bar;
      ProgressBar baseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseProgressBar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBaseBinding(coordinator, appBar, baseProgressBar, content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
