/*
 * Binds the custom_settings_option layout, a ConstraintLayout root with an icon ImageView and
 * title and subtitle texts, as typed fields. inflate creates the tree, adds it to parent when
 * asked, and passes the root to bind. bind finds the three children by id in a fixed order and
 * either returns a binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.solvetor.chatai.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding used to interact with the layout "custom_settings_option" for this app.
 */
public final class CustomSettingsOptionBinding {

    /**
     * Kept private and set from the view given to bind, which is cast to ConstraintLayout, so a
     * different root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    private CustomSettingsOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull MaterialTextView subtitle,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The root is inflated detached and then added by hand, so bind always gets the layout root
     * and not parent. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static CustomSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_settings_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSettingsOptionBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view's id. For example, with icon
        // found and subtitle absent, the message names subtitle and title is never searched.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CustomSettingsOptionBinding((ConstraintLayout) rootView, icon, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
