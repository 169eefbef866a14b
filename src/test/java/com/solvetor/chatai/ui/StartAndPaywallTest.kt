/*
 * Robolectric tests of the start screen's routing, the three onboarding screens and the paywall,
 * run against a local API server that setUp starts fresh for each test. Each test launches an
 * activity, clicks its views, then checks which activity came next, which texts are on screen, and
 * what the server's settings endpoint reports. Calling setPaid partway through lets one test cover
 * the unpaid branch and then the paid branch. The last test builds SubscriptionPlan objects
 * directly to reach store periods and trial lengths that the paywall's three server plans never
 * produce.
 */
package com.solvetor.chatai.ui

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.getPeriodLabel
import com.android.billingclient.api.SkuDetails
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.revenuecat.purchases.Package
import com.solvetor.chatai.launch
import com.solvetor.chatai.call
import com.solvetor.chatai.AndroidApp
import com.solvetor.chatai.R
import com.solvetor.chatai.follow
import com.solvetor.chatai.models.responses.SubscriptionPlan
import com.solvetor.chatai.setPaid
import com.solvetor.chatai.startApiServer
import com.solvetor.chatai.stopApp
import com.solvetor.chatai.texts
import com.solvetor.chatai.ui.main.MainActivity
import com.solvetor.chatai.ui.onboarding.Onboarding1Activity
import com.solvetor.chatai.ui.onboarding.Onboarding2Activity
import com.solvetor.chatai.ui.onboarding.Onboarding3Activity
import com.solvetor.chatai.ui.plans.PlansActivity
import com.solvetor.chatai.ui.splash.StartActivity
import com.solvetor.chatai.waitFor
import com.solvetor.chatai.advance
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

/** Start routing, onboarding, the paywall's plans, subscribe, restore, demo code, legal links. */
@RunWith(RobolectricTestRunner::class)
class StartAndPaywallTest {

    /**
     * Set in setUp and handed to stopApp after each test; its call helper reads the server's
     * endpoints to check what the app assigned.
     */
    private lateinit var server: ApiServer
    /**
     * A getter, so the application is read each time it is used rather than once when the test
     * object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A new server per test keeps one test's subscriptions and credits from leaking into the
        // next, because the server holds each device's state in memory for that instance only.
        server = startApiServer()
    }

    @After
    fun tearDown() = stopApp(server)

    private fun launchStart(): Activity = launch(StartActivity::class.java)

    /** The paywall as completeOnboarding opens it, once the server's plans are shown. */
    private fun openPaywall(): PlansActivity {
        val plans = launch(PlansActivity::class.java)
        // The server lists three Android plans (weekly, monthly, yearly). If waitFor reports that
        // the count never reached three, assertTrue fails here instead of a later row lookup.
        assertTrue(waitFor { plans.findViewById<RecyclerView>(R.id.plans).adapter?.itemCount == 3 })
        return plans
    }

    /** The plan row at [position], scrolled into view and laid out. */
    private fun row(plans: Activity, position: Int): MaterialCardView {
        val list = plans.findViewById<RecyclerView>(R.id.plans)
        // A RecyclerView binds holders only for rows on screen. Scrolling to the row and then
        // advancing lets the layout run, so the lookup below finds a holder. The !! turns a row
        // that is still unbound into an immediate failure.
        list.scrollToPosition(position)
        advance(50)
        return list.findViewHolderForAdapterPosition(position)!!.itemView as MaterialCardView
    }

