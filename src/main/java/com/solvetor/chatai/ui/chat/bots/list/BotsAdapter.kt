/*
 * Shows Bot values in a RecyclerView through ListAdapter, which diffs each submitted list and
 * rebinds only the rows that changed. Each holder sets its click handlers once, when it is
 * created, and looks up the bot by its current adapter position at tap time. A holder reused for
 * another row therefore reports that row's bot.
 */
package com.solvetor.chatai.ui.chat.bots.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowBotVoiceOptionBinding
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.Bot

/**
 * Rows of bots: the radio icon marks the selected bot, the title is the bot's name. A tap selects
 * the bot, a long press asks for its details.
 */
class BotsAdapter(private val listener: BotSelectListener) :
    ListAdapter<Bot, BotsAdapter.BotViewHolder>(BotDiffCallback()) {

    interface BotSelectListener {
        fun onBotSelected(bot: Bot)
        fun onBotDetailsRequested(bot: Bot)
    }

    inner class BotViewHolder(private val binding: RowBotVoiceOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener(this::handleClick)
            itemView.setOnLongClickListener(this::handleLongClick)
        }

        private fun handleClick(view: View) {
            listener.onBotSelected(getItem(adapterPosition))
        }

        private fun handleLongClick(view: View): Boolean {
            listener.onBotDetailsRequested(getItem(adapterPosition))
            // Returning true consumes the long press, so no click follows it.
            return true
        }

        fun bind(bot: Bot) {
            binding.icon.setImageResource(
                if (bot.selected) R.drawable.img_radio_button_selected
                else R.drawable.img_radio_button_not_selected
            )
            // bot.name is a string resource id, resolved here in the row's context.
            binding.title.text = binding.root.context.getString(bot.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowBotVoiceOptionBinding.inflate(inflater, parent, false)
        return BotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BotViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BotDiffCallback : DiffUtil.ItemCallback<Bot>() {
        override fun areItemsTheSame(oldItem: Bot, newItem: Bot): Boolean {
            // Rows are matched by name, so two bots with the same name resource are treated as one
            // row.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: Bot, newItem: Bot): Boolean {
            // When Bot's equals reports a difference, the row is rebound with the new icon or
            // title.
            return oldItem == newItem
        }
    }
}
