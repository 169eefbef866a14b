/*
 * Binds one voice option row. inflate creates the row and optionally adds it to a parent, then
 * bind finds the icon and title inside it; a row missing either view cannot be bound.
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

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

/**
 * Binding for row_bot_voice_option: a radio icon beside the voice title.
 */
public final class RowBotVoiceOptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  private RowBotVoiceOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.icon = icon;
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
  public static RowBotVoiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent, so the row gets params suited to it while staying detached.
    View root = inflater.inflate(R.layout.row_bot_voice_option, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so both cases share one path, and bind then runs
      // on the root whether or not it has a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static RowBotVoiceOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked before title, so when both are missing the error names icon.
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

      return new RowBotVoiceOptionBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
