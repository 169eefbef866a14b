/*
 * Shows the onboarding subscription plans, lets the user pick one, buys it through RevenueCat and
 * passes the result to PlansViewModel. onCreate wires the buttons, starts collecting
 * viewModel.state and only then asks the view model to load plans, so every UiState that call
 * emits reaches the screen. The view model owns loading, selection and plan assignment. The
 * activity renders the list, progress and snackbars, and calls AppNavigator.proceed() on
 * PlanAssignedState or NoSubscriptionsState. When no plans are available, a remote-config flag
 * decides whether a demo-code dialog is offered; entering the matching code also moves on.
 */
package com.solvetor.chatai.ui.plans

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.android.billingclient.api.Purchase
import com.solvetor.chatai.AndroidApp
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.SubscriptionPlan
import com.solvetor.chatai.ui.plans.PlansViewModel.UiState
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.purchasePackageWith
import javax.inject.Inject
import app.binding.DialogDemoActivationBinding
import app.binding.PlansBinding
import app.ui.applyStatusBarColor
import app.ui.collectLifecycleFlow
import app.ui.focusAndShowKeyboard
import app.ui.getDeviceID
import app.ui.openLink
import app.ui.resetFontScale
import app.ui.setProgressVisible
import app.ui.showSnackbar
import app.ui.showSnackbarMessage
import app.ui.showSnackbarWithAction
import common.CrashLogger
import common.EntitlementIds
import app.core.RemoteConfig
import app.navigation.AppNavigator

/**
 * Receives row taps from PlansAdapter through OnPlanSelectedListener. Click handlers live in the
 * companion object and take the activity as an explicit parameter.
 */
