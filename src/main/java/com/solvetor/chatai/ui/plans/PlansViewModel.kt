/*
 * Loads subscription plans from the backend, pairs them with RevenueCat packages by product id,
 * and reports every step to the screen as UiState events on one channel. getOnboardingPlans fills
 * the shared plans list and then passes the response's offering id to getPackagesFromRevenueCat,
 * which attaches packages and marks the preselected plan before emitting PlansLoaded. updatePlans,
 * the restore check and assignPlan push their results through the same channel, so the screen
 * reads one ordered stream. Flow failures become an ErrorState followed by LoadingState(false).
 */
package com.solvetor.chatai.ui.plans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvetor.chatai.R
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.models.responses.SubscriptionPlan
import app.core.AppLogger
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PlansViewModel(
    private val repository: PlansRepository
) : ViewModel() {

    /**
     * Mutated in place and sent as-is in PlansLoaded, so a collector holds this same list
     * instance, and later updates change its contents.
     */
    private val plans = ArrayList<SubscriptionPlan>()
    /**
     * A default Channel is rendezvous: each send suspends until the collector takes the event, so
     * events arrive once and in order, and senders wait while nothing collects.
     */
    private val events = Channel<UiState>()
    /**
     * Matched against each paired plan's getPreselectedValue(); the setter is private and never
     * called here, so the plan whose preselected value is "weekly" starts selected.
     */
    var selectedPlanId = "weekly"
        private set

    val state: Flow<UiState> = events.receiveAsFlow()

    /**
     * Null until some plan has selected set, for example before packages have been matched.
     */
    val selectedPlan: SubscriptionPlan?
        get() = plans.firstOrNull { it.selected }

    fun getOnboardingPlans() {
        viewModelScope.launch {
            repository.getOnboardingPlans()
                .catch { error ->
                    sendErrorAndHideLoading(error.toString())
                }
                .collect { result ->
                    when (result) {
                        is Resource.Loading -> {
                            events.send(UiState.LoadingState(true))
                        }

                        is Resource.Error -> {
                            sendErrorAndHideLoading(result.error)
                        }

                        is Resource.Success -> {
                            events.send(UiState.LoadingState(false))
                            // If data is null, only LoadingState(false) is sent: no plans and no
                            // error reach the screen.
                            result.data?.let {
                                if (it.success) {
                                    plans.clear()
                                    plans.addAll(it.data.plans)
                                    for (plan in plans) {
                                        AppLogger.log("---Database plan id: ${plan.product_id}")
                                    }
                                    getPackagesFromRevenueCat(it.data.offering_identifier)
                                } else {
                                    sendErrorAndHideLoading(it.message)
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun getPackagesFromRevenueCat(offeringId: String?) {
        // With no offering id the screen gets a generic error message; loading was already hidden
        // when the Success result arrived.
        if (offeringId == null) {
            viewModelScope.launch {
                events.send(UiState.MessageResState(R.string.error))
            }
            return
        }
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                viewModelScope.launch {
                    events.send(UiState.ErrorState(error.message))
                }
            },
            onSuccess = { offerings: Offerings ->
                val offering = offerings[offeringId]
                val packages: List<Package>? = offering?.availablePackages?.takeIf { it.isNotEmpty() }
                if (packages != null) {
                    // RevenueCat callbacks run outside a coroutine, so a launch is needed to call
                    // the suspending send.
                    viewModelScope.launch {
                        for (aPackage in packages) {
                            AppLogger.log("---RevenueCat package id: ${aPackage.product.sku}")
                            // A plan is paired only when product_id equals the package sku. With
                            // plans "a" and "b" and one package "b", only "b" gets a package and a
                            // recomputed selected; "a" keeps the values from the backend.
                            for (plan in plans) {
                                if (plan.product_id == aPackage.product.sku) {
                                    plan.revenueCatPackage = aPackage
                                    plan.selected = plan.getPreselectedValue() == selectedPlanId
                                }
                            }
                        }
                        events.send(UiState.LoadingState(false))
                        events.send(UiState.PlansLoaded(plans))
                    }
                } else {
                    viewModelScope.launch {
                        // Sent when the offering is missing or has no packages; the plan list is
                        // not emitted in this case.
                        events.send(UiState.MessageResState(R.string.no_subs))
                        events.send(UiState.LoadingState(false))
                    }
                }
            }
        )
    }

    fun updatePlans(plan: SubscriptionPlan) {
        viewModelScope.launch {
            // Each plan is copied with selected true only where its id equals the tapped plan's
            // id. Clearing and refilling keeps the same list instance that earlier PlansLoaded
            // events shared.
            val updatedPlans = plans.map { it.copy(selected = it.id == plan.id) }
            // Replace contents
            plans.clear()
            plans.addAll(updatedPlans)
            events.send(UiState.PlansLoaded(plans))
        }
    }

    /**
     * Checks for potential restorable purchases.
     */
    fun checkForPurchasesToRestore() {
        viewModelScope.launch {
            events.send(UiState.LoadingState(true))

            Purchases.sharedInstance.restorePurchasesWith(
                onError = { error ->
                    AppLogger.log(error.message + " " + error.code)
                    viewModelScope.launch {
                        // A restore failure is only logged; the screen gets the same DoneState as
                        // a restore that found nothing.
                        events.send(UiState.LoadingState(false))
                        events.send(UiState.DoneState)
                    }
                }, onSuccess = { purchaserInfo ->
                    viewModelScope.launch {
                        // When any subscription is active, NoSubscriptionsState is sent and the
                        // coroutine returns early, so LoadingState(false) is not sent on this
                        // path.
                        if (purchaserInfo.activeSubscriptions.isNotEmpty()) {
                            events.send(UiState.NoSubscriptionsState)
                            return@launch
                        }
                        events.send(UiState.LoadingState(false))
                        events.send(UiState.DoneState)
                    }
                }
            )
        }
    }

    fun assignPlan(planID: String, transactionID: String, original_transaction_id: String) {
        viewModelScope.launch {
            repository.assignPlan(
                planId = planID,
                transactionId = transactionID,
                original_transaction_id = original_transaction_id
            )
                .catch { error ->
                    sendErrorAndHideLoading(error.toString())
                }
                .collect { result ->
                    when (result) {
                        is Resource.Loading -> events.send(UiState.LoadingState(true))
                        is Resource.Error -> sendErrorAndHideLoading(result.error)
                        is Resource.Success -> {
                            events.send(UiState.LoadingState(false))
                            result.data?.let {
                                // A response that is not successful sends an ErrorState and a
                                // second LoadingState(false) after the one above.
                                if (it.success) events.send(UiState.PlanAssignedState)
                                else sendErrorAndHideLoading(it.message)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sends the error before hiding loading, so the collector sees the message first.
     */
    private suspend fun sendErrorAndHideLoading(message: String?) {
        events.send(UiState.ErrorState(message))
        events.send(UiState.LoadingState(false))
    }


    /**
     * A sealed hierarchy, so a when over UiState must handle every state listed here.
     */
    sealed class UiState {
        class LoadingState(val loading: Boolean) : UiState()
        class MessageResState(val messageResId: Int) : UiState()
        class ErrorState(val message: String?) : UiState()
        class PlansLoaded(val plans: List<SubscriptionPlan>) : UiState()
        object PlanAssignedState : UiState()
        object NoSubscriptionsState : UiState()
        object DoneState : UiState()

    }

}
