/*
 * Fetches pages of conversations for the current query from the repository, stores each page and
 * the remaining credits in the local cache, and reports outcomes to the UI as one-shot events. The
 * list and the credits reach the UI separately: loadLocalConversations and loadLocalCredits relay
 * the repository's cached flows into channels. page and the in-memory list are shared across
 * calls; each successful page advances page and grows the list.
 */
package com.solvetor.chatai.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.formatCount
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.db.Credits
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainViewModel(val repository: MainRepository) : ViewModel() {

    /**
     * Next page to request; a successful response moves it forward by one.
     */
    var page = 1
    var query = ""
    /**
     * Kept only to compare how many items have loaded against the server's total_count.
     */
    private val conversations = arrayListOf<Conversation>()

    private val conversationsChannel = Channel<List<Conversation>>(Channel.BUFFERED)
    private val conversationsFlow = conversationsChannel.receiveAsFlow()
    fun getConversations() = conversationsFlow

    private val creditsChannel = Channel<String>(Channel.BUFFERED)
    val credits = creditsChannel.receiveAsFlow()

    /**
     * Unbuffered, so each send suspends until the UI collects the event.
     */
    private val eventChannel = Channel<UiEvent>()
    val events = eventChannel.receiveAsFlow()

    sealed class UiEvent {
        class ShowItems(val hasMore: Boolean) : UiEvent()
        class OpenConversation(val message: String?) : UiEvent()
        class ShowError(val message: String?) : UiEvent()
    }

    fun fetchConversations(resetPage: Boolean = false, clearCache: Boolean = false) {
        viewModelScope.launch {
            if (resetPage) page = 1
            // Clearing before the request leaves the cached list empty until the response arrives.
            if (clearCache) repository.deleteAllConversations()

            repository.fetchConversations(page, query).catch {
                eventChannel.send(UiEvent.ShowError(it.toString()))
            }.collect { response ->
                when (response) {
                    is Resource.Loading -> Unit
                    is Resource.Error -> eventChannel.send(UiEvent.ShowError(response.error))
                    is Resource.Success -> response.data?.let { result ->
                        if (result.success) {
                            // The first page replaces both the in-memory list and the cached rows,
                            // so a refresh or a new query does not append to old results.
                            if (page == 1) {
                                conversations.clear()
                                repository.deleteAllConversations()
                            }
                            page += 1
                            conversations.addAll(result.data.conversations)
                            // With total_count 45 and pages of 20, sizes 20 and 40 report more
                            // items, while 45 reports none.
                            eventChannel.send(UiEvent.ShowItems(conversations.size < result.data.total_count))

                            repository.insertCredits(Credits(result.data.remaining_credits))
                            repository.insertConversations(result.data.conversations)
                        } else if (result.code == 30) {
                            // Code 30 is turned into an OpenConversation event carrying the server
                            // message rather than an error.
                            eventChannel.send(UiEvent.OpenConversation(result.message))
                        } else {
                            eventChannel.send(UiEvent.ShowError(result.message))
                        }
                    }
                }
            }
        }
    }

    fun loadLocalConversations() {
        viewModelScope.launch {
            // The collect lasts as long as the ViewModel, and each call adds another collector, so
            // this should be called once.
            repository.getConversations().collect {
                conversationsChannel.send(it)
            }
        }
    }

    fun loadLocalCredits() {
        viewModelScope.launch {
            repository.getCredits().collect { credits ->
                credits?.let { creditsChannel.send(formatCount(it.txt)) }
            }
        }
    }

}
