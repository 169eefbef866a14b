/*
 * Drives the home screen: it lists, pages, refreshes and searches conversations, and opens chat,
 * settings and new-conversation screens. The view model exposes conversations, credits and
 * one-shot events as flows, which the activity collects for its lifecycle. Paging is gated by
 * adapter.canLoadMore: it is cleared when more is requested and set again from a ShowItems event's
 * hasMore.
 */
package com.solvetor.chatai.ui.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.util.Pair
import com.google.firebase.messaging.FirebaseMessaging
import com.solvetor.chatai.R
import com.solvetor.chatai.db.Conversation
import app.binding.MainBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import app.ui.settings.SettingsSheet
import app.ui.collectLifecycleFlow
import app.ui.getDeviceID
import app.ui.isUpdateRequired
import app.ui.resetFontScale
import app.ui.showBottomSheet
import app.ui.showRateUsIfEnabled
import app.ui.showSnackbarMessage
import app.ui.showToast

class MainActivity :
    InjectableMainActivity(),
    ConversationAdapter.ConversationClickListener {

    @Inject
    lateinit var goTo: AppNavigator

    private lateinit var binding: MainBinding
    private val viewModel: MainViewModel by viewModels()
    private val adapter = ConversationAdapter(this)

    /**
     * Clearing canLoadMore at once stops further scroll callbacks from sending duplicate fetches
     * until a ShowItems event sets it again.
     */
    override fun onLoadMore() {
        viewModel.fetchConversations()

        adapter.canLoadMore = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        resources.configuration.also {
            resetFontScale(it)
        }

        // Subscribes to a messaging topic named by this device's ID.
        FirebaseMessaging.getInstance().subscribeToTopic(getDeviceID())

        // The rate prompt is considered only when no update is required; the three strings are
        // passed to showRateUsIfEnabled as keys.
        if (!isUpdateRequired()) showRateUsIfEnabled(
            "should_display_native_rate_on_home",
            "should_display_custom_rate_on_home",
            "rate_app_after_main"
        )

        adapter.attachScrollListener(binding.chatList)

        binding.chatList.adapter = adapter

        // The spinner is hidden as soon as the fetch is requested, without waiting for it to
        // finish.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchConversations(true, true)

            binding.swipeRefresh.isRefreshing = false
        }

        // Built once and shared by the ask bar and mic button handlers as view/transition-name
        // pairs.
        val askBarPair = Pair<View, String>(binding.askBar, getString(R.string.transition_ask_bar))
        val creditsPair = Pair<View, String>(
            binding.creditsLayout,
            getString(R.string.transition_credits)
        )
        binding.askBar.setOnClickListener {
            goTo.navigate(
                false,
                null,
                askBarPair,
                creditsPair
            )
        }

        // Same call as the ask bar except the first argument is true; neither passes a
        // conversation.
        binding.micBtn.setOnClickListener {
            goTo.navigate(
                true,
                null,
                askBarPair,
                creditsPair
            )
        }

        binding.settingsIcon.setOnClickListener {
            SettingsSheet().showBottomSheet(
                supportFragmentManager
            )
        }

        binding.creditsLayout.setOnClickListener {
            goTo.createNewConversation()
        }

        // Holds the pending search so each new edit can cancel it.
        var searchJob: Job? = null
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Cancelling restarts the 500 ms wait, so three letters typed 200 ms apart trigger
                // one search, 500 ms after the last.
                searchJob?.cancel()

                // Debounce: only search once typing has paused for 500 ms
                searchJob = MainScope().launch {
                    delay(500)

                    // The query is set before fetchConversations(true) so the reload runs after it is in place.
                    viewModel.query = editable.toString()
                    viewModel.fetchConversations(true)
                }
            }
        })

        viewModel.loadLocalConversations()

        collectLifecycleFlow(viewModel.getConversations()) {
            adapter.submitList(it)

            binding.noDataLayout.visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE

            // With an empty list, search stays enabled only while it holds a query, so a search
            // with no matches can still be edited or cleared.
            binding.searchInput.isEnabled = if (it.isEmpty()) {
                binding.searchInput.text.toString().isNotEmpty()
            } else true
        }

        viewModel.loadLocalCredits()

        collectLifecycleFlow(viewModel.credits) {
            binding.creditsText.text = it
        }

        viewModel.fetchConversations()

        // A null error message falls back to the generic error string; OpenConversation passes its
        // message to launchAndFinish as the conversation ID.
        collectLifecycleFlow(viewModel.events) {
            when (it) {
                is MainViewModel.UiEvent.ShowError -> {
                    binding.root.showSnackbarMessage(
                        it.message ?: getString(R.string.error)
                    )
                }

                is MainViewModel.UiEvent.ShowItems -> {
                    adapter.canLoadMore = it.hasMore
                }

                is MainViewModel.UiEvent.OpenConversation -> {
                    launchAndFinish(it.message)
                }
            }
        }
    }

    /**
     * Adds the tapped title as a third transition pair, next to the ask bar and credits.
     */
    override fun onItemClick(conversation: Conversation, title: View) {
        goTo.navigate(
            false,
            conversation,
            Pair(binding.askBar, getString(R.string.transition_ask_bar)),
            Pair(binding.creditsLayout, getString(R.string.transition_credits)),
            Pair(title, getString(R.string.transition_conversation_title))
        )
    }

    /**
     * Shows the ID in a toast, clears the navigation stack, then closes this activity.
     */
    private fun launchAndFinish(conversationId: String?) {
        showToast(conversationId)

        goTo.clearStack()

        finish()
    }

}
