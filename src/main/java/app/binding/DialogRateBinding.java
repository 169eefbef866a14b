/*
 * Binds the dialog_rate layout, a MaterialCardView root with a title, a message and two action
 * texts, so callers reach them without their own lookups. Both inflate overloads end in bind. bind
 * resolves the four children in order and returns the binding only if all are present; otherwise
 * it throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.solvetor.chatai.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding used to interact with the layout "dialog_rate" for this app.
 */
public final class DialogRateBinding {

    /**
     * The card handed to bind and returned by getRoot; it is never replaced after construction.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView negativeAction;

    @NonNull
    public final AppCompatTextView positiveAction;

    @NonNull
    public final AppCompatTextView title;

    private DialogRateBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView message,
            @NonNull AppCompatTextView negativeAction, @NonNull AppCompatTextView positiveAction,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.message = message;
        this.negativeAction = negativeAction;
        this.positiveAction = positiveAction;
        this.title = title;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the card starts detached and without parent layout params.
     */
    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is asked not to attach, because it would then return parent instead of the
     * card. A true attachToParent requires a non-null parent.
     */
    @SuppressWarnings("resource")
    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id must match the one set in dialog_rate.
            id = R.id.message;
            // Lookup order decides the error text: message is checked first, so a layout missing
            // both message and title reports message.
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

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

            // Only reached after all four lookups succeed. The cast throws ClassCastException if
            // the layout root is not a MaterialCardView.
            return new DialogRateBinding((MaterialCardView) rootView, message, negativeAction, positiveAction, title);
        }
        // id still holds the value from the step that broke out, so the resource name matches the
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
