/*
 * Screen for buying credit packs. It shows the user's current credit balance and lists purchasable
 * packages, both fed through BuyCreditsViewModel flows. Tapping a pack starts a RevenueCat
 * purchase with a progress bar. Either callback hides the progress bar. Success hands the order id
 * to viewModel.buyCredits. Failure or cancellation shows a snackbar.
 */
package com.solvetor.chatai.ui.settings.buy_credits

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.ActivityBuyCreditsBinding
import app.ui.collectLifecycleFlow
import app.ui.showSnackbar
import app.ui.showSnackbarMessage
import com.android.billingclient.api.Purchase
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.Credits
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith
import app.navigation.AppNavigator
import java.text.NumberFormat
import javax.inject.Inject

class BuyCreditsActivity : InjectableBuyCreditsActivity(), CreditsAdapter.OnCreditsClickListener {
  @Inject lateinit var goTo: AppNavigator

  private val viewModel: BuyCreditsViewModel by viewModels()
  private lateinit var binding: ActivityBuyCreditsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBuyCreditsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    viewModel.getLocalCredits()
    // Formats with the default locale's integer grouping; for example, 12500 shows as "12,500" in
    // a US locale.
    collectLifecycleFlow(viewModel.creditsFlow) { credits ->
      binding.credits.text =
        getString(R.string.remaining_credits, NumberFormat.getIntegerInstance().format(credits))
    }

    viewModel.getPackages()
    // Each PackagesState builds a new CreditsAdapter, replacing the whole list instead of diffing
    // it.
    collectLifecycleFlow(viewModel.stateFlow) { state ->
      when (state) {
        is BuyCreditsViewModel.PurchaseState.LoadingState -> showBaseProgressBar(state.loading)
        is BuyCreditsViewModel.PurchaseState.MessageState ->
          binding.root.showSnackbar(state.resId)
        is BuyCreditsViewModel.PurchaseState.ErrorState ->
          binding.root.showSnackbarMessage(state.message ?: getString(R.string.error))
        is BuyCreditsViewModel.PurchaseState.PackagesState ->
          binding.creditsList.adapter = CreditsAdapter(state.data, this)
      }
    }
  }

  /**
   * Requires the tapped Credits to carry a RevenueCat package. The progress bar shown here is
   * cleared only by showPurchaseError or handlePurchase.
   */
  override fun onCreditsClicked(credits: Credits) {
    showBaseProgressBar()
    Purchases.sharedInstance.purchasePackageWith(
      this,
      credits.revenueCatPackage!!,
      ::showPurchaseError,
      { product, _ -> handlePurchase(product, credits) }
    )
  }

  /**
   * The cancelled flag separates a user-aborted purchase, which gets a fixed message, from a real
   * failure, which shows RevenueCat's error text.
   */
  private fun showPurchaseError(error: PurchasesError, cancelled: Boolean) {
    showBaseProgressBar(false)
    if (cancelled) binding.root.showSnackbarMessage(getString(R.string.purchase_cancelled))
    else binding.root.showSnackbarMessage(error.message)
  }

  /**
   * Receives the purchase from the success callback; the callback's second argument is ignored.
   * The billing order id is sent along with the pack's id so the view model can record the
   * credits.
   */
  private fun handlePurchase(purchase: Purchase, credits: Credits) {
    showBaseProgressBar(false)
    viewModel.buyCredits(credits.id, purchase.orderId)
  }

}
