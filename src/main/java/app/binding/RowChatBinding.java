/*
 * Binds one conversation row. inflate creates the row from row_chat and adds it to parent only on
 * request, and bind looks up its five child views in a fixed order. The binding is built only when
 * every lookup succeeds; the first absent view stops the search and is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

/**
 * Binding for row_chat: the bot icon on its coloured card, then the conversation's title, date
 * and last message.
 */
public final class RowChatBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView iconBackground;

  @NonNull
  public final MaterialTextView title;

  private RowChatBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView content,
      @NonNull MaterialTextView date, @NonNull ImageView icon,
      @NonNull MaterialCardView iconBackground, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.iconBackground = iconBackground;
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
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // with a null parent, whoever adds the row supplies them.
    View root = inflater.inflate(R.layout.row_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static RowChatBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run content, date, icon, icon_background, title. For example, if date and title
    // were both absent, id would hold R.id.date when the block breaks, and only date is reported.
    missingId: {
      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      MaterialCardView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The five views and the root, cast to LinearLayout, go to the constructor; no binding
      // object exists if any lookup failed.
      return new RowChatBinding((LinearLayout) rootView, content, date, icon, iconBackground,
          title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
