/*
 * Lets the user switch from their current subscription plan to another one. onCreate starts
 * collecting the view model's events and then asks it for the plans; the PlansLoaded event fills
 * the list through bindPlans, which also records the subscribed plan as currentPlan. A row tap
 * arrives in onPlanSelected, which starts a RevenueCat purchase that replaces currentPlan's
 * product. The purchase ends in showError or handleSubscribed. Only an active paid entitlement is
 * reported back to the view model, whose Done event closes the screen.
 */
package com.solvetor.chatai.ui.settings.change_subscription

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityChangePlanBinding
import com.android.billingclient.api.Purchase
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.SubscriptionPlan
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionViewModel.UiEvent
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.UpgradeInfo
import com.revenuecat.purchases.purchasePackageWith
import common.EntitlementIds
import javax.inject.Inject
import app.navigation.AppNavigator
import app.ui.collectLifecycleFlow
import app.ui.openLink
import app.ui.showSnackbar
import app.ui.showSnackbarMessage

class ChangeSubscriptionActivity : InjectableChangeSubscriptionActivity(), ChangeSubscriptionAdapter.OnPlanSelectedListener {


    @Inject
    lateinit var appNavigator: AppNavigator
    private val viewModel by viewModels<ChangeSubscriptionViewModel>()

    private lateinit var binding: ActivityChangePlanBinding
    /**
     * Assigned only in bindPlans, from a plan flagged subscribed, and read by onPlanSelected as
     * the product being replaced, so it must be set before any plan is selected.
     */
    private lateinit var currentPlan: SubscriptionPlan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The events drive the whole screen: the progress bar, snackbars, the plan list and
        // closing the activity.
        collectLifecycleFlow(viewModel.eventFlow) { event ->
            when (event) {
                is UiEvent.Loading -> showBaseProgressBar(event.loading)
                is UiEvent.ErrorMessage -> {
                    // A null message falls back to the generic error string.
                    binding.root.showSnackbarMessage(event.message ?: getString(R.string.error))
                }
                is UiEvent.ErrorResource -> binding.root.showSnackbar(event.messageRes)
                is UiEvent.PlansLoaded -> bindPlans(event.list)
                is UiEvent.Done -> finish()
            }
        }

        // The result comes back as a PlansLoaded event and is handled by bindPlans.
        viewModel.getAvailablePlans()
    }

    override fun onPlanSelected(plan: SubscriptionPlan) {
        // Hidden again in both the failure and the success callback.
        showBaseProgressBar()
        Purchases.sharedInstance.purchasePackageWith(
            this,
            plan.revenueCatPackage!!,
            // Proration mode 1: change applies immediately with time-based proration
            UpgradeInfo(currentPlan.product_id, 1),
            { error, userCancelled ->
               showError(error, userCancelled)
            },
            { product, purchaserInfo ->
                handleSubscribed(product, purchaserInfo, plan)
            }
        )
    }

    /**
     * The adapter gets this activity as its listener. If several plans are flagged subscribed, the
     * last one sets currentPlan, the expiry text and the cancel action. If none is, those keep
     * their layout state and currentPlan stays unassigned.
     */
    private fun bindPlans(plans: List<SubscriptionPlan>) {
        binding.plans.adapter = ChangeSubscriptionAdapter(plans, this)
        binding.cancelBtn.visibility = View.VISIBLE

        for (plan in plans) {
            if (plan.subscribed) {
                currentPlan = plan
                binding.subscriptionInfo.text = getString(R.string.expiry_date, plan.getRenewalDate())
                binding.cancelBtn.setOnClickListener {
                    openSubscriptionManagement(plan)
                }
            }
        }
    }

    private fun openSubscriptionManagement(plan: SubscriptionPlan) {
        // Builds the Play Store subscription-management address from the plan's product id and
        // this app's package name.
        val setupSubUrl = "https://play.google.com/store/account/subscriptions" +
                "?sku=${plan.product_id}&" +
                "package=$packageName"
        openLink(setupSubUrl)
    }

    /**
     * Confirms the change and notifies the view model only while the PAID entitlement is active.
     * Otherwise the progress bar is just hidden and no message is shown.
     */
    private fun handleSubscribed(product: Purchase?, purchaserInfo: PurchaserInfo, plan: SubscriptionPlan) {
        showBaseProgressBar(false)

        val entitlement = purchaserInfo.entitlements[EntitlementIds.PAID]
        if (entitlement?.isActive == true) {
            binding.root.showSnackbarMessage(getString(R.string.plan_changed))
            viewModel.subscriptionChanged(
                plan.id,
                product!!.orderId,
                product.orderId
            )
        }
    }

    private fun showError(error: PurchasesError, userCancelled: Boolean) {
        showBaseProgressBar(false)
        // A cancellation shows a fixed string instead of the library's error text.
        val message = if (userCancelled)
            getString(R.string.purchase_cancelled)
        else
            error.message

        binding.root.showSnackbarMessage(message)
    }
}
