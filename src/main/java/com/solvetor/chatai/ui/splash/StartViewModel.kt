/*
 * Asks RevenueCat for purchaser info and turns the answer into one UiEvent on a shared flow that
 * StartActivity collects. A failed lookup is logged and reported as NotSubscribed, so startup
 * always goes on to a screen.
 */
package com.solvetor.chatai.ui.splash

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppLogger
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getPurchaserInfoWith
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StartViewModel @Inject constructor() : ViewModel() {

    sealed class UiEvent {
        object Subscribed : UiEvent()

        object NotSubscribed : UiEvent()

        class ErrorMessage(val message: String?) : UiEvent()

        class MessageResource(@StringRes val resId: Int) : UiEvent()
    }

    /**
     * With no replay, only collectors active at emit time get an event.
     */
    private val events = MutableSharedFlow<UiEvent>()

    val eventFlow = events.asSharedFlow()


    /**
     * The callbacks are not coroutines, so each one launches in viewModelScope to call the
     * suspending emit. Any active subscription counts: a set with one product ID gives Subscribed,
     * and an empty set gives NotSubscribed.
     */
    private fun checkForActiveSubscriptions() {
        Purchases.sharedInstance.getPurchaserInfoWith(onError = { error ->
            viewModelScope.launch {
                AppLogger.logError("${error.message} ${error.code}")
                events.emit(UiEvent.NotSubscribed)
            }
        }, onSuccess = { purchaserInfo ->
            viewModelScope.launch {
                val activeSubscriptions = purchaserInfo.activeSubscriptions
                if (activeSubscriptions.isNotEmpty()) {
                    events.emit(UiEvent.Subscribed)
                } else {
                    events.emit(UiEvent.NotSubscribed)
                }
            }
        })
    }

    fun runStartUpLogic() = viewModelScope.launch {
        checkForActiveSubscriptions()
    }

}
