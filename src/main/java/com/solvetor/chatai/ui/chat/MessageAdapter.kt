/*
 * A RecyclerView ListAdapter that shows each Message as a question and answer row, with
 * MessageDiffCallback deciding which rows change when a new list is submitted. Tapping a row's
 * more button sends the Message at that row's current position to the listener.
 */
package com.solvetor.chatai.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvetor.chatai.db.Message
import app.binding.MessageRowBinding

class MessageAdapter(private val listener: MessageClickListener) :
    ListAdapter<Message, MessageAdapter.MessageViewHolder>(MessageDiffCallback()) {

    interface MessageClickListener {
        fun onItemClick(item: Message)
    }

    inner class MessageViewHolder(private val binding: MessageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The click handler is attached once per holder rather than on every bind.
            binding.answerMoreBtn.setOnClickListener(this::handleItemClick)
        }

        private fun handleItemClick(view: View) {
            // A row being removed or replaced has no position.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The position is read at click time rather than stored at bind, so the item stays
            // correct after rows move.
            val clickedItem = getItem(adapterPosition)
            listener.onItemClick(clickedItem)
        }

        fun bind(item: Message) {
            binding.questionText.text = item.message
            binding.answerText.text = item.response
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MessageRowBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding)
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
            // Rows match by id, so an edited message updates in place instead of being removed and
            // added again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
            // Contents compare with ==, so a row rebinds only when equals reports a difference.
            return oldItem == newItem
        }
    }
}
