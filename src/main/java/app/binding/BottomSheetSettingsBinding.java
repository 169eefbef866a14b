/*
 * Binds the bottom_sheet_settings layout: a NestedScrollView root whose descendants include a
 * ConstraintLayout header, plan, balance, credits and subscription texts, and a set of
 * CustomSettingsOption rows, each exposed as a final typed field. inflate creates the tree and
 * passes its root to bind. bind runs twenty id lookups one after another and builds the binding
 * only when every one succeeds. The binding holds view references set once in the constructor and
 * no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solvetor.chatai.R;
import com.solvetor.chatai.ui._custom_views.CustomSettingsOption;

/**
 * A view binding used to interact with the layout "bottom_sheet_settings" for this app.
 */
public final class BottomSheetSettingsBinding {

    /**
     * The root of the tree; the same object is also published as scrollView, so both fields refer
     * to one view.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CustomSettingsOption appVersion;

    @NonNull
    public final ImageView balanceIcon;

    @NonNull
    public final MaterialTextView balanceTxt;

    @NonNull
    public final CustomSettingsOption biometricLock;

    @NonNull
    public final CustomSettingsOption botVoice;

    @NonNull
    public final MaterialTextView buyMoreBtn;

    @NonNull
    public final MaterialTextView changeSubscription;

    @NonNull
    public final CustomSettingsOption contactSupport;

    @NonNull
    public final MaterialTextView credits;

    @NonNull
    public final MaterialTextView creditsDesc;

    /**
     * Not found by id: bind assigns the root view itself, so anything done through this field acts
     * on the root.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomSettingsOption faq;

    /**
     * Typed as ConstraintLayout, so the view with id header must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final MaterialTextView planName;

    @NonNull
    public final CustomSettingsOption privacyPolicy;

    @NonNull
    public final CustomSettingsOption rateUs;

    /**
     * Held as a plain View, so a view of any type with id separator satisfies bind.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final ImageView subscriptionIcon;

    @NonNull
    public final MaterialTextView subscriptionTxt;

    @NonNull
    public final CustomSettingsOption termsOfUse;

    /**
     * Filled from the id title, not from an id named after the field, so renaming the layout view
     * must keep title.
     */
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Only bind calls this, after every lookup has returned a view, so each argument is non-null;
     * the constructor just stores the references.
     */
    private BottomSheetSettingsBinding(@NonNull NestedScrollView rootView, @NonNull CustomSettingsOption appVersion,
            @NonNull ImageView balanceIcon, @NonNull MaterialTextView balanceTxt,
            @NonNull CustomSettingsOption biometricLock, @NonNull CustomSettingsOption botVoice,
            @NonNull MaterialTextView buyMoreBtn, @NonNull MaterialTextView changeSubscription,
            @NonNull CustomSettingsOption contactSupport, @NonNull MaterialTextView credits,
            @NonNull MaterialTextView creditsDesc, @NonNull NestedScrollView scrollView,
            @NonNull CustomSettingsOption faq, @NonNull ConstraintLayout header,
            @NonNull MaterialTextView planName, @NonNull CustomSettingsOption privacyPolicy,
            @NonNull CustomSettingsOption rateUs, @NonNull View separator,
            @NonNull ImageView subscriptionIcon, @NonNull MaterialTextView subscriptionTxt,
            @NonNull CustomSettingsOption termsOfUse, @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.balanceIcon = balanceIcon;
        this.balanceTxt = balanceTxt;
        this.biometricLock = biometricLock;
        this.botVoice = botVoice;
        this.buyMoreBtn = buyMoreBtn;
        this.changeSubscription = changeSubscription;
        this.contactSupport = contactSupport;
        this.credits = credits;
        this.creditsDesc = creditsDesc;
        this.scrollView = scrollView;
        this.faq = faq;
        this.header = header;
        this.planName = planName;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.separator = separator;
        this.subscriptionIcon = subscriptionIcon;
        this.subscriptionTxt = subscriptionTxt;
        this.termsOfUse = termsOfUse;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The inflater is asked not to attach, because it would then return parent instead of the
     * NestedScrollView root. Adding the root afterwards keeps bind working on the root. A true
     * attachToParent requires a non-null parent.
     */
    @SuppressWarnings("resource")
    @NonNull
    public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a null result breaks out with id naming
        // that view. If balance_icon is absent, the message is "Missing required view with ID: "
        // followed by that id's name in package:type/entry form.
        missingId: {
            id = R.id.app_version;
            // Lookups run in a fixed order and stop at the first miss, so only the first absent id
            // is reported even when several are missing.
            CustomSettingsOption appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.balance_icon;
            ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (balanceIcon == null) {
                break missingId;
            }

            id = R.id.balance_txt;
            MaterialTextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
            if (balanceTxt == null) {
                break missingId;
            }

            id = R.id.biometric_lock;
            CustomSettingsOption biometricLock = ViewBindings.findChildViewById(rootView, id);
            if (biometricLock == null) {
                break missingId;
            }

            id = R.id.bot_voice;
            CustomSettingsOption botVoice = ViewBindings.findChildViewById(rootView, id);
            if (botVoice == null) {
                break missingId;
            }

            id = R.id.buy_more_btn;
            MaterialTextView buyMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyMoreBtn == null) {
                break missingId;
            }

            id = R.id.change_subscription;
            MaterialTextView changeSubscription = ViewBindings.findChildViewById(rootView, id);
            if (changeSubscription == null) {
                break missingId;
            }

            id = R.id.contact_support;
            CustomSettingsOption contactSupport = ViewBindings.findChildViewById(rootView, id);
            if (contactSupport == null) {
                break missingId;
            }

            id = R.id.credits;
            MaterialTextView credits = ViewBindings.findChildViewById(rootView, id);
            if (credits == null) {
                break missingId;
            }

            id = R.id.credits_desc;
            MaterialTextView creditsDesc = ViewBindings.findChildViewById(rootView, id);
            if (creditsDesc == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only
            // below rootView. A root that is not a NestedScrollView throws ClassCastException
            // here.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.faq;
            CustomSettingsOption faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.plan_name;
            MaterialTextView planName = ViewBindings.findChildViewById(rootView, id);
            if (planName == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            CustomSettingsOption privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.rate_us;
            CustomSettingsOption rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.subscription_icon;
            ImageView subscriptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionIcon == null) {
                break missingId;
            }

            id = R.id.subscription_txt;
            MaterialTextView subscriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTxt == null) {
                break missingId;
            }

            id = R.id.terms_of_use;
            CustomSettingsOption termsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUse == null) {
                break missingId;
            }

            // The view with id title must be a LinearLayout to satisfy this typed assignment.
            id = R.id.title;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned views. rootView is passed twice, once
            // as the root and once as scrollView.
            return new BottomSheetSettingsBinding((NestedScrollView) rootView, appVersion, balanceIcon, balanceTxt, biometricLock, botVoice, buyMoreBtn, changeSubscription, contactSupport, credits, creditsDesc, scrollView, faq, header, planName, privacyPolicy, rateUs, separator, subscriptionIcon, subscriptionTxt, termsOfUse, titleLayout);
        }
        // getResourceName turns the int id into its readable resource name, so the exception says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
