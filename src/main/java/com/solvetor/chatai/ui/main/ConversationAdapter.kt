/*
 * Displays cached conversations in a RecyclerView, matching rows by id and rebinding only rows
 * whose contents changed. Each row shows the relative update time, title and last message, with an
 * icon and background colour taken from the catalog entry whose model matches the conversation.
 * Row taps and scrolling near the end both go to the one listener given at construction. Paging
 * needs attachScrollListener to be called once the RecyclerView has a LinearLayoutManager, and the
 * owner must set canLoadMore to true.
 */
package com.solvetor.chatai.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowChatBinding
import app.ui.parseApiDate
import catalog.BotCatalog
import com.solvetor.chatai.db.Conversation
import time.RelativeTimeFormatter

class ConversationAdapter(private val listener: ConversationClickListener) :
    ListAdapter<Conversation, ConversationAdapter.ConversationViewHolder>(ConversationDiffCallback()) {

    /**
     * Set by the owner; while false, scrolling never asks the listener for more items.
     */
    var canLoadMore = false
    /**
     * How many rows before the end the load is triggered; with 20 items, a last visible position
     * of 13 gives 13 + 7 = 20 ≥ 20, so onLoadMore fires.
     */
    private val visibleThreshold = 7
    private var totalItemCount = 0
    private var lastVisiblePosition = 0

    inner class ConversationViewHolder(private val binding: RowChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val timeFormatter = RelativeTimeFormatter()

        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // A row being removed or replaced has no position.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val conversation = getItem(position)
                listener.onItemClick(conversation, binding.title)
            }
        }

        fun bind(conversation: Conversation) {
            // An unparseable date blanks the label, so a recycled row never keeps a previous
            // conversation's time.
            binding.date.text = conversation.updated_at.parseApiDate()?.let { timeFormatter.format(it) } ?: ""
            binding.title.text = conversation.title
            binding.content.text = conversation.last_message

            // Every conversation's model is expected to be in the catalog; first() throws otherwise
            val bot = BotCatalog.bots().first { it.model == conversation.ai_model }
            binding.iconBackground.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, bot.color))
            binding.icon.setImageResource(bot.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val binding =
            RowChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun attachScrollListener(recyclerView: RecyclerView) {
        // The cast throws if the RecyclerView has no LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = layoutManager.itemCount
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // onScrolled runs on every scroll step, so onLoadMore can be called several times
                // in a row until canLoadMore is cleared or more items arrive.
                if (canLoadMore && lastVisiblePosition + visibleThreshold >= totalItemCount) {
                    listener.onLoadMore()
                }
            }
        })
    }

    interface ConversationClickListener {
        fun onLoadMore()
        fun onItemClick(conversation: Conversation, title: View)
    }

    /**
     * Rows count as the same conversation by id, and their contents as unchanged when equals says
     * so.
     */
    class ConversationDiffCallback : DiffUtil.ItemCallback<Conversation>() {
        override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
            return oldItem == newItem
        }
    }
}
