/*
 * Binds the dialog_rename_popup layout: a MaterialCardView root holding an editable newTitle
 * field, a title, a body text and two action texts. The one-argument inflate passes a null parent
 * to the full overload. The full overload inflates detached, optionally adds the card to parent
 * and calls bind. bind looks up the five children in a fixed order, returns a binding when all are
 * found and otherwise throws naming the first missing id. getRoot hands back the card to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solvetor.chatai.R;

/**
 * A view binding used to interact with the layout "dialog_rename_popup" for this app.
 */
public final class DialogRenamepopupBinding {

    /**
     * The card passed to bind; only getRoot exposes it.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView negativeAction;

    /**
     * Typed AppCompatEditText and bound from id new_title, so that view must be an
     * AppCompatEditText or subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText newTitle;

    @NonNull
    public final AppCompatTextView positiveAction;

    /**
     * Bound from id title, separate from the editable new_title view above.
     */
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView txt;

    private DialogRenamepopupBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView negativeAction, @NonNull AppCompatEditText newTitle,
            @NonNull AppCompatTextView positiveAction, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView txt) {
        this.rootView = rootView;
        this.negativeAction = negativeAction;
        this.newTitle = newTitle;
        this.positiveAction = positiveAction;
        this.title = title;
        this.txt = txt;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent the card is neither attached nor given parent layout params.
     */
    @NonNull
    public static DialogRenamepopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is asked not to attach, because it would then return parent instead of the
     * card. Adding afterwards keeps bind on the card. A true attachToParent requires a non-null
     * parent.
     */
    @SuppressWarnings("resource")
    @NonNull
    public static DialogRenamepopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rename_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenamepopupBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break leaves id naming the missing view.
        // For example, if negative_action and new_title exist but positive_action does not, the
        // exception names positive_action and the last two ids are skipped.
        missingId: {
            id = R.id.negative_action;
            AppCompatTextView negativeAction = ViewBindings.findChildViewById(rootView, id);
            if (negativeAction == null) {
                break missingId;
            }

            id = R.id.new_title;
            AppCompatEditText newTitle = ViewBindings.findChildViewById(rootView, id);
            if (newTitle == null) {
                break missingId;
            }

            id = R.id.positive_action;
            AppCompatTextView positiveAction = ViewBindings.findChildViewById(rootView, id);
            if (positiveAction == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt;
            AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the layout root is not a MaterialCardView.
            return new DialogRenamepopupBinding((MaterialCardView) rootView, negativeAction, newTitle, positiveAction, title, txt);
        }
        // Only a missing child reaches here; the id left by the failed step becomes its
        // package:type/entry name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
