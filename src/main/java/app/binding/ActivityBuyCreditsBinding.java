/*
 * Holds the buy credits screen's views. inflate builds the layout unattached, then bind looks up
 * the credits text and the pack list in turn, and it constructs the binding only when both exist.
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
 * Binding for activity_buy_credits: the remaining credits text above the list of credit packs.
 */
public final class ActivityBuyCreditsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView credits;

  @NonNull
  public final RecyclerView creditsList;

  private ActivityBuyCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView credits, @NonNull RecyclerView creditsList) {
    this.rootView = rootView;
    this.credits = credits;
    this.creditsList = creditsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller decides where it goes.
    View root = inflater.inflate(R.layout.activity_buy_credits, null, false);
    return bind(root);
  }

  @NonNull
  private static ActivityBuyCreditsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss. For example, if credits is found but
    // credits_list is not, id is left at R.id.credits_list. The message then names that entry,
    // since resource names come back in package:type/entry form.
    missingId: {
      id = R.id.credits;
      MaterialTextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.credits_list;
      RecyclerView creditsList = ViewBindings.findChildViewById(rootView, id);
      if (creditsList == null) {
        break missingId;
      }

      return new ActivityBuyCreditsBinding((LinearLayout) rootView, credits, creditsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
