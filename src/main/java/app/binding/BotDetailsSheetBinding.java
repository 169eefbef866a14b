/*
 * Binds the bot-details bottom sheet, a ConstraintLayout with a description, a handle, an icon and
 * a title. inflate loads the layout and hands its root to bind. bind looks up each required child
 * in turn and either returns a binding with all fields set or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;
import androidx.viewbinding.ViewBindings;

public final class BotDetailsSheetBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView desc;

  public final ConstraintLayout sheetLayout;

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup.
   */
  public final View handle;

  public final ImageView icon;

  public final MaterialTextView title;

  private BotDetailsSheetBinding(ConstraintLayout rootView, MaterialTextView desc,
      ConstraintLayout sheetLayout, View handle, ImageView icon,
      MaterialTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.sheetLayout = sheetLayout;
    this.handle = handle;
    this.icon = icon;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BotDetailsSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root the parent's layout params. Attaching is left
    // to the addView call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_bot_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BotDetailsSheetBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root is cast here, before handle, icon and title are checked. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException even when those later views are
      // missing.
      ConstraintLayout sheetLayout = (ConstraintLayout) rootView;

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BotDetailsSheetBinding((ConstraintLayout) rootView, desc, sheetLayout, handle, icon,
          title);
    }
    // Only the first absent view in lookup order is named; a missing icon and title together
    // report icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
