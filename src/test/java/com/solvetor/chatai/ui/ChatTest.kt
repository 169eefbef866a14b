/*
 * Drives the chat screen end to end under Robolectric, against a local API server started before
 * each test and stopped after it. Helpers open the chat as the navigator does, type and send, run
 * the main looper so lists and sheets get laid out, and read texts from the message list. Results
 * are checked in three places: what the screen shows, what the server reports, and what Room
 * holds, read through a separate Room instance that is closed after each read. Tests that change
 * speech, accent or bot check the engine's voice, the saved preference and the bot views.
 */
package com.solvetor.chatai.ui

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.PushTokenHandler
import app.modules.DatabaseModule_ProvideDatabaseFactory
import app.ui.botdetails.BotDetailsDialog
import app.ui.bots.HistoryDialog
import app.ui.modelpicker.ModelPickerDialog
import com.solvetor.chatai.launch
import com.solvetor.chatai.call
import com.solvetor.chatai.R
import com.solvetor.chatai.db.AppDatabase
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.models.responses.Bot
import com.solvetor.chatai.startApiServer
import com.solvetor.chatai.stopApp
import com.solvetor.chatai.texts
import com.solvetor.chatai.ui.chat.ChatActivity
import com.solvetor.chatai.ui.chat.MessageAdapter
import com.solvetor.chatai.ui.chat.MessageOptionsFragment
import com.solvetor.chatai.ui.settings.bot_voice.BotVoiceActivity
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsActivity
import com.solvetor.chatai.waitFor
import com.solvetor.chatai.advance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.ApiServer
import java.util.Locale

