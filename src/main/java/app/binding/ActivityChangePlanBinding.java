/*
 * Binds the change plan screen. inflate builds the layout with no parent, and bind resolves the
 * cancel button, the plan list and the subscription info text one after another, constructing the
 * binding only if all three resolve. The first absent view ends binding with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

/**
 * Binding for activity_change_plan: the subscription info text, the plan list and the cancel
 * button, which the layout keeps gone until the plans are shown.
 */
public final class ActivityChangePlanBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final RecyclerView plans;

  @NonNull
  public final MaterialTextView subscriptionInfo;

  private ActivityChangePlanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView cancelBtn, @NonNull RecyclerView plans,
      @NonNull MaterialTextView subscriptionInfo) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.plans = plans;
    this.subscriptionInfo = subscriptionInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    // The same root instance comes back on every call; no view is created here.
    return rootView;
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_change_plan, null, false);
    return bind(root);
  }

  @NonNull
  private static ActivityChangePlanBinding bind(@NonNull View rootView) {
    int id;
    // When several views are missing, only the first in lookup order is reported: cancel_btn, then
    // plans, then subscription_info.
    missingId: {
      id = R.id.cancel_btn;
      MaterialTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.plans;
      RecyclerView plans = ViewBindings.findChildViewById(rootView, id);
      if (plans == null) {
        break missingId;
      }

      id = R.id.subscription_info;
      MaterialTextView subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root other than a LinearLayout fails with
      // a ClassCastException instead of the named error.
      return new ActivityChangePlanBinding((LinearLayout) rootView, cancelBtn, plans,
          subscriptionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
