// Stand-in for the RevenueCat SDK's Purchases (com.revenuecat:purchases 4.x), a billing service
// that is not rebuilt here. Only the members the app calls. It answers as the store would for a
// user who has bought nothing: no active subscription or entitlement, and no purchase completes.
// Only tests change that, through purchaserInfo and purchasesComplete (or a fresh
// `Purchases.sharedInstance = Purchases()` to start unpaid again).
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import org.json.JSONObject

class Purchases {

    /** What the store reports for this user. Unpaid unless a test sets it. */
    var purchaserInfo: PurchaserInfo = PurchaserInfo()

    /**
     * Whether a purchase goes through. While false every purchase ends in
     * PurchasesErrorCode.PurchaseNotAllowedError; when a test sets it to true a purchase returns
     * a Play purchase of the package's product together with [purchaserInfo].
     */
    var purchasesComplete: Boolean = false

    /** The store's offerings and their packages. */
    private val offerings: Offerings = Offerings.storeOfferings()

    private var orderCount = 0

    internal fun getPurchaserInfo(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) =
        post { onSuccess(purchaserInfo) }

    internal fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
        post { onSuccess(offerings) }

    /** Restoring finds only what the store already reports: nothing, while unpaid. */
    internal fun restorePurchases(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) =
        post { onSuccess(purchaserInfo) }

    internal fun purchase(
        activity: Activity,
        packageToPurchase: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (Purchase, PurchaserInfo) -> Unit
    ) = post {
        if (purchasesComplete) {
            val json = JSONObject()
                .put("orderId", "GPA.0000-0000-0000-" + (++orderCount).toString().padStart(5, '0'))
                .put("packageName", activity.packageName)
                .put("productId", packageToPurchase.product.sku)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", "token-" + packageToPurchase.product.sku + "-" + orderCount)
                .put("acknowledged", true)
            onSuccess(Purchase(json.toString(), ""), purchaserInfo)
        } else {
            onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError), false)
        }
    }

    /** Like the SDK, answers on the main thread after the call returns. */
    private fun post(block: () -> Unit) {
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
