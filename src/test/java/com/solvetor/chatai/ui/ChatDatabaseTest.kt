/*
 * Tests the Room DAOs the chat and home screens rely on, plus the API date helpers. The database
 * comes from the app's own module provider, so the test sees the same schema and builder settings
 * as the app. The conversation test checks newest-first ordering, and what survives an update,
 * rename, delete and server re-insert. The message test checks per-conversation queries and
 * replacement by id. The date test pins parsing and stamping while the default time zone is moved
 * off UTC.
 */
package com.solvetor.chatai.ui

import app.modules.DatabaseModule_ProvideDatabaseFactory
import app.ui.parseApiDate
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.db.Credits
import com.solvetor.chatai.db.Message
import com.solvetor.chatai.db.createTimestamp
import com.solvetor.chatai.models.responses.Bot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.util.TimeZone

/** The DAOs' queries as the chat and home screens use them, on Room built as the app builds it, and the API dates. */
@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own database from
     * the app's provider. tearDown closes it, so no open database outlives its test.
     */
    private val db = DatabaseModule_ProvideDatabaseFactory.provideDatabase(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = db.close()

    /**
     * The last message and title are built from the id, so a row read back can be compared whole
     * with one rebuilt here.
     */
    private fun conversation(id: String, updatedAt: String) =
        Conversation(id, "last $id", true, "Title $id", Bot.carlineModel, updatedAt)

    @Test
    fun conversations_newestFirst_updateRenameDelete() = runBlocking {
        val dao = db.conversationsDAO()
        dao.insertConversations(listOf(
            conversation("a", "2024-01-05T10:00:00.000000Z"),
            conversation("b", "2024-03-01T09:00:00.000000Z"),
            conversation("c", "2023-12-31T23:59:59.000999Z"),
        ))
        // All dates share one ISO format, so newest first puts b (March 2024) before a (January
        // 2024) before c (December 2023).
        assertEquals(listOf("b", "a", "c"), dao.getConversations().first().map { it.id })

        // A reply in chat c stamps it now, which sorts it before the server's dates.
        dao.update("c", "new answer", createTimestamp())
        dao.rename("a", "Renamed")
        dao.delete("b")
        val list = dao.getConversations().first()
        assertEquals(listOf("c", "a"), list.map { it.id })
        assertEquals("new answer", list[0].last_message)
        // Renaming changes only the title: a keeps its January date and its other fields, and
        // still sorts after c.
        assertEquals(conversation("a", "2024-01-05T10:00:00.000000Z").copy(title = "Renamed"), list[1])

        // A page from the server replaces rows with the same id.
        dao.insertConversations(listOf(conversation("a", "2024-01-06T10:00:00.000000Z")))
        // The re-inserted a takes the server's title again. It still follows c, whose stamp from
        // now is later than 6 January 2024.
        val reloaded = dao.getConversations().first()
        assertEquals(listOf("c", "a"), reloaded.map { it.id })
        assertEquals("Title a", reloaded[1].title)
        dao.deleteAllConversations()
        assertTrue(dao.getConversations().first().isEmpty())
    }

    @Test
    fun messages_perConversation_reloadAndRegenerate_credits() = runBlocking {
        val dao = db.messagesDAO()
        val first = Message("m1", "Hi", "answer-1", "Hello", "c1")
        val second = Message("m2", "Again", "answer-2", "Hello again", "c1")
        val other = Message("m3", "Elsewhere", "answer-3", "Other chat", "c2")
        dao.insertMessages(listOf(first, second, other))
        // Reopening a chat inserts the server's messages again: same ids replace the stored rows, no duplicates.
        dao.insertMessages(listOf(first.copy(response = "Hello (server)"), second))
        dao.updateMessage("m2", "Regenerated")
        // Compared as sets because the order of a conversation's messages is not what is checked
        // here.
        assertEquals(setOf(first.copy(response = "Hello (server)"), second.copy(response = "Regenerated")),
            dao.getMessagesFromConversationFlow("c1").first().toSet())
        assertEquals(listOf(other), dao.getMessagesFromConversationFlow("c2").first())

        val credits = db.creditsDAO()
        // With no row stored the flow emits null. The second insert replaces the first, so only
        // the 8 remains.
        assertNull(credits.getCredits().first())
        credits.insertCredits(Credits(10))
        credits.insertCredits(Credits(8))
        assertEquals(Credits(8), credits.getCredits().first())
    }

    @Test
    fun apiDates_roundTripInAnyTimeZone() {
        val zone = TimeZone.getDefault()
        // Kolkata is five and a half hours off UTC, so any use of local time when stamping or
        // parsing would move the result. The finally block restores the old default so later tests
        // are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val before = System.currentTimeMillis()
            val stamp = createTimestamp()
            val after = System.currentTimeMillis()
            assertTrue(stamp, stamp.parseApiDate()!!.time in before..after)
            // Digits past the millisecond are dropped: .045678 parses to 45 ms.
            assertEquals(Instant.parse("2024-03-05T10:20:30.045Z").toEpochMilli(), "2024-03-05T10:20:30.045678Z".parseApiDate()!!.time)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
