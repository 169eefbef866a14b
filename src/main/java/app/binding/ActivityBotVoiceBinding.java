/*
 * Wraps the bot voice screen's views. inflate builds the layout with no parent, and bind finds the
 * one required child and hands it with the root to the private constructor, so a binding exists
 * only when voice_options is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.solvetor.chatai.R;

/**
 * Binding for activity_bot_voice: a LinearLayout root holding the list of voice options.
 */
public final class ActivityBotVoiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView voiceOptions;

  private ActivityBotVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView voiceOptions) {
    this.rootView = rootView;
    this.voiceOptions = voiceOptions;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBotVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_bot_voice, null, false);
    return bind(root);
  }

  @NonNull
  private static ActivityBotVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voice_options;
      RecyclerView voiceOptions = ViewBindings.findChildViewById(rootView, id);
      if (voiceOptions == null) {
        // Breaking out of the labelled block skips the return, so control falls through to the
        // throw with id still set to R.id.voice_options.
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout; getRoot then returns it
      // with that type.
      return new ActivityBotVoiceBinding((LinearLayout) rootView, voiceOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
