/*
 * Bridges a chat screen to its repository: each user action launches a coroutine in viewModelScope
 * that collects a repository flow of Resource values and turns it into UI events. Loading shows a
 * spinner, Error shows an error and hides the spinner, and a successful Success writes the result
 * to local storage. Local messages and credits reach the screen through buffered channels, while
 * one-shot signals go through a rendezvous event channel. The shared state is conversation and
 * selectedBot: conversation stays null until the first successful sendMessage creates it, and
 * selectedBot must be assigned before sendMessage reads it.
 */
package com.solvetor.chatai.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.PushTokenHandler
import app.ui.formatCount
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.db.Credits
import com.solvetor.chatai.db.Message
import com.solvetor.chatai.db.createTimestamp
import com.solvetor.chatai.models.requests.SendMessageRequest
import com.solvetor.chatai.models.responses.Bot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChatViewModel(val repository: ChatRepository): ViewModel() {

    /**
     * One-shot signals for the screen, delivered only through eventChannel and read via
     * getEvents().
     */
    sealed class UiEvent {
        object ChatUpdated : UiEvent()
        object ConversationDeleted : UiEvent()
        class ResponseReady(val response: String) : UiEvent()
        class ErrorShown(val message: String?) : UiEvent()
        class LoadingChanged(val loading: Boolean) : UiEvent()
        class BotChanged(val bot: Bot) : UiEvent()
        object OutOfCredits : UiEvent()
        class TitleChanged(val title: String) : UiEvent()
    }

    /**
     * sendMessage reads this, so calling it before updateBot or a direct assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedBot: Bot

    /**
     * receiveAsFlow hands each value to only one collector, and BUFFERED lets sends go ahead
     * without waiting until the buffer fills.
     */
    private val messagesChannel = Channel<List<Message>>(Channel.BUFFERED)
    private val messages = messagesChannel.receiveAsFlow()
    private val creditsChannel = Channel<String>(Channel.BUFFERED)
    val credits = creditsChannel.receiveAsFlow()
    /**
     * RENDEZVOUS makes every send suspend until the screen receives it, so each coroutine below
     * pauses at every event while nothing collects getEvents().
     */
    private val eventChannel = Channel<UiEvent>(Channel.RENDEZVOUS)
    private val events = eventChannel.receiveAsFlow()

    /**
     * Null means the chat has no server-side conversation yet; sendMessage then asks the server to
     * create one.
     */
    var conversation: Conversation? = null

    fun deleteConversation() {
        conversation?.let { conversation ->
            viewModelScope.launch {
                // catch only intercepts exceptions thrown upstream by the repository flow, not
                // exceptions thrown inside the collect block below.
                repository.deleteConversation(conversation.id).catch {
                    sendErrorAndHideLoading(it.toString())
                }.collect { r ->
                    when (r) {
                        is Resource.Loading -> eventChannel.send(UiEvent.LoadingChanged(true))
                        is Resource.Error -> sendErrorAndHideLoading(r.error)
                        is Resource.Success -> {
                            eventChannel.send(UiEvent.LoadingChanged(false))
                            r.data?.let {
                                if (it.success) {
                                    // This reads the property rather than the captured local, so
                                    // it deletes whatever conversation is current when the reply
                                    // arrives.
                                    repository.deleteConversationLocal(this@ChatViewModel.conversation!!)
                                    eventChannel.send(UiEvent.ConversationDeleted)
                                } else { sendErrorAndHideLoading(it.message) }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getEvents(): Flow<UiEvent> = this.events

    /**
     * Null emissions are skipped, and every non-null credits row is formatted with formatCount
     * before being sent.
     */
    fun getLocalCredits() {
        viewModelScope.launch {
            repository.getCredits().collect {
                it?.let {
                    creditsChannel.send(formatCount(it.txt))
                }
            }
        }
    }

    /**
     * Each call starts another collector feeding the same channel, so calling it twice sends every
     * update twice.
     */
    fun getLocalMessages(conversationID: String) {
        viewModelScope.launch {
            repository.getMessagesFromConversation(conversationID).collect { messages ->
                messagesChannel.send(messages)
            }
        }
    }

    fun getMessages() {
        conversation?.let { c ->
            viewModelScope.launch {
                // Loading is ignored here, so no spinner is shown, yet Success and errors still
                // send LoadingChanged(false).
                repository.getMessages(conversationId = c.id).catch {
                    sendErrorAndHideLoading(it.toString())
                }.collect { result ->
                    when (result) {
                        is Resource.Error -> { sendErrorAndHideLoading(result.error) }
                        is Resource.Loading -> { /* Do nothing */ }
                        is Resource.Success -> {
                            eventChannel.send(UiEvent.LoadingChanged(false))
                            result.data?.let { response ->
                                if (response.success) {
                                    // The credit balance from the response is saved locally,
                                    // replacing nothing in memory here.
                                    repository.insertCredits(Credits(response.data.remaining_credits))
                                    val messages: MutableList<Message> = mutableListOf()
                                    response.data.messages.forEach {
                                        // Each fetched message is copied with the response's
                                        // conversation_id, so every inserted message belongs to
                                        // that conversation.
                                        messages.add(it.copy(conversationID = response.data.conversation_id)) }
                                    repository.insertMessages(messages)
                                } else { sendErrorAndHideLoading(response.message) }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getRepositoryMessages(): Flow<List<Message>> = this.messages

    fun regenerateResponse(messageID: String) {
        conversation?.let { c ->
            viewModelScope.launch {
                // This uses the conversation's stored ai_model, not selectedBot, so switching bots
                // doesn't change which model regenerates.
                repository.regenerateResponse(messageID, c.ai_model).catch {
                    sendErrorAndHideLoading(it.toString())
                }.collect { r ->
                    when (r) {
                        is Resource.Loading -> eventChannel.send(UiEvent.LoadingChanged(true))
                        is Resource.Error -> sendErrorAndHideLoading(r.error)
                        is Resource.Success -> {
                            eventChannel.send(UiEvent.LoadingChanged(false))
                            r.data?.let {
                                if (it.success)
                                    // Only the stored message with messageID gets the new response
                                    // text; its ID stays the same.
                                    repository.updateMessage(messageID, it.data.response)
                                else { sendErrorAndHideLoading(it.message) }
                            }
                        }
                    }
                }
            }
        }
    }

    fun renameConversation(title: String) {
        conversation?.let { c ->
            viewModelScope.launch {
                repository.renameConversation(c.id, title).catch {
                    sendErrorAndHideLoading(it.toString())
                }.collect { r ->
                    when (r) {
                        is Resource.Loading -> eventChannel.send(UiEvent.LoadingChanged(true))
                        is Resource.Error -> sendErrorAndHideLoading(r.error)
                        is Resource.Success -> {
                            eventChannel.send(UiEvent.LoadingChanged(false))
                            r.data?.let {
                                if (it.success) {
                                    // The in-memory conversation is replaced before the local
                                    // rename, so the local store receives the copy that carries
                                    // the new title.
                                    conversation = c.copy(title = title)
                                    repository.renameConversationLocal(this@ChatViewModel.conversation!!)
                                    eventChannel.send(UiEvent.TitleChanged(title))
                                } else { sendErrorAndHideLoading(it.message) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both sends suspend under the rendezvous channel, and the screen gets the error before the
     * spinner is hidden.
     */
    private suspend fun sendErrorAndHideLoading(errorMessage: String?) {
        eventChannel.send(UiEvent.ErrorShown(errorMessage))
        eventChannel.send(UiEvent.LoadingChanged(false))
    }

    fun sendMessage(message: String) {
        viewModelScope.launch {
            // With no conversation, new_conversation is true and conversation_id is null;
            // afterwards it is false and the stored ID is sent.
            val request = SendMessageRequest(
                message = message,
                new_conversation = (conversation == null),
                model = selectedBot.model,
                conversation_id = conversation?.id,
            )
            repository.sendMessage(request).catch {
                sendErrorAndHideLoading(it.toString())
            }.collect { result ->
                when (result) {
                    is Resource.Error -> { sendErrorAndHideLoading(result.error) }
                    is Resource.Loading -> { eventChannel.send(UiEvent.LoadingChanged(true)) }
                    is Resource.Success -> {
                        eventChannel.send(UiEvent.LoadingChanged(false))
                        result.data?.let { response ->
                            if (response.success) {
                                response.data.let { r ->
                                    repository.insertMessage(
                                        Message(
                                            id = r.id,
                                            message = message,
                                            openai_id = r.openai_id,
                                            response = r.response,
                                            conversationID = r.conversation_id,
                                        )
                                    )
                                    // An existing conversation only gets its latest AI text and a
                                    // fresh timestamp; a first reply instead creates the
                                    // conversation, using the response text as its title.
                                    if (conversation != null) {
                                        repository.updateConversation(
                                            conversationID = r.conversation_id,
                                            aiMessage = r.response,
                                            timestamp = createTimestamp())
                                    } else {
                                        conversation = Conversation(
                                            id = r.conversation_id,
                                            title = r.response,
                                            ai_model = this@ChatViewModel.selectedBot.model,
                                        )
                                        repository.insertConversation(this@ChatViewModel.conversation!!)
                                        // This is the only place here that starts the local
                                        // message stream for a newly created conversation.
                                        getLocalMessages(r.conversation_id)
                                    }
                                    // ChatUpdated is sent for both new and existing conversations,
                                    // after the local writes above.
                                    eventChannel.send(UiEvent.ChatUpdated)
                                    // ResponseReady is emitted only when PushTokenHandler reports
                                    // voice as enabled.
                                    if (PushTokenHandler.isVoiceEnabled())
                                        eventChannel.send(UiEvent.ResponseReady(r.response))
                                }
                            } else {
                                // Code 30 sends only OutOfCredits; the spinner was already hidden
                                // at the start of Success, and no error event is sent.
                                if (response.code == 30) eventChannel.send(UiEvent.OutOfCredits)
                                else { sendErrorAndHideLoading(response.message) }
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateBot(bot: Bot) {
        viewModelScope.launch {
            // Under viewModelScope's main dispatcher, this assignment runs before the suspending
            // send, so selectedBot changes even if no one collects BotChanged.
            this@ChatViewModel.selectedBot = bot
            eventChannel.send(UiEvent.BotChanged(bot))
        }
    }
}
