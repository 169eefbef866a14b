/*
 * Holds typed references to the answer bottom sheet's copy and regenerate rows, so callers can
 * reach them without looking them up. Either inflate loads the layout and passes its root to bind,
 * or a caller binds a view inflated elsewhere. bind fills every field or throws, so a built object
 * never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solvetor.chatai.R;
import androidx.viewbinding.ViewBindings;

public final class AnswerSheetBinding {
  /**
   * Root of the sheet, returned by getRoot with its LinearLayout type.
   */
  private final LinearLayout rootView;

  public final LinearLayout copyAnswer;

  /**
   * This is the root itself, cast in bind, not a child found by id, so it is the same object that
   * getRoot returns.
   */
  public final LinearLayout sheetLayout;

  public final LinearLayout regenerateAnswer;

  private AnswerSheetBinding(LinearLayout rootView, LinearLayout copyAnswer,
      LinearLayout sheetLayout, LinearLayout regenerateAnswer) {
    this.rootView = rootView;
    this.copyAnswer = copyAnswer;
    this.sheetLayout = sheetLayout;
    this.regenerateAnswer = regenerateAnswer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnswerSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params without being added
    // twice. The addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_sheet_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnswerSheetBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.copy_answer;
      LinearLayout copyAnswer = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first miss. If copy_answer and
      // regenerate_answer are both absent, only copy_answer is named in the exception.
      if (copyAnswer == null) {
        break missingId;
      }

      LinearLayout sheetLayout = (LinearLayout) rootView;

      id = R.id.regenerate_answer;
      LinearLayout regenerateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (regenerateAnswer == null) {
        break missingId;
      }

      return new AnswerSheetBinding((LinearLayout) rootView, copyAnswer, sheetLayout,
          regenerateAnswer);
    }
    // Reached only through a break, so id holds the absent view; getResourceName turns that int
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
