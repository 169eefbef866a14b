/*
 * Gives typed access to the views of the first onboarding layout: a robot image, several shape
 * images, the title and subtitle texts, and a continue text that serves as a button. Either
 * inflate overload inflates activity_onboarding_1 and passes the root to bind. bind checks nine
 * required ids in a fixed order and throws with the name of the first one missing. Otherwise it
 * returns an instance that holds every view as a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor is private, so instances exist only after bind has found
 * every view.
 */
public final class OnboardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final MaterialTextView continueBtn;

  @NonNull
  public final ImageView innerCircleView;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView outerCircleView;

  @NonNull
  public final ImageView robotImage;

  @NonNull
  public final ImageView squareView;

  @NonNull
  public final ImageView triangleView;

  /**
   * Only stores its arguments; every value has already passed a null check in bind.
   */
  private OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circleView,
      @NonNull MaterialTextView continueBtn, @NonNull ImageView innerCircleView,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView titleText,
      @NonNull ImageView outerCircleView, @NonNull ImageView robotImage,
      @NonNull ImageView squareView, @NonNull ImageView triangleView) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.continueBtn = continueBtn;
    this.innerCircleView = innerCircleView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.outerCircleView = outerCircleView;
    this.robotImage = robotImage;
    this.squareView = squareView;
    this.triangleView = triangleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root even when parent is given;
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_onboarding_1, parent, false);
    // Attaching is done here instead, and requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-id NullPointerException, it throws ClassCastException if the root is not a
   * ConstraintLayout, but only after all nine lookups succeed.
   */
  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup, so the id that failed survives a break and reaches the
      // message below.
      id = R.id.circle;
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.inner_circle;
      ImageView innerCircleView = ViewBindings.findChildViewById(rootView, id);
      if (innerCircleView == null) {
        break missingId;
      }

      // The ids onboarding_subtitle and onboarding_title map to the fields subtitleText and
      // titleText. Renaming an id in the layout means changing these constants, not the fields.
      id = R.id.onboarding_subtitle;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.outer_circle;
      ImageView outerCircleView = ViewBindings.findChildViewById(rootView, id);
      if (outerCircleView == null) {
        break missingId;
      }

      // The robot image is looked up like the shape images; a layout without it fails the same
      // way.
      id = R.id.robot;
      ImageView robotImage = ViewBindings.findChildViewById(rootView, id);
      if (robotImage == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new OnboardingBinding((ConstraintLayout) rootView, circleView, continueBtn,
          innerCircleView, subtitleText, titleText, outerCircleView, robotImage, squareView,
          triangleView);
    }
    // For example, if the layout lacks the square view, the first seven lookups succeed, the
    // eighth breaks with id equal to R.id.square, and the message ends with package:id/square.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
