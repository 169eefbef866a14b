/*
 * Binds a single message row layout holding a question text, an answer text and a button image for
 * the answer. Only the three-argument inflate exists, so every caller must give a parent and an
 * attach flag. bind then resolves the three children in a fixed order. It throws with the first
 * missing id's resource name, or returns an instance whose fields keep those views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

import androidx.viewbinding.ViewBindings;

public final class MessageRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerMoreBtn;

  @NonNull
  public final MaterialTextView answerText;

  @NonNull
  public final MaterialTextView questionText;

  private MessageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerMoreBtn,
      @NonNull MaterialTextView answerText, @NonNull MaterialTextView questionText) {
    this.rootView = rootView;
    this.answerMoreBtn = answerMoreBtn;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row's root, and with attachToRoot false the
    // inflater returns that root rather than parent.
    View root = inflater.inflate(R.layout.row_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.answer_more_btn;
      ImageView answerMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerMoreBtn == null) {
        break missingId;
      }

      id = R.id.answer_txt;
      MaterialTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // R.id.question is also used by the chat screen for an AppCompatEditText. Here the result is
      // assigned to a MaterialTextView, so a view of an incompatible type with this id would fail
      // with ClassCastException at this assignment.
      id = R.id.question;
      MaterialTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws after all three lookups have
      // passed.
      return new MessageRowBinding((LinearLayout) rootView, answerMoreBtn, answerText,
          questionText);
    }
    // For example, with answer_txt missing, id is R.id.answer_txt at the break, and the message
    // names package:id/answer_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
