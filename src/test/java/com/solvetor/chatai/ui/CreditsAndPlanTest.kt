/*
 * Covers the buy-credits, change-plan and FAQ screens against the local API server. A purchase is
 * refused with the store's not-allowed message until setPaid is called, and the same tap is then
 * expected to go through. Server state is seeded and checked through a call helper that fails on
 * any unsuccessful answer. Lists are first awaited by item count, then given a frame so their rows
 * are bound before texts are read.
 */
package com.solvetor.chatai.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvetor.chatai.launch
import com.solvetor.chatai.call
import com.solvetor.chatai.waitFor
import com.solvetor.chatai.R
import com.solvetor.chatai.advance
import com.solvetor.chatai.setPaid
import com.solvetor.chatai.startApiServer
import com.solvetor.chatai.stopApp
import com.solvetor.chatai.texts
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsActivity
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionActivity
import com.solvetor.chatai.ui.settings.faq.FAQActivity
import com.solvetor.chatai.ui.settings.faq.FAQDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer

@RunWith(RobolectricTestRunner::class)
class CreditsAndPlanTest {

    private lateinit var server: ApiServer

    /**
     * The snackbar text a refused purchase shows.
     */
    private val notAllowed = "The device or user is not allowed to make the purchase."

    @Before
    fun setUp() {
        server = startApiServer()
    }

    @After
    fun tearDown() = stopApp(server)

    @Test
    fun buyCreditsListsThePackagesAndAddsThePaidCredits() {
        val screen = launch(BuyCreditsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.credits_list)
        // Wait until both packages are loaded, then let a frame pass so their rows are laid out.
        assertTrue(waitFor { list.adapter?.itemCount == 2 })
        frame()
        // Each row shows, in order, its credits, its extra credits and its price.
        assertEquals(listOf("100 credits", "100 extra credits", "\$2.99", "500 credits", "500 extra credits", "\$9.99"), texts(list))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.price).performClick()
        assertTrue(waitFor { snackbar(screen) == notAllowed })
        // A refused purchase leaves the credits field empty.
        assertEquals("", screen.findViewById<TextView>(R.id.credits).text.toString())

        setPaid()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.price).performClick()
        // Once paid, the same tap adds credits and the screen shows 110 left.
        assertTrue(waitFor { screen.findViewById<TextView>(R.id.credits).text.toString() == "110 credits left" })
    }

    @Test
    fun changePlanListsManagedPlansAndItsCancelLinkOpensTheStore() {
        // The device holds plan 1, the weekly plan, so the cancel link names that plan.
        call("POST", "assign/plan/user?plan_id=1&transaction_id=t1&original_transaction_id=t1")
        val screen = launch(ChangeSubscriptionActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.plans)
        assertTrue(waitFor { list.adapter?.itemCount == 3 })
        frame()
        assertEquals(listOf("Weekly", "\$4.99 / week", "100 credits every week", "Monthly", "\$12.99 / month", "500 credits every month"), texts(list))
        val info = screen.findViewById<TextView>(R.id.subscription_info).text.toString()
        // The renewal date is two digits, a month word in any script, and four digits, so the
        // check does not depend on the locale's month names.
        assertTrue(info, info.matches(Regex("Your plan renews on \\d{2} \\p{L}+ \\d{4}")))

        screen.findViewById<View>(R.id.cancel_btn).performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link carries the weekly plan's product id and this app's package name.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=weekly_plan&package=${screen.packageName}", store.dataString)

        val monthly = list.findViewHolderForAdapterPosition(1)!!.itemView
        monthly.performClick()
        assertTrue(waitFor { snackbar(screen) == notAllowed })

        setPaid()
        monthly.performClick()
        assertTrue(waitFor { screen.isFinishing })
        // After the monthly purchase the screen finishes, and the server then counts plan 2 as
        // current.
        assertTrue(call("GET", "plans/manage").contains("\"current_number\":\"2\""))
    }

    @Test
    fun faqListsFourEntriesAndOpensTheirDetails() {
        val faq = launch(FAQActivity::class.java)
        val list = faq.findViewById<RecyclerView>(R.id.list)
        frame()
        val titles = listOf(R.string.faq_title_1, R.string.faq_title_2, R.string.faq_title_3, R.string.faq_title_4).map(faq::getString)
        assertEquals(titles, texts(list))
        assertEquals(listOf(faq.getString(R.string.faq)), texts(faq.findViewById(R.id.toolbar)))

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = shadowOf(faq).nextStartedActivity
        assertEquals(FAQDetailsActivity::class.java.name, intent.component!!.className)
        // The captured intent is launched unchanged, so the details show exactly what the list put
        // in it.
        val details = launch(FAQDetailsActivity::class.java, intent)
        // The enter transition is ended by hand, then the clock is advanced so the title and
        // subtitle are set.
        details.onEnterAnimationComplete()
        advance(200)
        assertEquals(faq.getString(R.string.faq_title_3), details.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(faq.getString(R.string.faq_subtitle_3), details.findViewById<TextView>(R.id.subtitle).text.toString())
    }

    // ---- helpers ----

    private fun snackbar(screen: Activity): String? =
        screen.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    private fun frame() = advance(20)

    /**
     * Fails the test at once on an unsuccessful answer, and returns the JSON as text for substring
     * checks.
     */
    private fun call(method: String, path: String) =
        server.call(method, path).also { assertTrue(it.toString(), it.getBoolean("success")) }.toString()
}
