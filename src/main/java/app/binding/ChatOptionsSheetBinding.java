/*
 * Binds the chat-options bottom sheet, which offers four actions: bot voice, delete, rename and
 * share. Each action is a LinearLayout row with its own icon and text view. inflate loads the
 * layout and forwards its root to bind, which looks up all twelve children in a fixed order and
 * stops at the first one missing. Every field is final and set once in the private constructor, so
 * after a successful bind any row, icon or label can be read without a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;
import androidx.viewbinding.ViewBindings;

public final class ChatOptionsSheetBinding {
  private final LinearLayout rootView;

  /**
   * Row for the bot-voice action. Its icon and label are separate fields, so either can be changed
   * without searching inside the row.
   */
  public final LinearLayout botVoiceBtn;

  public final ImageView botVoiceIcon;

  public final MaterialTextView botVoiceTxt;

  public final LinearLayout deleteChat;

  public final ImageView deleteChatIcon;

  public final MaterialTextView deleteChatTxt;

  /**
   * Not a separate view: bind casts rootView to LinearLayout for it, so it equals getRoot().
   */
  public final LinearLayout sheetLayout;

  public final LinearLayout renameChat;

  public final ImageView renameChatIcon;

  public final MaterialTextView renameChatTxt;

  public final LinearLayout shareChat;

  public final ImageView shareChatIcon;

  public final MaterialTextView shareChatTxt;

  /**
   * Parameters must stay in the order bind passes them. Many share a type, so swapping two of
   * them, such as two icons or two labels, still compiles but wires the wrong view to a field.
   */
  private ChatOptionsSheetBinding(LinearLayout rootView,
      LinearLayout botVoiceBtn, ImageView botVoiceIcon,
      MaterialTextView botVoiceTxt, LinearLayout deleteChat,
      ImageView deleteChatIcon, MaterialTextView deleteChatTxt,
      LinearLayout sheetLayout, LinearLayout renameChat,
      ImageView renameChatIcon, MaterialTextView renameChatTxt,
      LinearLayout shareChat, ImageView shareChatIcon,
      MaterialTextView shareChatTxt) {
    this.rootView = rootView;
    this.botVoiceBtn = botVoiceBtn;
    this.botVoiceIcon = botVoiceIcon;
    this.botVoiceTxt = botVoiceTxt;
    this.deleteChat = deleteChat;
    this.deleteChatIcon = deleteChatIcon;
    this.deleteChatTxt = deleteChatTxt;
    this.sheetLayout = sheetLayout;
    this.renameChat = renameChat;
    this.renameChatIcon = renameChatIcon;
    this.renameChatTxt = renameChatTxt;
    this.shareChat = shareChat;
    this.shareChatIcon = shareChatIcon;
    this.shareChatTxt = shareChatTxt;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatOptionsSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without adding the root. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_chat_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatOptionsSheetBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bot_voice_btn;
      // A view with this id of another class fails the implicit cast here with ClassCastException,
      // not with the missing-view exception.
      LinearLayout botVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (botVoiceBtn == null) {
        break missingId;
      }

      id = R.id.bot_voice_icon;
      ImageView botVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (botVoiceIcon == null) {
        break missingId;
      }

      id = R.id.bot_voice_txt;
      MaterialTextView botVoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (botVoiceTxt == null) {
        break missingId;
      }

      id = R.id.delete_chat;
      LinearLayout deleteChat = ViewBindings.findChildViewById(rootView, id);
      if (deleteChat == null) {
        break missingId;
      }

      id = R.id.delete_chat_icon;
      ImageView deleteChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteChatIcon == null) {
        break missingId;
      }

      id = R.id.delete_chat_txt;
      MaterialTextView deleteChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteChatTxt == null) {
        break missingId;
      }

      // This cast sits between the delete and rename lookups. A root that is not a LinearLayout
      // throws only after the first six views are found, and a missing delete view is still
      // reported first.
      LinearLayout sheetLayout = (LinearLayout) rootView;

      id = R.id.rename_chat;
      LinearLayout renameChat = ViewBindings.findChildViewById(rootView, id);
      if (renameChat == null) {
        break missingId;
      }

      id = R.id.rename_chat_icon;
      ImageView renameChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (renameChatIcon == null) {
        break missingId;
      }

      id = R.id.rename_chat_txt;
      MaterialTextView renameChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (renameChatTxt == null) {
        break missingId;
      }

      // The share views are checked last, so their absence is reported only when all nine earlier
      // views exist.
      id = R.id.share_chat;
      LinearLayout shareChat = ViewBindings.findChildViewById(rootView, id);
      if (shareChat == null) {
        break missingId;
      }

      id = R.id.share_chat_icon;
      ImageView shareChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareChatIcon == null) {
        break missingId;
      }

      id = R.id.share_chat_txt;
      MaterialTextView shareChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareChatTxt == null) {
        break missingId;
      }

      return new ChatOptionsSheetBinding((LinearLayout) rootView, botVoiceBtn, botVoiceIcon,
          botVoiceTxt, deleteChat, deleteChatIcon, deleteChatTxt, sheetLayout, renameChat,
          renameChatIcon, renameChatTxt, shareChat, shareChatIcon, shareChatTxt);
    }
    // The message names just one id. If rename_chat and share_chat are both absent, rename_chat is
    // reported because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
