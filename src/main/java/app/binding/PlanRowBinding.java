/*
 * Binds one plan row, whose root is a MaterialCardView holding a check icon and texts for
 * description, duration, price and tag. Only the three-argument inflate exists, so each caller
 * gives the parent and the attach flag. bind uses the root itself as the card and then looks up
 * five children in a fixed order. It throws with the name of the first missing id, or returns an
 * instance with the card and all five children.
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

public final class PlanRowBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as the root; bind casts rootView to fill both.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final MaterialTextView descText;

  @NonNull
  public final MaterialTextView durationText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView tagText;

  private PlanRowBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull ImageView checkIcon, @NonNull MaterialTextView descText,
      @NonNull MaterialTextView durationText, @NonNull MaterialTextView priceText,
      @NonNull MaterialTextView tagText) {
    this.rootView = rootView;
    this.card = card;
    this.checkIcon = checkIcon;
    this.descText = descText;
    this.durationText = durationText;
    this.priceText = priceText;
    this.tagText = tagText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the card; attaching is left to the next step and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The card comes from the root, not from an id lookup, so the only way it fails is a
      // ClassCastException when the root is not a MaterialCardView. That happens before any child
      // is looked up.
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

      // The duration and tag lookups are the two ids this row checks that the plan-change row does
      // not; its check, desc and price ids are shared.
      id = R.id.duration;
      MaterialTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tag;
      MaterialTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Casts rootView again, so the root and card arguments are the same view.
      return new PlanRowBinding((MaterialCardView) rootView, card, checkIcon, descText,
          durationText, priceText, tagText);
    }
    // For example, with tag missing, the first four lookups succeed, the fifth breaks with id
    // equal to R.id.tag, and the message ends with package:id/tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
