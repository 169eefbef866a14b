// Stand-in for the RevenueCat SDK's Purchases (com.revenuecat:purchases 4.x), a billing service
// that is not rebuilt here. Only the members the app calls. It answers as the store would for a
// user who has bought nothing: no active subscription or entitlement, restoring finds nothing,
// and every purchase ends in PurchasesErrorCode.PurchaseNotAllowedError. Nothing here turns it paid.
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase

open class Purchases {

    /** The store's offerings and their packages. */
    private val offerings: Offerings = Offerings.storeOfferings()

    internal open fun getPurchaserInfo(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) =
        post { onSuccess(PurchaserInfo()) }

    internal fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
        post { onSuccess(offerings) }

    internal open fun restorePurchases(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) =
        post { onSuccess(PurchaserInfo()) }

    internal open fun purchase(
        activity: Activity,
        packageToPurchase: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (Purchase, PurchaserInfo) -> Unit
    ) = post { onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError), false) }

    /** Like the SDK, answers on the main thread after the call returns. */
    protected fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        @JvmStatic
        var sharedInstance: Purchases = Purchases()
    }
}

fun Purchases.getPurchaserInfoWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) = getPurchaserInfo(onError, onSuccess)

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (offerings: Offerings) -> Unit
) = getOfferings(onError, onSuccess)

fun Purchases.restorePurchasesWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) = restorePurchases(onError, onSuccess)

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: Purchase, purchaserInfo: PurchaserInfo) -> Unit
) = purchase(activity, packageToPurchase, onError, onSuccess)

/** A plan change. The stand-in treats it as a purchase of the new package. */
fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    upgradeInfo: UpgradeInfo,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: Purchase?, purchaserInfo: PurchaserInfo) -> Unit
) = purchase(activity, packageToPurchase, onError, onSuccess)
