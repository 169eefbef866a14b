/*
 * Loads subscription plans from the repository, matches them to RevenueCat packages by product id,
 * and reports progress, errors and results to the screen as UiEvent values sent through one
 * channel. getAvailablePlans fills _plans from the server response and then looks up the offering
 * that the response names, attaching each matching package to its plan before it sends
 * PlansLoaded. subscriptionChanged passes a finished change to the repository and sends Done when
 * the server reports success.
 */
package com.solvetor.chatai.ui.settings.change_subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppLogger
import com.solvetor.chatai.R
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.models.responses.SubscriptionPlan
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChangeSubscriptionViewModel(
    private val repository: ChangeSubscriptionRepository,
) : ViewModel() {

    sealed class UiEvent {
        class Loading(val loading: Boolean) : UiEvent()
        class ErrorMessage(val message: String?) : UiEvent()
        class ErrorResource(val messageRes: Int) : UiEvent()
        class PlansLoaded(val list: List<SubscriptionPlan>) : UiEvent()
        object Done : UiEvent()
    }

    /**
     * With the default rendezvous capacity, each send suspends until the screen receives it, so
     * events arrive in order and are not replayed to a collector that starts later.
     */
    private val _events = Channel<UiEvent>()
    val eventFlow: Flow<UiEvent> = _events.receiveAsFlow()

    /**
     * The same list object is sent in PlansLoaded, so a later getAvailablePlans call clears and
     * refills the list that the screen already holds.
     */
    private val _plans = mutableListOf<SubscriptionPlan>() // used to merge availablePackage

    fun getAvailablePlans() {
        viewModelScope.launch {
            // Only exceptions thrown by the repository flow are caught here, and they are reported
            // with the exception's toString text.
            repository.getAvailablePlans().catch {
                sendErrorAndHideLoading(it.toString())
            }.collect { resource ->
                when (resource) {
                    is Resource.Loading -> _events.send(UiEvent.Loading(true))
                    is Resource.Error -> sendErrorAndHideLoading(resource.error)
                    is Resource.Success -> {
                        _events.send(UiEvent.Loading(false))
                        // When data is null, the only event sent is Loading(false).
                        resource.data?.let {
                            if (it.success) {
                                _plans.clear()
                                _plans.addAll(it.data.plans)
                                for (plan in _plans) {
                                    AppLogger.debug("database plan id: ${plan.product_id}")
                                }
                                // Loading is already hidden at this point, so no loading event
                                // covers the RevenueCat lookup.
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

    private fun getPackagesFromRevenueCat(offeringIdentifier: String?) {
        // A null identifier sends the generic error string instead of querying RevenueCat.
        offeringIdentifier?.let { id ->
            Purchases.sharedInstance.getOfferingsWith({
                // The RevenueCat callbacks are not suspend functions, so each send is launched in
                // viewModelScope; this error path sends no Loading(false).
                viewModelScope.launch { _events.send(UiEvent.ErrorMessage(it.message)) }
            }, { offerings ->
                val availablePackages = offerings.get(id)?.availablePackages
                // This covers both an offering id that the lookup does not find and an offering
                // with no packages.
                if (availablePackages.isNullOrEmpty()) {
                    viewModelScope.launch {
                        _events.send(UiEvent.ErrorResource(R.string.no_subs))
                        _events.send(UiEvent.Loading(false))
                    }
                } else {
                    viewModelScope.launch {
                        for (availablePackage in availablePackages) {
                            AppLogger.debug("RevenueCat package id: ${availablePackage.product.sku}")
                            for (plan in _plans) {
                                // A plan whose product_id equals a package's sku receives that
                                // package, and if several packages share the sku, the last one
                                // wins; plans with no match keep whatever revenueCatPackage they
                                // already had.
                                if (plan.product_id == availablePackage.product.sku) {
                                    plan.revenueCatPackage = availablePackage
                                }
                            }
                        }
                        _events.send(UiEvent.Loading(false))
                        _events.send(UiEvent.PlansLoaded(_plans))
                    }
                }
            })
        } ?: run { viewModelScope.launch { _events.send(UiEvent.ErrorResource(R.string.error)) } }
    }

    private suspend fun sendErrorAndHideLoading(message: String?) {
        _events.send(UiEvent.ErrorMessage(message))
        _events.send(UiEvent.Loading(false))
    }

    /**
     * The three ids are passed unchanged to the repository.
     */
    fun subscriptionChanged(plan_id: String, transaction_id: String, original_transaction_id: String) {
        viewModelScope.launch {
            repository.subscriptionChanged(plan_id, transaction_id, original_transaction_id)
                .catch { sendErrorAndHideLoading(it.toString()) }
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> _events.send(UiEvent.Loading(true))
                        is Resource.Error -> sendErrorAndHideLoading(resource.error)
                        is Resource.Success -> {
                            _events.send(UiEvent.Loading(false))
                            resource.data?.let {
                                if (it.success) {
                                    _events.send(UiEvent.Done)
                                } else {
                                    sendErrorAndHideLoading(it.message)
                                }
                            }
                        }
                    }
                }
        }
    }
}
