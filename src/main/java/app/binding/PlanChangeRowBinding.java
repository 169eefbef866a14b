/*
 * Binds one plan-change row, whose root is a MaterialCardView holding a check icon and
 * description, price and title texts. Only the three-argument inflate exists, so each caller gives
 * the parent and the attach flag. bind takes the card straight from the root, then looks up the
 * four children in order. It throws with the first missing id's resource name, or returns an
 * instance with the card and those children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

import androidx.viewbinding.ViewBindings;

public final class PlanChangeRowBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as the root, since bind casts rootView to set both.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final MaterialTextView descText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView titleText;

  private PlanChangeRowBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull ImageView checkIcon, @NonNull MaterialTextView descText,
      @NonNull MaterialTextView priceText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.card = card;
    this.checkIcon = checkIcon;
    this.descText = descText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanChangeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the card; attaching is left to the next step and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_plan_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanChangeRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The card is not looked up by id, so it can never cause a missing-id error. A root that is
      // not a MaterialCardView fails with ClassCastException here, before any lookup runs.
      MaterialCardView card = (MaterialCardView) rootView;

      // id is set before each lookup so that a break leaves it holding the failing id.
      id = R.id.check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts rootView a second time, so the root and card arguments are the same view.
      return new PlanChangeRowBinding((MaterialCardView) rootView, card, checkIcon, descText,
          priceText, titleText);
    }
    // For example, with price missing, the check and desc lookups succeed and the message names
    // package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
