/*
 * Gives typed access to the views of the main screen layout: the ask bar, search bar, chat list,
 * credits area, empty-state layout and swipe-to-refresh container. Either inflate overload
 * inflates activity_main and ends in bind, or a caller can pass an existing root to bind directly.
 * bind resolves twelve required ids in a fixed order, and the first one not found aborts the whole
 * bind with a NullPointerException naming it. Once built, the instance just holds final
 * references, and getRoot returns the view to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;
import com.solvetor.chatai.ui._custom_views.GradientBorderView;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor is private, so bind is the only place instances are made.
 */
public final class MainBinding {
  /**
   * The root is exposed only through getRoot; its type is ConstraintLayout because bind casts to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientBorderView askBar;

  @NonNull
  public final MaterialTextView askBarText;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final MaterialTextView creditsText;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only stores its arguments; bind has already checked that each child is non-null.
   */
  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull GradientBorderView askBar,
      @NonNull MaterialTextView askBarText, @NonNull RecyclerView chatList,
      @NonNull LinearLayout creditsLayout, @NonNull MaterialTextView creditsText,
      @NonNull ImageView micBtn, @NonNull LinearLayout noDataLayout,
      @NonNull LinearLayout searchBarLayout, @NonNull ImageView searchIcon,
      @NonNull AppCompatEditText searchInput, @NonNull ImageView settingsIcon,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.askBar = askBar;
    this.askBarText = askBarText;
    this.chatList = chatList;
    this.creditsLayout = creditsLayout;
    this.creditsText = creditsText;
    this.micBtn = micBtn;
    this.noDataLayout = noDataLayout;
    this.searchBarLayout = searchBarLayout;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.settingsIcon = settingsIcon;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Returns the same object that bind was given, not a copy or a wrapper.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build params from.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand; a true flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first missing id, or with ClassCastException if the
   * root is not a ConstraintLayout once all lookups pass.
   */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right name
      // after any break.
      id = R.id.ask_bar;
      GradientBorderView askBar = ViewBindings.findChildViewById(rootView, id);
      if (askBar == null) {
        break missingId;
      }

      id = R.id.ask_bar_txt;
      MaterialTextView askBarText = ViewBindings.findChildViewById(rootView, id);
      if (askBarText == null) {
        break missingId;
      }

      // The field is chatList but the id is R.id.chats; a rename in the layout has to be matched
      // here, not in the field name.
      id = R.id.chats;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      // credits_lyt and credits_txt are also looked up by the chat screen binding. Each lookup
      // searches only beneath its own root, so sharing the ids does not mix up the two screens.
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

      id = R.id.mic_btn;
      ImageView micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_txt;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new MainBinding((ConstraintLayout) rootView, askBar, askBarText, chatList,
          creditsLayout, creditsText, micBtn, noDataLayout, searchBarLayout, searchIcon,
          searchInput, settingsIcon, swipeRefresh);
    }
    // For example, if the layout lacks search_txt, the first nine lookups succeed, the tenth
    // breaks with id equal to R.id.search_txt, and the message ends with package:id/search_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
