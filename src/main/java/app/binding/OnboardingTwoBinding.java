/*
 * Binds the second onboarding screen, a ConstraintLayout with a back image, a continue text
 * control, a title, a subtitle and five row layouts. The one-argument inflate forwards a null
 * parent to the three-argument form, which inflates the layout and calls bind. bind finds the nine
 * children in a fixed order and either builds the binding or throws, naming the first id it could
 * not find.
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

public final class OnboardingTwoBinding {
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final MaterialTextView continueBtn;

  public final MaterialTextView onboardingSubtitle;

  public final MaterialTextView onboardingTitle;

  /**
   * row1 to row5 share the LinearLayout type and are told apart only by their ids. This screen
   * needs five, where OnboardingThreeBinding needs four.
   */
  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final LinearLayout row5;

  /**
   * Argument order in bind must match this list. The five rows are interchangeable by type, so a
   * misordered call still compiles but assigns the wrong row.
   */
  private OnboardingTwoBinding(ConstraintLayout rootView, ImageView backBtn,
      MaterialTextView continueBtn, MaterialTextView onboardingSubtitle,
      MaterialTextView onboardingTitle, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, LinearLayout row4,
      LinearLayout row5) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.onboardingSubtitle = onboardingSubtitle;
    this.onboardingTitle = onboardingTitle;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root then carries no layout params from a
   * container, and adding it to one is up to the caller.
   */
  public static OnboardingTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingTwoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_2, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added with an
    // explicit addView rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingTwoBinding bind(View rootView) {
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

      // The row checks run row1 to row5 in order, so a gap in the middle hides any later gaps from
      // the message.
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

      // row5 is the last lookup, so its absence is reported only when the eight views before it
      // all exist.
      id = R.id.row5;
      LinearLayout row5 = ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup succeeds. A root of another class
      // throws ClassCastException only when no child is missing.
      return new OnboardingTwoBinding((ConstraintLayout) rootView, backBtn, continueBtn,
          onboardingSubtitle, onboardingTitle, row1, row2, row3, row4, row5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
