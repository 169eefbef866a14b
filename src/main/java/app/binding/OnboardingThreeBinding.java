/*
 * Binds the third onboarding screen, a ConstraintLayout with back and continue controls, a title,
 * a subtitle and four row layouts. Unlike the sheet bindings, it adds a one-argument inflate for
 * callers with no container. Both inflate forms end in bind. bind checks the eight children in the
 * order its fields are declared, then returns a fully populated binding or throws at the first
 * gap.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;
import androidx.viewbinding.ViewBindings;

public final class OnboardingThreeBinding {
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  /**
   * Typed as a MaterialTextView, not a button class. A view with this id of another type fails the
   * assignment cast in bind.
   */
  public final MaterialTextView continueBtn;

  public final MaterialTextView onboardingSubtitle;

  public final MaterialTextView onboardingTitle;

  /**
   * row1 through row4 are each found by their own id, and each must exist or bind throws.
   */
  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  private OnboardingThreeBinding(ConstraintLayout rootView, ImageView backBtn,
      MaterialTextView continueBtn, MaterialTextView onboardingSubtitle,
      MaterialTextView onboardingTitle, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, LinearLayout row4) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.onboardingSubtitle = onboardingSubtitle;
    this.onboardingTitle = onboardingTitle;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach. Without a parent,
   * the inflater gives the root no layout params from a container.
   */
  public static OnboardingThreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingThreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_3, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so pass a
    // parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingThreeBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_subtitle;
      MaterialTextView onboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      MaterialTextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // The rows are looked up from rootView, not from one another, so bind does not check how
      // they are nested.
      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A missing child is therefore
      // reported before a root of the wrong type.
      return new OnboardingThreeBinding((ConstraintLayout) rootView, backBtn, continueBtn,
          onboardingSubtitle, onboardingTitle, row1, row2, row3, row4);
    }
    // For example, if row2 and row4 are both missing, bind breaks at row2 and the message names
    // row2 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
