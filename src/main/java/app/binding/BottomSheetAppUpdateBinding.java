/*
 * Wraps the bottomsheet_app_update layout, a LinearLayout root holding two MaterialTextView
 * children, close and update, so callers reach them as typed fields instead of doing their own
 * lookups. inflate builds the view tree and hands its root to bind. bind looks up each child by id
 * and stops at the first one it cannot find. getRoot returns the view to place on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;

/**
 * A view binding used to interact with the layout "bottomsheet_app_update" for this app.
 */
public final class BottomSheetAppUpdateBinding {

    /**
     * Set from the view passed to bind, which is cast to LinearLayout, so a layout whose root is
     * another type fails with ClassCastException before a binding exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView close;

    @NonNull
    public final MaterialTextView update;

    private BottomSheetAppUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView close, @NonNull MaterialTextView update) {
        this.rootView = rootView;
        this.close = close;
        this.update = update;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is never told to attach, because it would then return parent instead of the
     * layout root; adding afterwards keeps bind working on the root. A true attachToParent
     * requires a non-null parent.
     */
    @SuppressWarnings("resource")
    @NonNull
    public static BottomSheetAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAppUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the missing view's id. For example,
        // if close is found and update is absent, id ends as R.id.update and the exception names
        // update.
        missingId: {
            id = R.id.close;
            MaterialTextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.update;
            MaterialTextView update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) {
                break missingId;
            }

            return new BottomSheetAppUpdateBinding((LinearLayout) rootView, close, update);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