class PlansActivity : InjectablePlansActivity(), PlansAdapter.OnPlanSelectedListener {
    private lateinit var binding: PlansBinding
    @Inject lateinit var goTo: AppNavigator
    /**
     * Shared by the state collector, the adapter callback and the purchase flow; selectedPlan is
     * read from it when subscribing and when choosing the button label.
     */
    private val viewModel: PlansViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlansBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        binding.also {
            resetFontScale(resources.configuration)
            this.applyStatusBarColor(R.color.onboarding)

            it.backBtn.setOnClickListener { v -> onCloseClicked(this, v) }
            it.restoreBtn.setOnClickListener { v -> onRetryClicked(this, v) }
        }.run {
            // Each UiState maps to exactly one UI action, and both NoSubscriptionsState and
            // PlanAssignedState leave the screen through goTo.proceed().
            collectLifecycleFlow(viewModel.state) {  state ->
                when (state) {
                    is UiState.LoadingState -> this@PlansActivity.setProgressVisible(progressBar, state.loading)
                    is UiState.ErrorState -> root.showSnackbarMessage(state.message ?: getString(R.string.error)) // fallback on null
                    is UiState.MessageResState -> root.showSnackbar(state.messageResId)
                    is UiState.PlansLoaded -> showPlanList(state.plans)
                    is UiState.DoneState -> showDemoOrEmptyState()
                    is UiState.NoSubscriptionsState -> goTo.proceed()
                    is UiState.PlanAssignedState -> goTo.proceed()
                }
            }.also {
                // Runs after the collector is registered, so the loading and result states
                // produced by this request are rendered rather than missed.
                viewModel.getOnboardingPlans()
            }
        }.also { setupLegalText() }
    }
    /**
     * The view model is updated first so that updateActionButtonText reads the newly chosen
     * selectedPlan.
     */
    override fun onPlanSelected(newPlan: SubscriptionPlan) {
        viewModel.updatePlans(newPlan)
        updateActionButtonText()
    }

    /**
     * Creates a spannable privacy policy and terms text with clickable links.
     */
    private fun setupLegalText() {
        // Builds the sequence text, link, text, link, text. Each link span covers exactly the
        // string just appended, from ssb.length - str.length to ssb.length. For example, a
        // 20-character prefix followed by a 14-character label gives a span over 20..34.
        val ssb = SpannableStringBuilder(getString(R.string.privacy_policy_txt))

        getString(R.string.privacy_policy).also { str ->
            ssb.append(str)

            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openLink("https://vendor.example/privacy/")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Draws the link in R.color.popup instead of the theme's default link colour.
                    ds.color = ContextCompat.getColor(this@PlansActivity, R.color.popup)
                }
            }, ssb.length - str.length, ssb.length, 0)
        }

        ssb.append(getString(R.string.privacy_policy_txt2))

        getString(R.string.terms_of_service).also { str ->
            ssb.append(str)

            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openLink("https://vendor.example/terms-conditions/")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@PlansActivity, R.color.popup)
                }
            }, ssb.length - str.length, ssb.length, 0)
        }

        ssb.append(getString(R.string.privacy_policy_txt3))

        binding.privacyText.run {
            movementMethod = LinkMovementMethod.getInstance() // make clickable
            setText(ssb, TextView.BufferType.SPANNABLE)
            // Removes the background tint that would otherwise flash behind a tapped link.
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * A null plan means nothing is selected, so only the generic error snackbar is shown.
     * Otherwise revenueCatPackage must be non-null, and the progress bar stays visible until
     * showPurchaseError or handlePurchaseResult hides it.
     */
    private fun startPurchase(plan: SubscriptionPlan?) {
        if (plan != null) {
            setProgressVisible(binding.progressBar)
            Purchases.sharedInstance.purchasePackageWith(this, plan.revenueCatPackage!!,
                onError = this::showPurchaseError,
                onSuccess = { it, info -> handlePurchaseResult(it, info, plan) }
            )
        } else
            binding.root.showSnackbar(R.string.error)
    }

    /**
     * Hides progress, then shows either the cancelled text or the error's own message. Only
     * failures that are not user cancellations are logged, with the device id prefixed to both
     * message and code.
     */
    private fun showPurchaseError(e: PurchasesError, userCancelled: Boolean) {
        setProgressVisible(binding.progressBar, false)

        binding.root.showSnackbarMessage(if (userCancelled) {
            getString(R.string.purchase_cancelled)
        } else
            e.message).also {
                if (!userCancelled) {
                    CrashLogger.logMessage(this.getDeviceID() + " : " + e.message)
                    CrashLogger.logCode(this.getDeviceID() + " : " + e.code)
                }
        }
    }

    /**
     * Creates a fresh adapter on every PlansLoaded. The subscribe button gets its click handler
     * only here, once plans exist.
     */
    private fun showPlanList(plans: List<SubscriptionPlan>) {
        binding.plans.adapter = PlansAdapter(plans, this)
        binding.subscribeBtn.setOnClickListener { v -> onSubscribeClicked(this, v) }
        updateActionButtonText()
    }

    /**
     * Shows try_free when the selected plan has a free trial, and subscribe_now otherwise,
     * including when no plan is selected.
     */
    private fun updateActionButtonText() {
        binding.subscribeBtnTxt.setText(
            viewModel.selectedPlan.run {
                if (this != null && has_free_trial)
                    R.string.try_free
                else
                    R.string.subscribe_now
        })
    }

    /**
     * Hides progress in every case, but logs and assigns the plan only when the configured
     * entitlement exists in the returned PurchaserInfo and is active.
     */
    private fun handlePurchaseResult(purchase: Purchase, info: PurchaserInfo, plan: SubscriptionPlan) {
        setProgressVisible(binding.progressBar, false)
        info.entitlements[EntitlementIds.entitlementId()].run {
            if (this != null && isActive) {
                plan.id.apply(CrashLogger::logPurchase).also {
                    viewModel.assignPlan(plan.id, purchase.orderId, purchase.orderId)
                }
            }
        }
    }

    private fun showDemoOrEmptyState() {
        // The flag arrives as a string. toBoolean() is true only for "true" in any letter case, so
        // an empty or other value shows the plain no-subscriptions snackbar.
        RemoteConfig.getString("android_demo_is_active").toBoolean().run {
            if (this) {
                binding.root.showSnackbarWithAction(
                    getString(R.string.no_available_subscriptions),
                    getString(R.string.demo),
                    runnable = Runnable {
                        onDemoRequested(this@PlansActivity)
                    },)
            } else
                binding.root.showSnackbar(
                    R.string.no_available_subscriptions)
        }
    }

    /**
     * Builds a dialog around DialogDemoActivationBinding with a transparent window background and
     * a slide animation. The code field gets focus and the keyboard, and the dialog can be
     * cancelled with back or an outside tap.
     */
    private fun showPromoCodeDialog() {
        val dialogBinding = DialogDemoActivationBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(dialogBinding.root)

        dialogBinding.codeTxt.focusAndShowKeyboard()

        dialogBinding.negativeAction.setOnClickListener {
            onDemoCodeCancelled(dialog, it)
        }
        dialogBinding.positiveAction.setOnClickListener {
            onDemoCodeConfirmed(dialogBinding, dialog, this@PlansActivity, it)
        }
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.windowAnimations = R.style.popup_slide_animation
        }

        dialog.setCancelable(true)
        dialog.show()
    }

    companion object {
        /**
         * Only triggers the restore check; its outcome comes back through the state flow observed
         * in onCreate.
         */
        private fun onRetryClicked(activity: PlansActivity, v: View?) {
            activity.viewModel.checkForPurchasesToRestore()
        }

        private fun onCloseClicked(activity: PlansActivity, v: View?) {
            activity.finish()
        }

        private fun onDemoRequested(activity: PlansActivity) {
            activity.showPromoCodeDialog()
        }

        private fun onSubscribeClicked(activity: PlansActivity, v: View?) {
            activity.startPurchase(activity.viewModel.selectedPlan)
        }

        /**
         * Compares the typed code with the remote-config value. A match turns demo mode on
         * app-wide, closes the dialog and moves on; otherwise the field shows an error and the
         * dialog stays open.
         */
        private fun onDemoCodeConfirmed(dialogBinding: DialogDemoActivationBinding, dialog: AlertDialog, activity: PlansActivity, v: View?) {
            dialogBinding.codeTxt.text.toString().run {
                if (this == RemoteConfig.getString("android_demo_code")) {
                    AndroidApp.setDemoActive(true)
                    dialog.dismiss()
                    activity.goTo.proceed()
                } else {
                    dialogBinding.codeTxt.error = activity.getString(R.string.code_is_not_valid)
                }
            }
        }

        private fun onDemoCodeCancelled(dialog: AlertDialog, v: View?) {
            dialog.dismiss()
        }
    }
}
