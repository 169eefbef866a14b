/*
 * onCreateView stores the inflated binding in a field, and onViewCreated, which runs after it,
 * reads that field to show the constructor's bot. The binding must therefore exist before any view
 * is filled. Only the shown bot is used, and nothing in the sheet reacts to input.
 */
package app.ui.botdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BotDetailsSheetBinding
import app.navigation.AppNavigator
import com.solvetor.chatai.models.responses.Bot
import javax.inject.Inject

/**
 * A bottom sheet showing one bot: its icon, name and full description.
 */
class BotDetailsDialog(private val bot: Bot) : InjectableBotDetailsDialog() {

    @Inject
    lateinit var goTo: AppNavigator

    private lateinit var binding: BotDetailsSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BotDetailsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setImageResource(bot.icon)
        // bot.name and bot.fullDesc are string resource ids, resolved through the fragment's
        // resources, so this needs the fragment to be attached.
        binding.title.text = getString(bot.name)
        binding.desc.text = getString(bot.fullDesc)
    }
}
