/*
 * Binds one credit pack row. inflate creates it from row_credits and optionally attaches it, and
 * bind resolves description, price and title before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

/**
 * Binding for row_credits: a credit pack's title and description beside its price button.
 */
public final class RowCreditsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  private RowCreditsBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView description,
      @NonNull MaterialTextView price, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static RowCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is never attached during inflation,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.row_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attach, so the binding is the same whether or not the row
    // sits in parent.
    return bind(root);
  }

  @NonNull
  private static RowCreditsBinding bind(@NonNull View rootView) {
    // id ends as the id of the view that broke the block. Example: description is found and price
    // is missing, so id is R.id.price and title is never looked up.
    int id;
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below it.
      return new RowCreditsBinding((LinearLayout) rootView, description, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
