/*
 * Renders each BotVoice as a row with a radio-button icon and a localized title, and reports taps
 * back through VoiceSelectListener. DiffUtil matches rows by name and rebinds a row only when
 * equals reports that its contents changed. As a result, a resubmitted list with a different
 * selected flag redraws just the affected rows.
 */
package com.solvetor.chatai.ui.settings.bot_voice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowBotVoiceOptionBinding
import com.solvetor.chatai.R
import com.solvetor.chatai.models.BotVoice

class BotVoiceAdapter(private val listener: VoiceSelectListener) :
  ListAdapter<BotVoice, BotVoiceAdapter.VoiceViewHolder>(BotVoiceDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val itemBinding = RowBotVoiceOptionBinding.inflate(inflater, parent, false)
    return VoiceViewHolder(itemBinding)
  }

  override fun onBindViewHolder(holder: VoiceViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  inner class VoiceViewHolder(private val binding: RowBotVoiceOptionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      // Registered once per holder rather than in bind, so recycling a holder never stacks extra
      // listeners.
      itemView.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
      // Looks up the item at click time using the holder's current position, so a reused holder
      // reports the row it shows now rather than the one it first bound.
      listener.onVoiceSelected(getItem(adapterPosition))
    }

    fun bind(botVoice: BotVoice) {
      binding.icon.setImageResource(
        if (botVoice.selected) R.drawable.img_radio_button_selected
        else R.drawable.img_radio_button_not_selected
      )
      // title is a string resource id, resolved with the row's own context.
      binding.title.text = binding.root.context.getString(botVoice.title)
    }
  }

  class BotVoiceDiffCallback : DiffUtil.ItemCallback<BotVoice>() {
    override fun areItemsTheSame(oldItem: BotVoice, newItem: BotVoice): Boolean {
      // Two voices with the same name count as one row, even if their titles differ.
      return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: BotVoice, newItem: BotVoice): Boolean {
      // A change in the selected flag makes this false, which triggers onBindViewHolder for that
      // row.
      return oldItem == newItem
    }
  }

  interface VoiceSelectListener {
    fun onVoiceSelected(botVoice: BotVoice)
  }
}
