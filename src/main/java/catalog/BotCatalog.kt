package catalog

import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.Bot

/**
 * The fixed list of chat bots, one per model named in Bot's companion. Each bot has its own
 * model, which is how a stored conversation finds its bot again; the selected one is the default
 * for a new chat.
 */
object BotCatalog {
    fun bots(): List<Bot> = listOf(
        Bot(R.string.bot_carline_name, R.drawable.bot_carline, R.color.bot_carline, 1,
            R.string.bot_carline_short_desc, R.string.bot_carline_full_desc, 1, Bot.carlineModel, true),
        Bot(R.string.bot_bobbie_name, R.drawable.bot_bobbie, R.color.bot_bobbie, 2,
            R.string.bot_bobbie_short_desc, R.string.bot_bobbie_full_desc, 2, Bot.bobbieModel, false),
        Bot(R.string.bot_val_name, R.drawable.bot_val, R.color.bot_val, 3,
            R.string.bot_val_short_desc, R.string.bot_val_full_desc, 3, Bot.valModel, false),
        Bot(R.string.bot_eve_name, R.drawable.bot_eve, R.color.bot_eve, 4,
            R.string.bot_eve_short_desc, R.string.bot_eve_full_desc, 5, Bot.eveModel, false)
    )
}