/** The chat screen (send, out of credits, history, voice in and out, accent, bots, chat and message options). */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /**
     * Set in setUp and stopped in tearDown. Tests also call it directly to seed or inspect state
     * on the server.
     */
    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startApiServer()
    }

    @After
    fun tearDown() = stopApp(server)

    /** As AppNavigator.navigate opens it: a new chat, or [conversation]. */
    private fun openChat(conversation: Conversation? = null): ChatActivity {
        // Listening is switched off so the chat does not start speech input on open. A null
        // conversation means a new chat.
        val intent = Intent(app, ChatActivity::class.java)
            .putExtra("EXTRA_START_LISTENING", false)
            .putExtra("EXTRA_CHAT", conversation)
        return launch(ChatActivity::class.java, intent)
    }

    /** Runs the main looper with the clock moving, so lists and sheets get laid out. */
    private fun settle() = advance(50)

    /**
     * The question field is looked up inside the separator view, not across the whole window.
     */
    private val Activity.input: EditText get() = findViewById<View>(R.id.separator).findViewById(R.id.question)

    /** Types [text] and taps send; unless [answered] is false, waits for the chat to take the answer. */
    private fun ChatActivity.send(text: String, answered: Boolean = true) {
        input.setText(text)
        findViewById<View>(R.id.send_btn).performClick()
        // The field clearing is how the helper knows the send was taken. With answered false the
        // text may stay, as when credits run out.
        if (answered) assertTrue("no answer to $text", waitFor { input.text.isEmpty() })
    }

    /** The stand-in's first answer to [text]. */
    private fun answer(text: String) = text.split(" ").size.let { "You wrote \"$text\" ($it ${if (it == 1) "word" else "words"})." }

    /** The texts of the message list as shown. */
    private fun shown(chat: Activity): List<String> {
        settle()
        return texts(chat.findViewById(R.id.chat))
    }

    private inline fun <reified T : DialogFragment> sheet(activity: ChatActivity): View {
        settle()
        // last() takes the most recently added sheet of that type. requireView throws if the sheet
        // has no view yet, which is why settle runs first.
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()
    }

    /** Taps an entry of the chat's options sheet. */
    private fun option(chat: ChatActivity, id: Int) {
        // Opens the options sheet from the toolbar button, then taps the entry with the given id.
        chat.findViewById<View>(R.id.toolbar_btn).performClick()
        sheet<ModelPickerDialog>(chat).findViewById<View>(id).performClick()
        settle()
    }

    /** Opens the bot list of a new chat (tap on the bot). */
    private fun bots(chat: ChatActivity): RecyclerView {
        chat.findViewById<View>(R.id.chat_bot_lyt).performClick()
        return sheet<HistoryDialog>(chat).findViewById(R.id.bots)
    }

    /**
     * A row counts as selected when its icon was created from the selected radio button drawable.
     */
    private fun isSelected(row: View) =
        shadowOf(row.findViewById<ImageView>(R.id.icon).drawable).createdFromResId == R.drawable.img_radio_button_selected

    private fun rows(list: RecyclerView): List<View> {
        settle()
        // Only the children laid out right now, which can be fewer than the adapter's items.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** What the app's database holds, read through Room built as the app builds it. */
    private fun <T> stored(read: suspend (AppDatabase) -> T): T {
        // A second Room instance built the way the app builds its own. It is closed after the read
        // so it does not stay open into later steps.
        val db = DatabaseModule_ProvideDatabaseFactory.provideDatabase(app)
        try {
            return runBlocking { read(db) }
        } finally {
            db.close()
        }
    }

    /**
     * The server's first page with an empty search, the same request the home list makes.
     */
    private fun serverConversations() =
        server.call("GET", "conversations?page=1&search=").getJSONObject("data").getJSONArray("conversations")

    /** The answer shows in the list and is stored; a new chat is saved, a later reply updates it. */
    @Test
    fun sendMessage_answerShownAndStored() {
        val chat = openChat()
        chat.send("What is Kotlin")
        // Three words in "What is Kotlin" give the answer ending "(3 words)". The list must hold
        // exactly the question and that answer.
        assertTrue(waitFor { shown(chat) == listOf("What is Kotlin", answer("What is Kotlin")) })
        chat.send("And Java")
        assertTrue(waitFor { shown(chat).contains(answer("And Java")) })

        // The conversation's title is the first answer, and its last message is the latest answer.
        stored { db ->
            val conversation = db.conversationsDAO().getConversations().first().single()
            assertEquals(answer("What is Kotlin"), conversation.title)
            assertEquals(Bot.carlineModel, conversation.ai_model)
            assertEquals(answer("And Java"), conversation.last_message)
            val messages = db.messagesDAO().getMessagesFromConversationFlow(conversation.id).first()
            assertEquals(setOf("What is Kotlin", "And Java"), messages.map { it.message }.toSet())
        }
        // After the two answered messages the server reports 8 credits left.
        assertEquals(8, server.call("GET", "conversations?page=1&search=").getJSONObject("data").getInt("remaining_credits"))
    }

    /** Code 30 shows the not-enough-credits dialog, whose positive action opens buy credits. */
    @Test
    fun outOfCredits_dialogOpensBuyCredits() {
        val chat = openChat()
        bots(chat).getChildAt(3).performClick() // Eve: 5 credits a message
        settle()
        chat.send("One")
        chat.send("Two")
        // The third message on Eve is refused, so the helper does not wait for the field to clear.
        chat.send("Three", answered = false)

        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.positive_action) != null })
        // The refused question stays in the field, so nothing typed is lost.
        assertEquals("Three", chat.input.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_action).performClick()
        assertEquals(BuyCreditsActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    /** An existing chat's messages and the remaining credits come from the server. */
    @Test
    fun history_loadsFromServer() {
        // Both messages go straight to the server on Val, so the chat must fetch them rather than
        // find them in Room.
        val id = server.call("POST", "send", """{"message":"Hi there","new_conversation":true,"model":"${Bot.valModel}"}""")
            .getJSONObject("data").getString("conversation_id")
        server.call("POST", "send", """{"message":"Once more","new_conversation":false,"model":"${Bot.valModel}","conversation_id":"$id"}""")

        // Only id, title and model are passed in. The message list and credits the screen shows
        // come from the server.
        val chat = openChat(Conversation(id = id, title = "Greetings", ai_model = Bot.valModel))
        val history = listOf("Hi there", answer("Hi there"), "Once more", answer("Once more"))
        assertTrue(waitFor { shown(chat) == history })
        assertEquals("Greetings", chat.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(chat.getString(R.string.bot_val_name), chat.findViewById<TextView>(R.id.chat_bot_name).text.toString())
        assertEquals("4", chat.findViewById<TextView>(R.id.credits_txt).text.toString())
        // Four texts are shown but two rows are stored: each stored message holds a question and
        // its answer.
        assertEquals(2, stored { it.messagesDAO().getMessagesFromConversationFlow(id).first().size })
    }

    /** With RECORD_AUDIO granted the mic starts recognition; the best result, capitalised, fills the question. */
    @Test
    fun voiceInput_fillsQuestion() {
        val chat = openChat()
        // Permission is granted before the tap, so the mic goes straight to recognition.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chat.findViewById<View>(R.id.microphone_btn).performClick()
        settle()

        val recognition = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognition.action)
        val results = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("how tall is everest", "how tall is ever rest"))
        // Two alternatives come back. Only the first, with its first letter raised, reaches the
        // field.
        shadowOf(chat).receiveResult(recognition, Activity.RESULT_OK, results)
        settle()
        assertEquals("How tall is everest", chat.input.text.toString())
    }

    /** Answers are not read aloud by default; after switching voice on in the options sheet they are. */
    @Test
    fun voiceOn_answerReadAloud() {
        val chat = openChat()
        // Taken right after the chat opens, so this is the engine the chat created.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        chat.send("Silent please")
        assertTrue(waitFor { shown(chat).contains(answer("Silent please")) })
        assertNull(tts.lastSpokenText)

        option(chat, R.id.bot_voice_btn)
        // The toggle is confirmed by the voice-on text appearing somewhere in the window.
        assertTrue(texts(chat.window.decorView).contains(chat.getString(R.string.voice_on)))
        chat.send("Speak up")
        assertTrue(waitFor { tts.lastSpokenText == answer("Speak up") })
    }

    /** The tapped accent is saved, marked again when the screen is reopened, and used by the chat's speech. */
    @Test
    fun voiceAccent_savedAndUsed() {
        val list = launch(BotVoiceActivity::class.java)
            .findViewById<RecyclerView>(R.id.voice_options)
        // With nothing saved yet, the first accent is marked.
        assertEquals(listOf(true, false, false, false), rows(list).map(::isSelected))
        rows(list)[2].performClick() // British
        assertTrue(waitFor { rows(list).map(::isSelected) == listOf(false, false, true, false) })

        val reopened = launch(BotVoiceActivity::class.java)
            .findViewById<RecyclerView>(R.id.voice_options)
        // A fresh screen reads the saved choice back and marks the third row.
        assertEquals(listOf(false, false, true, false), rows(reopened).map(::isSelected))

        for (name in listOf("en-US-language", "en-GB-language")) {
            // Both voices are registered before the chat opens, so its engine can find the chosen
            // one by name.
            ShadowTextToSpeech.addVoice(Voice(name, Locale.ENGLISH, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
        openChat()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine is ready
        // The chat's engine and the saved voice name both follow the accent picked above.
        assertEquals("en-GB-language", tts.currentVoice.name)
        assertEquals("en-GB-language", PushTokenHandler.voiceName())
    }

    /** A new chat's bot list marks the current bot; a long press shows details, a tap changes the bot. */
    @Test
    fun chooseBot_detailsAndChange() {
        val chat = openChat()
        val name = chat.findViewById<TextView>(R.id.chat_bot_name)
        assertEquals(chat.getString(R.string.bot_carline_name), name.text.toString())
        val rows = rows(bots(chat))
        // Four rows in this order; index 3, Eve, is used in the steps below.
        assertEquals(listOf("Carline", "Bobbie", "Val", "Eve"), rows.flatMap { texts(it) })
        assertEquals(listOf(true, false, false, false), rows.map(::isSelected))

        rows[3].performLongClick()
        val details = sheet<BotDetailsDialog>(chat)
        assertEquals(chat.getString(R.string.bot_eve_full_desc), details.findViewById<TextView>(R.id.desc).text.toString())

        // A plain tap picks the bot, updates its name and icon in the chat, and closes the list.
        rows[3].performClick()
        settle()
        assertEquals(chat.getString(R.string.bot_eve_name), name.text.toString())
        val icon = chat.findViewById<ImageView>(R.id.chat_bot_icon)
        assertEquals(R.drawable.bot_eve, shadowOf(icon.drawable).createdFromResId)
        assertTrue(chat.supportFragmentManager.fragments.none { it is HistoryDialog })
    }

    /** Rename (server and Room), share the transcript, delete (server and Room) and leave. */
    @Test
    fun chatOptions_renameShareDelete() {
        val chat = openChat()
        // Send waits for the answer, so the conversation exists on the server and in Room before
        // it is renamed.
        chat.send("Plan a trip")

        option(chat, R.id.rename_chat)
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.new_title).setText("Trip plans")
        rename.findViewById<View>(R.id.positive_action).performClick()
        assertTrue(waitFor { chat.findViewById<TextView>(R.id.toolbar_title).text.toString() == "Trip plans" })
        // The new title reaches both the server's first conversation and the stored row.
        assertEquals("Trip plans", serverConversations().getJSONObject(0).getString("title"))
        assertEquals("Trip plans", stored { it.conversationsDAO().getConversations().first().single().title })

        option(chat, R.id.share_chat)
        val share = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the question, a newline, the answer, then a blank line before
        // anything that follows.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Plan a trip\n${answer("Plan a trip")}\n\n"))

        option(chat, R.id.delete_chat)
        // Deleting closes the screen. The server list and Room must then both be empty.
        assertTrue(waitFor { chat.isFinishing })
        assertEquals(0, serverConversations().length())
        assertTrue(stored { it.conversationsDAO().getConversations().first().isEmpty() })
    }

    /** Regenerate replaces the shown and stored answer; copy puts the answer on the clipboard. */
    @Test
    fun messageOptions_regenerateAndCopy() {
        val chat = openChat()
        chat.send("Tell a joke")
        assertTrue(waitFor { shown(chat) == listOf("Tell a joke", answer("Tell a joke")) })
        val list = chat.findViewById<RecyclerView>(R.id.chat)
        // Opens the more sheet of the first row and taps one of its entries by id.
        val messageOption = { id: Int ->
            rows(list)[0].findViewById<View>(R.id.answer_more_btn).performClick()
            sheet<MessageOptionsFragment>(chat).findViewById<View>(id).performClick()
            settle()
        }

        messageOption(R.id.regenerate_answer)
        // The second answer to the same text carries the suffix "(answer 2)".
        val regenerated = "${answer("Tell a joke")} (answer 2)"
        assertTrue(waitFor { shown(chat) == listOf("Tell a joke", regenerated) })
        // Room still holds a single message for the conversation, with its response replaced
        // rather than a second row added.
        assertEquals(regenerated, stored { db ->
            val id = db.conversationsDAO().getConversations().first().single().id
            db.messagesDAO().getMessagesFromConversationFlow(id).first().single().response
        })

        messageOption(R.id.copy_answer)
        // Copy puts the regenerated text as the clip's first item.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(regenerated, clip.getItemAt(0).text.toString())

        // A row's more button tapped while the list is being replaced opens nothing.
        val more = rows(list)[0].findViewById<View>(R.id.answer_more_btn)
        (list.adapter as MessageAdapter).submitList(emptyList())
        // The held button now belongs to a row with no item behind it.
        assertTrue(waitFor { list.adapter!!.itemCount == 0 })
        more.performClick()
        settle()
        // Checking isAdded also covers a sheet object that exists but was never attached.
        assertTrue(chat.supportFragmentManager.fragments.none { it is MessageOptionsFragment && it.isAdded })
    }
}
