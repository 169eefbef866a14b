/*
 * Builds the bot list from the shared catalog, copying each entry with selected set to true only
 * when its name equals selectedBot's name.
 */
package com.solvetor.chatai.ui.chat.bots.list

import androidx.lifecycle.ViewModel
import catalog.BotCatalog
import com.solvetor.chatai.models.responses.Bot
import app.ui.bots.BotRepository

class BotsViewModel(
    private val repository: BotRepository
) : ViewModel() {

    /**
     * Must be assigned before listBots runs, or reading it throws.
     */
    lateinit var selectedBot: Bot

    fun listBots(): List<Bot> {
        return ArrayList<Bot>().apply {
            BotCatalog.bots().onEach { catalogBot ->
                val isSelected = selectedBot.name == catalogBot.name
                add(catalogBot.copy(selected = isSelected))
            }
        }
    }
}
