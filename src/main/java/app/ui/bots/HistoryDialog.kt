package app.ui.bots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.ChangeBotSheetBinding
import app.navigation.AppNavigator
import com.solvetor.chatai.models.responses.Bot
import com.solvetor.chatai.ui.chat.bots.list.BotsAdapter
import com.solvetor.chatai.ui.chat.bots.list.BotsViewModel
import javax.inject.Inject

/**
 * A bottom sheet listing the bots with the current one marked. A tap makes the bot the chat's bot
 * and closes the sheet; a long press asks the listener to show the bot's details.
 */
class HistoryDialog(
    private val bot: Bot,
    private val listener: HistoryListener
) : InjectableHistoryDialog(), BotsAdapter.BotSelectListener {

    @Inject
    lateinit var goTo: AppNavigator

    private lateinit var binding: ChangeBotSheetBinding

    private val viewModel: BotsViewModel by viewModels()

    private val adapter = BotsAdapter(this)

    interface HistoryListener {
        fun showBotDetails(bot: Bot)
        fun selectBot(bot: Bot)
    }

    override fun onBotSelected(bot: Bot) {
        dismiss()
        listener.selectBot(bot)
    }

    override fun onBotDetailsRequested(bot: Bot) {
        listener.showBotDetails(bot)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangeBotSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bots.adapter = adapter
        // listBots reads selectedBot, so it is set first.
        viewModel.selectedBot = bot
        adapter.submitList(viewModel.listBots())
    }
}
