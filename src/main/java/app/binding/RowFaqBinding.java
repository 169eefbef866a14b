/*
 * Binds one FAQ row, whose root is a MaterialCardView rather than a layout group. inflate creates
 * it from row_faq and optionally attaches it, and bind finds the title inside the card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

/**
 * Binding for row_faq: a card holding the question's title. The adapter reshapes the card's
 * corners by position.
 */
public final class RowFaqBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView title;

  private RowFaqBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static RowFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the card layout params from parent; the following
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.row_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static RowFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, which getRoot then returns, so callers reach card
      // properties without a further cast.
      return new RowFaqBinding((MaterialCardView) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