    /**
     * Matches exact strings only. Because it searches the whole decor view, it also finds a
     * snackbar shown over the activity.
     */
    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).contains(text)

    @Test
    fun start_unpaidOpensOnboardingAndCloses_paidOpensHome() {
        val splash = launchStart()
        // An unpaid start opens the first onboarding screen. Because the splash also finishes,
        // Back cannot return to it.
        assertTrue(follow(splash) is Onboarding1Activity)
        assertTrue(splash.isFinishing)

        setPaid()
        // A new StartActivity after setPaid skips onboarding and opens home.
        assertTrue(follow(launchStart()) is MainActivity)
    }

    @Test
    fun onboarding_continueLeadsThroughScreensTwoAndThreeToThePaywall() {
        var screen: Activity = launch(Onboarding1Activity::class.java)
        // Each Continue click must start the next class in this list. The screen is then replaced
        // by that activity, so the next click happens there: 1 to 2, 2 to 3, and 3 to the paywall.
        for (next in listOf(Onboarding2Activity::class.java, Onboarding3Activity::class.java, PlansActivity::class.java)) {
            screen.findViewById<View>(R.id.continue_btn).performClick()
            screen = follow(screen)!!
            assertEquals(next, screen.javaClass)
        }
    }

    @Test
    fun paywall_listsServerPlansWithStorePricesAndPreselectsWeekly() {
        val plans = openPaywall()
        // Rows are fetched one at a time because row scrolls each into view first.
        val rows = (0..2).map { row(plans, it) }
        // Server descriptions; store prices (the yearly server price $79.99 is not shown) and periods.
        assertEquals(listOf("Weekly", "Free trial", "3 days free, then $4.99 / week", "100 credits every week"), texts(rows[0]))
        assertEquals(listOf("Monthly", "Most convenient", "$12.99 / month", "500 credits every month"), texts(rows[1]))
        assertEquals(listOf("Yearly", "Best value", "$59.99 / year", "7000 credits every year"), texts(rows[2]))
        // Only the preselected weekly row gets the popup stroke colour; the other rows report 0.
        val selected = ContextCompat.getColor(plans, R.color.popup)
        assertEquals(listOf(selected, 0, 0), rows.map { it.strokeColor })
        val button = plans.findViewById<TextView>(R.id.subscribe_btn_txt)
        // The weekly plan has a free trial, so the button first offers the trial.
        assertEquals(plans.getString(R.string.try_free), button.text.toString())
        rows[1].performClick()
        // Choosing monthly, which has no trial, switches the label; waitFor allows for the change
        // not being immediate.
        assertTrue(waitFor { button.text.toString() == plans.getString(R.string.subscribe_now) })
    }

    @Test
    fun subscribe_unpaidShowsStoreErrorAndAssignsNothing_paidAssignsChosenPlanAndOpensHome() {
        val plans = openPaywall()
        val subscribe = plans.findViewById<View>(R.id.subscribe_btn)
        subscribe.performClick()
        // When the purchase is refused, the billing error appears as on-screen text.
        assertTrue(waitFor { shows(plans, "The device or user is not allowed to make the purchase.") })
        // No activity started, so the user stays on the paywall.
        assertNull(shadowOf(plans).peekNextStartedActivity())
        // Code 30 is the server's CODE_NO_CREDITS, which settings returns while the device has no
        // subscription. It shows that no plan was assigned.
        assertEquals(30, server.call("GET", "settings").getInt("code"))

        setPaid()
        val before = plans.findViewById<RecyclerView>(R.id.plans).adapter
        row(plans, 1).performClick()
        // The test subscribes only after the list has a new adapter instance, that is, after the
        // selection of row 1 has rebuilt the list.
        assertTrue(waitFor { plans.findViewById<RecyclerView>(R.id.plans).adapter !== before })
        subscribe.performClick()
        assertTrue(follow(plans) is MainActivity)
        val settings = server.call("GET", "settings").getJSONObject("data")
        // Row 1, the monthly plan, is expected to arrive on the server as plan id 2.
        assertEquals("2", settings.getJSONObject("plan").getString("id"))
        val subscription = settings.getJSONObject("subscription")
        // Only the prefix is checked, because the rest of the transaction id varies from purchase
        // to purchase.
        assertTrue(subscription.getString("transaction_id").startsWith("GPA."))
        // The server's subscribe adds the plan's credits to the existing balance instead of
        // replacing it. The balance of 10 before subscribing plus monthly's 500 gives 510.
        assertEquals(10 + 500, subscription.getInt("remaining_credits"))
    }

    /** The shipped config has the demo off, so restoring unpaid offers no code entry. */
    @Test
    fun restore_unpaidShowsNoSubscriptionsWithoutDemoAndStaysUnpaid_paidGoesHome() {
        val plans = openPaywall()
        val restore = plans.findViewById<View>(R.id.restore_btn)
        restore.performClick()
        // The unpaid restore finds nothing and says so in a snackbar.
        assertTrue(waitFor { shows(plans, plans.getString(R.string.no_available_subscriptions)) })
        // With the demo off, the snackbar's action button stays hidden, so no code entry is
        // offered.
        assertEquals(View.GONE, plans.window.decorView.findViewById<View>(R.id.snackbar_action).visibility)
        // The app is not marked ready, and the server still answers code 30, so the restore
        // granted nothing.
        assertFalse(AndroidApp.isReady())
        assertNull(shadowOf(plans).peekNextStartedActivity())
        assertEquals(30, server.call("GET", "settings").getInt("code"))

        setPaid()
        restore.performClick()
        // After setPaid, the same restore button leads straight to home.
        assertTrue(follow(plans) is MainActivity)
    }

    @Test
    fun paywall_legalLinksOpenTheBrowser_backCloses() {
        // Launched without waiting for plans, because the legal text does not depend on them.
        val plans = launch(PlansActivity::class.java)
        val legal = plans.findViewById<TextView>(R.id.privacy_text)
        val text = legal.text as Spanned
        // Sorted by start offset, so the spans are listed in the order they appear in the text,
        // privacy policy first.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(
            listOf(plans.getString(R.string.privacy_policy), plans.getString(R.string.terms_of_service)),
            links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        )
        listOf("https://vendor.example/privacy/", "https://vendor.example/terms-conditions/").forEachIndexed { i, url ->
            links[i].onClick(legal)
            // Robolectric removes the intent when reading it, so the next loop pass sees the
            // intent from the next click.
            val intent = shadowOf(plans).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        plans.findViewById<View>(R.id.back_btn).performClick()
        // Back closes the paywall rather than opening another screen.
        assertTrue(plans.isFinishing)
    }

    /** Row labels for the store periods and free trials the stand-in's catalogue does not reach. */
    @Test
    fun planLabels_followStorePeriodAndFreeTrial() {
        // Only the store period and the trial flag vary between plans. The SkuDetails JSON always
        // carries a P1W free trial, while the trial flag is a separate constructor argument.
        fun plan(period: String, trial: Boolean) = SubscriptionPlan(
            "9", "3", 1, "p", "default", "n", "d", 1, 1, "\$1", false, false, trial, false, null, false,
            Package(
                SkuDetails(
                    JSONObject().put("productId", "p").put("type", "subs").put("price", "\$1")
                        .put("price_amount_micros", 1_000_000).put("price_currency_code", "USD")
                        .put("subscriptionPeriod", period).put("freeTrialPeriod", "P1W").toString()
                )
            )
        )
        // Maps each store period to its expected pair of strings: the row label and the renewal
        // wording.
        val labels = mapOf(
            "P4W" to listOf(R.string.four_weeks, R.string.by_four_weeks),
            "P3M" to listOf(R.string.three_months, R.string.by_three_months),
            "P6M" to listOf(R.string.six_months, R.string.by_six_months)
        )
        for ((period, ids) in labels) {
            val p = plan(period, false)
            // The first argument is the failure message, so a failing check names its period.
            assertEquals(period, ids.map { app.getString(it) }, listOf(p.revenueCatPackage!!.product.getPeriodLabel(app), p.getRenewalPeriod(app)))
        }
        // A two-year period has no label, so both strings come back empty.
        assertEquals(listOf("", ""), plan("P2Y", false).let { listOf(it.revenueCatPackage!!.product.getPeriodLabel(app), it.getRenewalPeriod(app)) })

        val trial = plan("P1M", true)
        val tag = MaterialTextView(app)
        // For a plan with a trial, handleTag writes the free_trial text into the tag view.
        trial.handleTag(app, tag)
        assertEquals(app.getString(R.string.free_trial), tag.text.toString())
        // The trial period picks the wording, and the second argument is placed after "then". For
        // example, P1D with "$1 / month" gives "1 day free, then $1 / month".
        assertEquals("1 day free, then \$1 / month", trial.formatFreeTrialPeriodMessage(app, "P1D", "\$1 / month"))
        assertEquals("3 days free, then x", trial.formatFreeTrialPeriodMessage(app, "P3D", "x"))
        assertEquals("1 week free, then x", trial.formatFreeTrialPeriodMessage(app, "P1W", "x"))
        // A two-week trial has no wording, so the message is empty.
        assertEquals("", trial.formatFreeTrialPeriodMessage(app, "P2W", "x"))
        // A plan_type of "1" preselects weekly, "2" preselects monthly, and an empty plan_type
        // preselects yearly.
        assertEquals(listOf("weekly", "monthly", "yearly"), listOf("1", "2", "").map { plan("P1W", false).copy(plan_type = it).getPreselectedValue() })
    }
}
