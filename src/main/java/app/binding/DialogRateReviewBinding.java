/*
 * Binds the dialog_rate_review layout, a MaterialCardView root with a close ImageView, a title, a
 * message and one positive action text, as typed fields. inflate builds the tree detached, adds it
 * to parent on request and passes the card to bind. bind checks close_btn, message,
 * positive_action and title in that order and throws at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solvetor.chatai.R;

/**
 * A view binding used to interact with the layout "dialog_rate_review" for this app.
 */
public final class DialogRateReviewBinding {

    /**
     * Set from the view given to bind after the cast to MaterialCardView; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView positiveAction;

    @NonNull
    public final AppCompatTextView title;

    private DialogRateReviewBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView closeBtn, @NonNull AppCompatTextView message,
            @NonNull AppCompatTextView positiveAction, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.message = message;
        this.positiveAction = positiveAction;
        this.title = title;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving the card detached for the caller to
     * place.
     */
    @NonNull
    public static DialogRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so it returns the card rather than parent and bind's cast
     * holds. A true attachToParent requires a non-null parent.
     */
    @SuppressWarnings("resource")
    @NonNull
    public static DialogRateReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateReviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so the break carries out the id of the view that
        // was missing. If only title is absent, the first three lookups pass and the message names
        // title.
        missingId: {
            id = R.id.close_btn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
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

            // Reached only when every lookup found its view; the root cast throws
            // ClassCastException for any root other than a MaterialCardView.
            return new DialogRateReviewBinding((MaterialCardView) rootView, closeBtn, message, positiveAction, title);
        }
        // id still holds the value from the step that broke out, and getResourceName turns it into
        // a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
