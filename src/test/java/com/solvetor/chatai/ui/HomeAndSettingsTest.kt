/*
 * Tests the home screen and its settings sheet against the local API server. Conversations are
 * created on the server with send, with a short pause between them, before home opens. The list is
 * then checked for paging, pull to refresh, debounced search, row taps and stale taps. Other tests
 * cover the settings sheet and its entries, the rate and update prompts, handling of code 30, and
 * offline display from Room. Remote config is changed through its live map, and the API address
 * through preferences; each test puts back what it changed.
 */
package com.solvetor.chatai.ui

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.PushTokenHandler
import app.core.RemoteConfig
import app.modules.DatabaseModule_ProvideDatabaseFactory
import app.prefs.AppPreferences
import app.ui.UpdateDialogFragment
import app.ui.settings.SettingsSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solvetor.chatai.launch
import com.solvetor.chatai.call
import com.solvetor.chatai.waitFor
import com.solvetor.chatai.AndroidApp
import com.solvetor.chatai.R
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.models.responses.Bot
import com.solvetor.chatai.idle
import com.solvetor.chatai.advance
import com.solvetor.chatai.startApiServer
import com.solvetor.chatai.stopApp
import com.solvetor.chatai.texts
import com.solvetor.chatai.ui.chat.ChatActivity
import com.solvetor.chatai.ui.main.ConversationAdapter
import com.solvetor.chatai.ui.main.MainActivity
import com.solvetor.chatai.ui.plans.PlansActivity
import com.solvetor.chatai.ui.settings.bot_voice.BotVoiceActivity
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionActivity
import com.solvetor.chatai.ui.settings.faq.FAQActivity
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class HomeAndSettingsTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = startApiServer()
        // Cleared before each test so a prompt shown in an earlier test does not suppress this
        // test's dialogs.
        AndroidApp.setRateUsShown(false)
    }

    @After
    fun tearDown() = stopApp(server)

    @Test
    fun homeListsTheServersConversationsAndPagesOnScroll() {
        subscribe("1")
        (1..25).forEach { send("Topic $it") }
        val home = home()
        // The first page holds 20 of the 25 conversations.
        assertTrue(waitFor { rows(home) == 20 })
        val list = home.findViewById<RecyclerView>(R.id.chats)
        frame()
        val top = texts(list)
        // Each row shows its title and last message. Topic 25 was sent last, so it sits at the
        // top.
        assertTrue(top.toString(), "Topic 25" in top && "You wrote \"Topic 25\" (2 words)." in top)
        assertEquals("85", home.findViewById<TextView>(R.id.credits_txt).text.toString())

        list.scrollToPosition(19)
        frame()
        // Scrolling to the last loaded row fetches page 2, which holds the remaining 5.
        assertTrue(waitFor { rows(home) == 25 })
        list.scrollToPosition(24)
        frame()
        // Topic 1, the oldest, is at the end.
        assertTrue(texts(list).toString(), "Topic 1" in texts(list))
    }

    @Test
    fun pullToRefreshAndDebouncedSearchFilterTheList() {
        listOf("Paris trip", "Rome food", "Paris museums").forEach { send(it) }
        val home = home()
        assertTrue(waitFor { rows(home) == 3 })

        // Sent after the list loaded, so only a refresh can bring it in.
        send("Oslo hikes")
        // The layout's private listener is read by reflection and called directly, just as a swipe
        // would call it.
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(waitFor { rows(home) == 4 })

        val search = home.findViewById<TextView>(R.id.search_txt)
        search.text = "Rome"
        // Typing again after 300 ms means the first text's wait was still running. Per the check
        // below, 300 ms after a keystroke is not yet enough and 500 is.
        advance(300)
        search.text = "Paris"
        advance(300)
        // The first text never reaches the server: typing again restarted the wait.
        assertFalse(waitFor(300) { rows(home) != 4 })
        advance(200)
        // Only the two titles containing Paris remain.
        assertTrue(waitFor { titles(home) == setOf("Paris trip", "Paris museums") })

        search.text = ""
        advance(500)
        // An empty search lists all four again.
        assertTrue(waitFor { rows(home) == 4 })
    }

    @Test
    fun askBarAndMicStartANewChat() {
        val home = home()
        home.findViewById<View>(R.id.ask_bar).performClick()
        // Each intent is taken right after its own tap, so the two are not mixed up.
        val ask = shadowOf(home).nextStartedActivity
        home.findViewById<View>(R.id.mic_btn).performClick()
        val mic = shadowOf(home).nextStartedActivity

        assertEquals(ChatActivity::class.java.name, ask.component!!.className)
        // The ask bar opens a new chat that does not listen; the mic opens one that starts
        // listening.
        assertFalse(ask.getBooleanExtra("EXTRA_START_LISTENING", true))
        assertNull(ask.getParcelableExtra("EXTRA_CHAT", Conversation::class.java))
        assertEquals(ChatActivity::class.java.name, mic.component!!.className)
        assertTrue(mic.getBooleanExtra("EXTRA_START_LISTENING", false))
        assertNull(mic.getParcelableExtra("EXTRA_CHAT", Conversation::class.java))

        val chat = launch(ChatActivity::class.java, ask)
        assertTrue("New chat" in texts(chat.window.decorView))
    }

    @Test
    fun tappingARowOpensThatChat() {
        send("Capital of France?")
        val home = home()
        assertTrue(waitFor { rows(home) == 1 })
        frame()
        // The holder exists only after the list has had a frame.
        val row = home.findViewById<RecyclerView>(R.id.chats).findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()

        val intent = shadowOf(home).nextStartedActivity
        val conversation = intent.getParcelableExtra("EXTRA_CHAT", Conversation::class.java)!!
        // The extra carries the server's conversation, titled by the question.
        assertEquals("Capital of France?", conversation.title)
        assertFalse(intent.getBooleanExtra("EXTRA_START_LISTENING", true))
        val chat = launch(ChatActivity::class.java, intent)
        assertTrue(waitFor { "You wrote \"Capital of France?\" (3 words)." in texts(chat.window.decorView) })
        assertTrue("Capital of France?" in texts(chat.window.decorView))

        // A row tapped while the list is being replaced opens nothing.
        (home.findViewById<RecyclerView>(R.id.chats).adapter as ConversationAdapter).submitList(emptyList())
        assertTrue(waitFor { rows(home) == 0 })
        row.performClick()
        // The row held from before now has no item, and the test expects no activity to start.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun settingsSheetShowsCreditsAndPlanAndOpensItsEntries() {
        // Plan 2 is the monthly plan, with 500 credits a month.
        subscribe("2")
        val home = home()
        home.findViewById<View>(R.id.settings_icon).performClick()
        idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<SettingsSheet>().single().requireView()
        // The sheet fills in its credit count from the server.
        assertTrue(waitFor { sheet.findViewById<TextView>(R.id.credits).text.toString() == "510 credits left" })
        assertEquals("500 credits every month", sheet.findViewById<TextView>(R.id.credits_desc).text.toString())

        val opened = listOf(R.id.bot_voice, R.id.change_subscription, R.id.faq, R.id.buy_more_btn).map {
            sheet.findViewById<View>(it).performClick()
            // Each entry's started activity is read right after its tap.
            shadowOf(home).nextStartedActivity.component!!.className
        }
        assertEquals(
            listOf(BotVoiceActivity::class, ChangeSubscriptionActivity::class, FAQActivity::class, PlansActivity::class)
                .map { it.java.name },
            opened
        )
    }

    @Test
    fun rateDialogOnTheMatchingLaunchAndUpdatePopupWhenRequired() {
        // Shipped config: the custom dialog on home every 3rd launch, no native review, no update.
        PushTokenHandler.launchCount = 4
        // Count 4 does not fall on every third launch, so no dialog is shown.
        home()
        assertEquals(0, ShadowDialog.getShownDialogs().size)

        PushTokenHandler.launchCount = 3
        // Count 3 matches, so the rate dialog appears.
        home()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing && "Do you enjoy the app?" in texts(rate.window!!.decorView))
        rate.findViewById<View>(R.id.positive_action).performClick()
        // The positive answer closes the rate dialog and opens the review question.
        val review = ShadowDialog.getLatestDialog()
        assertFalse(rate.isShowing)
        assertTrue("Would you leave us a review on Google Play?" in texts(review.window!!.decorView))
        // Once a follow-up dialog was shown, no more prompts in this run.
        home()
        // Only the rate and review dialogs have been shown.
        assertEquals(2, ShadowDialog.getShownDialogs().size)

        AndroidApp.setRateUsShown(false)
        val config = configValues()
        // A copy of the shipped values, put back in finally so later tests see the real config.
        val shipped = HashMap(config)
        try {
            // Zero turns the prompt off.
            config["rate_app_after_main"] = "0"
            home()
            assertEquals(2, ShadowDialog.getShownDialogs().size)
            config["should_show_update_popup_android"] = "true"
            config["current_app_version_android"] = "1.0.1"
            // With the popup switched on and this version value set, home must show the update
            // dialog fragment.
            val outdated = home()
            assertTrue(outdated.supportFragmentManager.fragments.any { it is UpdateDialogFragment })
            // Not counting bottom sheets, still only the two rate dialogs: the update popup added
            // no plain dialog, and the zero setting kept the rate prompt off.
            assertEquals(2, ShadowDialog.getShownDialogs().count { it !is BottomSheetDialog })
        } finally {
            config.clear()
            config.putAll(shipped)
        }
    }

    @Test
    fun code30OnSettingsSendsHomeAndFinishes() {
        // A device without a plan: the server answers settings with code 30.
        val home = home()
        home.findViewById<View>(R.id.settings_icon).performClick()
        // Code 30 finishes home, toasts the server's message and restarts MainActivity.
        assertTrue(waitFor { home.isFinishing })
        assertEquals("You have no active plan. Choose a plan to continue.", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun code30OnTheConversationListClearsTheStackToThePaywall() {
        // The stand-in never refuses the list, so this server answers every call with code 30.
        val refusing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path returns the same code 30 body with HTTP 200, so the refusal is carried in the
        // JSON, not the status.
        refusing.createContext("/") { exchange ->
            val body = """{"data":null,"success":false,"code":30,"message":"Your plan has ended"}""".toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        refusing.start()
        try {
            // Port 0 above let the system pick a free port. The app reads its API address from
            // preferences, so home now talks to this server.
            AppPreferences(RuntimeEnvironment.getApplication()).apiBaseUrl = "http://127.0.0.1:${refusing.address.port}/"
            val home = home()
            assertTrue(waitFor { home.isFinishing })
            assertEquals("Your plan has ended", ShadowToast.getTextOfLatestToast())
            val paywall = shadowOf(home).nextStartedActivity
            assertEquals(PlansActivity::class.java.name, paywall.component!!.className)
            // CLEAR_TASK makes the paywall replace the whole back stack.
            assertTrue(paywall.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        } finally {
            refusing.stop(0)
        }
    }

    @Test
    fun pagingAndSearchAskTheServerFromTheFirstPage() {
        subscribe("1")
        (1..25).forEach { send("Topic $it") }
        val home = home()
        assertTrue(waitFor { rows(home) == 20 })
        home.findViewById<RecyclerView>(R.id.chats).scrollToPosition(19)
        frame()
        assertTrue(waitFor { rows(home) == 25 })

        // A new search starts again at page 1 and replaces the stored list.
        home.findViewById<TextView>(R.id.search_txt).text = "Topic 2"
        advance(500)
        // A search for "Topic 2" matches Topic 2 and Topic 20 to 25, seven titles in all, and no
        // other rows are left in the list.
        assertTrue(waitFor { titles(home) == setOf("Topic 2") + (20..25).map { "Topic $it" } })
        // Clearing it lists the first page again.
        home.findViewById<TextView>(R.id.search_txt).text = ""
        advance(500)
        // Page 1 again holds the 20 newest: Topic 6 to Topic 25.
        assertTrue(waitFor { titles(home).containsAll((6..25).map { "Topic $it" }) })
    }

    @Test
    fun offlineHomeKeepsTheStoredListWithRelativeDates() {
        // Rows are written before home opens, through a Room instance that is closed right away.
        val db = DatabaseModule_ProvideDatabaseFactory.provideDatabase(RuntimeEnvironment.getApplication())
        runBlocking {
            db.conversationsDAO().insertConversations(listOf(
                Conversation("a", "An old answer", title = "Old question", ai_model = Bot.carlineModel, updated_at = apiDate(Duration.ofDays(2))),
                Conversation("b", "A new answer", title = "Recent question", ai_model = Bot.eveModel, updated_at = apiDate(Duration.ofMinutes(5)))
            ))
        }
        db.close()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network, home reports no connection and keeps showing what Room holds.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val home = home()
        assertTrue(waitFor { snackbar(home) == "No internet connection" })
        assertTrue(waitFor { rows(home) == 2 })
        frame()
        val shown = texts(home.findViewById(R.id.chats))
        // Dates are shown relative to now, newest first: five minutes and two days back.
        assertEquals(listOf("Recent question", "5 minutes ago", "Old question", "2 days ago"),
            shown.filter { it.endsWith("question") || it.endsWith("ago") })
    }

    // ---- helpers ----

    private fun home(): MainActivity = launch(MainActivity::class.java)

    private fun snackbar(screen: Activity): String? =
        screen.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /** A time [ago] in the API's date form. */
    private fun apiDate(ago: Duration): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Date(System.currentTimeMillis() - ago.toMillis()))

    /**
     * Counts the adapter's items, not the laid-out views.
     */
    private fun rows(home: MainActivity) = home.findViewById<RecyclerView>(R.id.chats).adapter!!.itemCount

    private fun titles(home: MainActivity): Set<String> {
        val adapter = home.findViewById<RecyclerView>(R.id.chats).adapter as ConversationAdapter
        // Compared as a set, so row order does not matter.
        return adapter.currentList.map { it.title }.toSet()
    }

    private fun frame() = advance(20)

    /**
     * Asserts that the server reported success, so a failed setup stops the test right where it
     * happens.
     */
    private fun call(method: String, path: String, json: String? = null) =
        server.call(method, path, json).also { assertTrue(it.toString(), it.getBoolean("success")) }

    /** The device's plan on the server, as a store purchase assigns it. */
    private fun subscribe(planId: String) = call("POST", "assign/plan/user?plan_id=$planId&transaction_id=t1&original_transaction_id=t1")

    /** A new conversation on the server, started by [text] on the cheapest model. */
    private fun send(text: String) {
        // The text is put into the JSON unescaped, so texts used here contain no quotes or
        // backslashes.
        call("POST", "send", """{"message":"$text","new_conversation":true,"model":"text-ada-001"}""")
        Thread.sleep(2) // the next one is stamped later, so the newest-first order is certain
    }

    @Suppress("UNCHECKED_CAST")
    private fun configValues(): HashMap<String, String> {
        // Kotlin keeps a lazy property's delegate in a field named values$delegate. Its value is
        // the live map RemoteConfig reads, so writing to it changes the app's config.
        val field = RemoteConfig::class.java.getDeclaredField("values\$delegate").apply { isAccessible = true }
        return (field.get(RemoteConfig) as Lazy<HashMap<String, String>>).value
    }
}
