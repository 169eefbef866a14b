/*
 * Binds the change-bot bottom sheet and exposes its bot list and title row. Like the other sheets
 * it offers only the three-argument inflate, which loads the layout and passes the root to bind.
 * bind checks bots, then title, and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solvetor.chatai.R;
import androidx.viewbinding.ViewBindings;

public final class ChangeBotSheetBinding {
  private final LinearLayout rootView;

  /**
   * bind sets no adapter or layout manager on this list, so callers must supply both.
   */
  public final RecyclerView bots;

  /**
   * Alias of rootView, so changes made through it apply to the whole sheet.
   */
  public final LinearLayout sheetLayout;

  public final LinearLayout title;

  private ChangeBotSheetBinding(LinearLayout rootView, RecyclerView bots,
      LinearLayout sheetLayout, LinearLayout title) {
    this.rootView = rootView;
    this.bots = bots;
    this.sheetLayout = sheetLayout;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChangeBotSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_change_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChangeBotSheetBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bots;
      // The view type is inferred from the variable. A view with this id that is not a
      // RecyclerView fails with ClassCastException rather than the missing-view error.
      RecyclerView bots = ViewBindings.findChildViewById(rootView, id);
      if (bots == null) {
        break missingId;
      }

      LinearLayout sheetLayout = (LinearLayout) rootView;

      // title is a LinearLayout. A view with that id of another type fails the cast.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChangeBotSheetBinding((LinearLayout) rootView, bots, sheetLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
