/*
 * Binds the dialog_not_enough_credits layout, a MaterialCardView root with a title, a body text
 * and negative and positive action texts. The one-argument inflate passes no parent to the full
 * overload. The full overload inflates detached, optionally adds the card to parent and hands it
 * to bind. bind checks the four ids in order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solvetor.chatai.R;

/**
 * A view binding used to interact with the layout "dialog_not_enough_credits" for this app.
 */
public final class DialogNotEnoughCreditsBinding {

    /**
     * The card that was passed to bind, never the parent it may have been added to.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView negativeAction;

    @NonNull
    public final AppCompatTextView positiveAction;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView txt;

    private DialogNotEnoughCreditsBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView negativeAction, @NonNull AppCompatTextView positiveAction,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView txt) {
        this.rootView = rootView;
        this.negativeAction = negativeAction;
        this.positiveAction = positiveAction;
        this.title = title;
        this.txt = txt;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the card has no parent layout params until the caller adds it somewhere.
     */
    @NonNull
    public static DialogNotEnoughCreditsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. The card is added only after inflation, so
     * bind receives the card itself.
     */
    @SuppressWarnings("resource")
    @NonNull
    public static DialogNotEnoughCreditsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_not_enough_credits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotEnoughCreditsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id first so that, on a null result, the break carries the right id
        // out. If only txt is missing, the three earlier lookups pass and the message names txt.
        missingId: {
            id = R.id.negative_action;
            AppCompatTextView negativeAction = ViewBindings.findChildViewById(rootView, id);
            if (negativeAction == null) {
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

            // Reached only when all four lookups found their views. The root cast fails with
            // ClassCastException if the layout root is not a MaterialCardView.
            return new DialogNotEnoughCreditsBinding((MaterialCardView) rootView, negativeAction, positiveAction, title, txt);
        }
        // The int id becomes its package:type/entry name so the exception text shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
