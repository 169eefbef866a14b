package com.solvetor.chatai

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.AppPreferences
import app.ui.getDeviceID
import auth.SecondLayerAuth
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import common.EntitlementIds
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Starts the API stand-in on a free port and points the app's API base-URL setting at it. */
fun startApiServer(): ApiServer {
    val server = ApiServer.start(0)
    val app = RuntimeEnvironment.getApplication()
    AppPreferences(app).apiBaseUrl = server.baseUrl
    // A device always has an ANDROID_ID; the host leaves it empty.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${System.nanoTime()}")
    Purchases.sharedInstance = Purchases()
    return server
}

fun stopApp(server: ApiServer) {
    // Closes the screens the test opened. A screen left open keeps its coroutines, and one that
    // waits in real time (a delay under launchWhenCreated) would resume in a later test, where
    // the animation it starts moves the shared host clock on by seconds within one idle().
    opened.asReversed().forEach { it.close() }
    opened.clear()
    // Material's SnackbarManager outlives the test. A snackbar it still holds as current (one whose
    // timeout the host dropped, or one shown on a sheet dismissed just before, which never appears)
    // would make the next test's first snackbar wait behind it, held only by a weak reference that
    // a GC can clear.
    Class.forName("com.google.android.material.snackbar.SnackbarManager").run {
        val manager = getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar")) getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
    }
    server.stop()
    FirebaseApp.clearInstancesForTest()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper through [ms] of host time. */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper until [done] holds (answers from the server arrive on other threads). */
fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (done()) return true
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
}

/** The screens the running test opened; stopApp closes them. */
private val opened = mutableListOf<ActivityController<*>>()

/** Opens [type] through its whole start-up, as the system would; stopApp closes it. */
fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

/** Launches the activity that [from] started, as the system would, or null if it started none in time. */
fun follow(from: Activity, timeoutMs: Long = 5000): Activity? {
    if (!waitFor(timeoutMs) { shadowOf(from).peekNextStartedActivity() != null }) return null
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return launch(type, intent)
}

/** Every visible text on screen, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Sets the billing store to paid (test code only): an active plan with the paid entitlement, and purchases go through. */
fun setPaid() {
    Purchases.sharedInstance = PaidPurchases()
}

/** The store for a user who has bought a plan: purchases complete with a Play purchase of the bought package. */
class PaidPurchases : Purchases() {
    private val paid = PurchaserInfo(setOf("weekly_plan"), EntitlementInfos(mapOf(EntitlementIds.PAID to EntitlementInfo(true))))
    private var orderCount = 0

    override fun getPurchaserInfo(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) = post { onSuccess(paid) }

    override fun restorePurchases(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) = post { onSuccess(paid) }

    override fun purchase(
        activity: Activity,
        packageToPurchase: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (Purchase, PurchaserInfo) -> Unit
    ) = post {
        val sku = packageToPurchase.product.sku
        val json = JSONObject()
            .put("orderId", "GPA.0000-0000-0000-" + (++orderCount).toString().padStart(5, '0'))
            .put("packageName", activity.packageName)
            .put("productId", sku)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", "token-$sku-$orderCount")
            .put("acknowledged", true)
        onSuccess(Purchase(json.toString(), ""), paid)
    }
}

/** A request to the API stand-in as this device, to arrange or read the server's state. */
fun ApiServer.call(method: String, path: String, body: String? = null): JSONObject {
    val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Device-Id", RuntimeEnvironment.getApplication().getDeviceID())
    connection.setRequestProperty("Second-Layer-Auth", SecondLayerAuth.generateToken())
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
}
