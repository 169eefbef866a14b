/*
 * Drives a credit-purchase screen. It loads the allowed credit packages from the repository and
 * keeps only those that match a package in the RevenueCat offering named by the response. It also
 * records purchases through the repository and stores the returned remaining balance locally.
 * Screen states reach the UI as PurchaseState values through stateFlow. The stored balance arrives
 * separately through creditsFlow. getPackages must run before a purchase so each package carries
 * its RevenueCat package; buyCredits then takes the chosen product id and transaction id.
 */
package com.solvetor.chatai.ui.settings.buy_credits

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppLogger
import com.solvetor.chatai.R
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.db.Credits as LocalCredits
import com.solvetor.chatai.models.responses.Credits
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BuyCreditsViewModel(val repository: BuyCreditsRepository) : ViewModel() {
    /**
     * Buffered, so balance updates queue up instead of suspending the database collector until the
     * UI reads them.
     */
    private val creditsChannel = Channel<Int>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each value to a single collector, so a second collector would split the
     * values rather than copy them.
     */
    val creditsFlow = creditsChannel.receiveAsFlow()

    /**
     * With a rendezvous channel, each send suspends until the UI receives it, so the launched
     * coroutines wait while nothing is collecting.
     */
    private val stateChannel = Channel<PurchaseState>(Channel.RENDEZVOUS)
    val stateFlow = stateChannel.receiveAsFlow()

    // Keeps only the API packages that have a matching RevenueCat package in the given offering.
    private fun getPackagesFromRevenueCat(allowedPackages: List<Credits>, offeringId: String?) {
        // A missing offering id, an offering absent from RevenueCat, and an offering with no
        // packages all end in the same no_subs message.
        if (offeringId != null) {
            // RevenueCat answers through callbacks outside any coroutine, so each result is sent
            // from a fresh viewModelScope launch.
            Purchases.sharedInstance.getOfferingsWith({ onError ->
                viewModelScope.launch {
                    stateChannel.send(PurchaseState.ErrorState(onError.message))
                }
            }, { responseOfferings ->
                responseOfferings[offeringId]
                    ?.availablePackages
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { rcPackages ->
                        viewModelScope.launch {
                            val allowed = mutableListOf<Credits>()
                            allowedPackages.forEach {
                                AppLogger.log("API package id: ${it.product_id}")
                            }
                            // Nested match by product id. For example, API ids a and b against RC
                            // skus b and c yield only b, carrying its RC package. Output order
                            // follows rcPackages, and duplicate ids produce repeated entries.
                            rcPackages.forEach { pkg ->
                                AppLogger.log("RC package id: ${pkg.product.sku}")
                                allowedPackages.forEach {
                                    if (it.product_id == pkg.product.sku) {
                                        val packageDetails = it.copy(revenueCatPackage = pkg)
                                        allowed.add(packageDetails)
                                    }
                                }
                            }
                            // If no ids match, an empty list is still sent as PackagesState rather
                            // than a no_subs message.
                            stateChannel.send(PurchaseState.PackagesState(allowed))
                        }
                    } ?: run {
                    viewModelScope.launch {
                        stateChannel.send(
                            PurchaseState.MessageState(R.string.no_subs)
                        )
                    }
                }
            })
        } else {
            viewModelScope.launch {
                stateChannel.send(
                    PurchaseState.MessageState(R.string.no_subs)
                )
            }
        }
    }

    /**
     * Any failure is followed by LoadingState(false), so the loading indicator is cleared even
     * when it was never shown.
     */
    private suspend fun sendErrorAndHideLoading(error: String?) {
        stateChannel.send(PurchaseState.ErrorState(error))
        stateChannel.send(PurchaseState.LoadingState(false))
    }

    fun buyCredits(creditsID: String, transactionID: String) {
        viewModelScope.launch {
            repository.buyCredits(
                credits = creditsID,
                token = transactionID
            ).catch { error ->
                sendErrorAndHideLoading(error.toString())
            }.collect { it ->
                when (it) {
                    is Resource.Loading -> stateChannel.send(PurchaseState.LoadingState(true))
                    is Resource.Error -> sendErrorAndHideLoading(it.error)
                    is Resource.Success -> {
                        // Loading is hidden before success is checked, so an unsuccessful response
                        // sends LoadingState(false) twice.
                        stateChannel.send(PurchaseState.LoadingState(false))
                        // Null data ends the call with no further state.
                        it.data?.let { response ->
                            if (response.success) {
                                // Success sends no PurchaseState; the new balance is only written
                                // through the repository.
                                repository.insertCredits(
                                    LocalCredits(txt = response.data.remaining_credits)
                                )
                            } else {
                                sendErrorAndHideLoading(response.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call starts another collector, so calling it again sends every balance more than once.
     * Null records are skipped.
     */
    fun getLocalCredits() {
        viewModelScope.launch {
            repository.getCredits()
                .collect { credits ->
                    credits?.let {
                        creditsChannel.send(it.txt)
                    }
                }
        }
    }

    fun getPackages() {
        viewModelScope.launch {
            repository.getPackages()
                .catch { error ->
                    sendErrorAndHideLoading(error.toString())
                }
                .collect { it ->
                    when (it) {
                        is Resource.Loading -> stateChannel.send(PurchaseState.LoadingState(true))
                        is Resource.Error -> sendErrorAndHideLoading(it.error)
                        is Resource.Success -> {
                            stateChannel.send(PurchaseState.LoadingState(false))
                            it.data?.let { response ->
                                if (response.success) {
                                    // This returns at once; the matched packages arrive later from
                                    // the RevenueCat callback.
                                    getPackagesFromRevenueCat(
                                        allowedPackages = response.data.packages,
                                        offeringId = response.data.offering_identifier
                                    )
                                } else {
                                    sendErrorAndHideLoading(response.message)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Closed set of screen states the UI must handle from stateFlow.
     */
    sealed class PurchaseState {
        class PackagesState(val data: List<Credits>) : PurchaseState()

        class ErrorState(val message: String?) : PurchaseState()

        class MessageState(@StringRes val resId: Int) : PurchaseState()

        class LoadingState(val loading: Boolean) : PurchaseState()
    }
}
