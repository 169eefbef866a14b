package catalog

import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.Bot

/**
 * The fixed list of chat bots. Each bot has its own model, which is how a stored conversation
 * finds its bot again; the first is the default for a new chat.
 */
object BotCatalog {
    fun bots(): List<Bot> = listOf(
        Bot(
            name = R.string.bot_swift_name,
            icon = R.drawable.bot_swift,
            color = R.color.bot_swift,
            level = 1,
            shortDesc = R.string.bot_swift_short_desc,
            fullDesc = R.string.bot_swift_full_desc,
            credits = 1,
            model = "gpt-3.5-turbo",
            selected = true
        ),
        Bot(
            name = R.string.bot_sage_name,
            icon = R.drawable.bot_sage,
            color = R.color.bot_sage,
            level = 2,
            shortDesc = R.string.bot_sage_short_desc,
            fullDesc = R.string.bot_sage_full_desc,
            credits = 5,
            model = "gpt-4",
            selected = false
        )
    )
}
