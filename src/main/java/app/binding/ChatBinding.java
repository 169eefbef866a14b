/*
 * Gives typed access to the views of the chat screen layout, so callers use fields instead of
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required id in a fixed order and builds an instance only when all eighteen child views are
 * found. Otherwise it throws with the name of the first missing id. Every field is final, so an
 * instance keeps pointing at the same view objects for as long as it lives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;
import com.solvetor.chatai.ui._custom_views.GradientBorderView;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor is private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class ChatBinding {
  /**
   * Kept private and handed out by getRoot; its static type is ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView chatBotIcon;

  @NonNull
  public final LinearLayout chatBotLayout;

  @NonNull
  public final MaterialTextView chatBotName;

  @NonNull
  public final ProgressBar chatProgressBar;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final MaterialTextView creditsText;

  @NonNull
  public final ImageView keyboardBtn;

  @NonNull
  public final ImageView microphoneBtn;

  @NonNull
  public final AppCompatEditText questionInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final GradientBorderView separator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarBtn;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Only stores its arguments; bind has already checked that each child view is non-null before
   * calling it.
   */
  private ChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView chatList,
      @NonNull ImageView chatBotIcon, @NonNull LinearLayout chatBotLayout,
      @NonNull MaterialTextView chatBotName, @NonNull ProgressBar chatProgressBar,
      @NonNull LinearLayout creditsLayout, @NonNull MaterialTextView creditsText,
      @NonNull ImageView keyboardBtn, @NonNull ImageView microphoneBtn,
      @NonNull AppCompatEditText questionInput, @NonNull NestedScrollView scrollView,
      @NonNull ImageView sendBtn, @NonNull GradientBorderView separator,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarBtn,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonsLayout = buttonsLayout;
    this.chatList = chatList;
    this.chatBotIcon = chatBotIcon;
    this.chatBotLayout = chatBotLayout;
    this.chatBotName = chatBotName;
    this.chatProgressBar = chatProgressBar;
    this.creditsLayout = creditsLayout;
    this.creditsText = creditsText;
    this.keyboardBtn = keyboardBtn;
    this.microphoneBtn = microphoneBtn;
    this.questionInput = questionInput;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.separator = separator;
    this.toolbar = toolbar;
    this.toolbarBtn = toolbarBtn;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same root view that bind received, so attaching this view to a window or parent
   * shows every bound child.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the root to it; the adding is left to the next step.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required id still throws here even though
    // the root is already in parent.
    return bind(root);
  }

  /**
   * Besides the missing-id NullPointerException, it fails with ClassCastException if rootView is
   * not a ConstraintLayout, but that cast happens only after every lookup succeeds.
   */
  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on a break id still holds the id that failed.
      // ViewBindings.findChildViewById returns null when no view with that id is found beneath
      // rootView.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttons_lyt;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.chat;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_bot_icon;
      ImageView chatBotIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBotIcon == null) {
        break missingId;
      }

      id = R.id.chat_bot_lyt;
      LinearLayout chatBotLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBotLayout == null) {
        break missingId;
      }

      id = R.id.chat_bot_name;
      MaterialTextView chatBotName = ViewBindings.findChildViewById(rootView, id);
      if (chatBotName == null) {
        break missingId;
      }

      id = R.id.chat_progress_bar;
      ProgressBar chatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressBar == null) {
        break missingId;
      }

      id = R.id.credits_lyt;
      LinearLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.credits_txt;
      MaterialTextView creditsText = ViewBindings.findChildViewById(rootView, id);
      if (creditsText == null) {
        break missingId;
      }

      id = R.id.keyboard_btn;
      ImageView keyboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBtn == null) {
        break missingId;
      }

      id = R.id.microphone_btn;
      ImageView microphoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (microphoneBtn == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatEditText questionInput = ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      GradientBorderView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_btn;
      ImageView toolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new ChatBinding((ConstraintLayout) rootView, appBarLayout, buttonsLayout, chatList,
          chatBotIcon, chatBotLayout, chatBotName, chatProgressBar, creditsLayout, creditsText,
          keyboardBtn, microphoneBtn, questionInput, scrollView, sendBtn, separator, toolbar,
          toolbarBtn, toolbarTitle);
    }
    // Reached only through a break. For example, if chat_bot_icon is absent, the first three
    // lookups succeed and the fourth breaks with id set to R.id.chat_bot_icon. getResourceName
    // turns that into the package:id/chat_bot_icon form, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
