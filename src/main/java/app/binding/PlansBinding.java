/*
 * Binds the plans screen: a plan list, a subscribe row with its own label, a restore control,
 * privacy text, a progress bar, a finger image, a title and a back button. Either inflate form
 * reaches bind, which checks nine children in a fixed order. bind returns a binding whose fields
 * are all non-null, or throws naming the first child not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;
import androidx.viewbinding.ViewBindings;

public final class PlansBinding {
  private final ConstraintLayout rootView;

  public final ImageView backBtn;

  public final ImageView finger;

  /**
   * bind sets no adapter or layout manager on this list.
   */
  public final RecyclerView plans;

  public final MaterialTextView privacyText;

  /**
   * bind leaves this bar's visibility and progress untouched, so showing or hiding it is up to
   * callers.
   */
  public final ProgressBar progressBar;

  public final MaterialTextView restoreBtn;

  /**
   * A LinearLayout acting as the subscribe control. Its label is bound separately in
   * subscribeBtnTxt.
   */
  public final LinearLayout subscribeBtn;

  /**
   * Looked up from rootView, not from subscribeBtn, so bind does not check that the label sits
   * inside the button.
   */
  public final MaterialTextView subscribeBtnTxt;

  public final MaterialTextView title;

  private PlansBinding(ConstraintLayout rootView, ImageView backBtn,
      ImageView finger, RecyclerView plans, MaterialTextView privacyText,
      ProgressBar progressBar, MaterialTextView restoreBtn,
      LinearLayout subscribeBtn, MaterialTextView subscribeBtnTxt,
      MaterialTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.finger = finger;
    this.plans = plans;
    this.privacyText = privacyText;
    this.progressBar = progressBar;
    this.restoreBtn = restoreBtn;
    this.subscribeBtn = subscribeBtn;
    this.subscribeBtnTxt = subscribeBtnTxt;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no container layout params.
   */
  public static PlansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlansBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plans, parent, false);
    // With attachToParent true, parent must be non-null, because addView below does the attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlansBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.plans;
      RecyclerView plans = ViewBindings.findChildViewById(rootView, id);
      if (plans == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      MaterialTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Declared as ProgressBar, so a view with this id of another class fails the cast here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore_btn;
      MaterialTextView restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      LinearLayout subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_btn_txt;
      MaterialTextView subscribeBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtnTxt == null) {
        break missingId;
      }

      // title is the last lookup, so it is named only when the eight views before it were all
      // found.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A missing child is reported
      // ahead of a root of the wrong type.
      return new PlansBinding((ConstraintLayout) rootView, backBtn, finger, plans, privacyText,
          progressBar, restoreBtn, subscribeBtn, subscribeBtnTxt, title);
    }
    // For example, if finger and restore_btn are both absent, the break at finger stops the block
    // and only finger is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
