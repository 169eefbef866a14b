/*
 * Binds the dialog_demo_activation layout: a MaterialCardView root holding an editable code field,
 * a title, a body text and two action texts. The one-argument inflate delegates to the
 * three-argument one, which inflates detached, optionally adds the card to parent and hands it to
 * bind. bind looks up the five children in a fixed order and builds the binding only when all
 * exist. getRoot returns the card to display.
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
 * A view binding used to interact with the layout "dialog_demo_activation" for this app.
 */
public final class DialogDemoActivationBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed AppCompatEditText, so the view with id code_txt must be that class or a subclass, or
     * bind throws ClassCastException on assignment.
     */
    @NonNull
    public final AppCompatEditText codeTxt;

    @NonNull
    public final AppCompatTextView negativeAction;

    @NonNull
    public final AppCompatTextView positiveAction;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView txt;

    private DialogDemoActivationBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatEditText codeTxt, @NonNull AppCompatTextView negativeAction,
            @NonNull AppCompatTextView positiveAction, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView txt) {
        this.rootView = rootView;
        this.codeTxt = codeTxt;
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
     * Passes a null parent and false, so the card gets no layout params from a parent and is
     * attached nowhere until the caller adds it.
     */
    @NonNull
    public static DialogDemoActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater, because it would then return parent instead
     * of the card; adding afterwards keeps bind working on the card. A true attachToParent
     * requires a non-null parent.
     */
    @SuppressWarnings("resource")
    @NonNull
    public static DialogDemoActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_demo_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDemoActivationBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup exits this block with id naming the missing view. For example, if
        // code_txt and negative_action are found but positive_action is absent, the exception text
        // ends with positive_action's resource name.
        missingId: {
            id = R.id.code_txt;
            AppCompatEditText codeTxt = ViewBindings.findChildViewById(rootView, id);
            if (codeTxt == null) {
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

            id = R.id.txt;
            AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed. The cast throws ClassCastException if the
            // layout root is not a MaterialCardView.
            return new DialogDemoActivationBinding((MaterialCardView) rootView, codeTxt, negativeAction, positiveAction, title, txt);
        }
        // Only a missing child reaches here, and id still holds that child's id from the step that
        // broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
