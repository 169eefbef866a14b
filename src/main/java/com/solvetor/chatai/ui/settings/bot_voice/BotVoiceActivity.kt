/*
 * Shows a fixed list of four English bot voice options and stores the one the user taps. A tap
 * saves the voice's name through PushTokenHandler, then submits a freshly built list to the
 * adapter, which diffs it against the current one.
 */
package com.solvetor.chatai.ui.settings.bot_voice

import android.os.Bundle
import app.binding.ActivityBotVoiceBinding
import app.core.PushTokenHandler
import com.solvetor.chatai.R
import com.solvetor.chatai.models.BotVoice

class BotVoiceActivity : InjectableBotVoiceActivity(), BotVoiceAdapter.VoiceSelectListener {
  private lateinit var binding: ActivityBotVoiceBinding
  /**
   * Created at construction with this activity as its click listener. It is attached to the
   * RecyclerView only in onCreate.
   */
  private val adapter = BotVoiceAdapter(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBotVoiceBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.voiceOptions.adapter = adapter
    adapter.submitList(botVoices())
  }

  override fun onVoiceSelected(botVoice: BotVoice) {
    PushTokenHandler.saveBotVoice(botVoice.name)
    // Rebuild the list so the selection state reflects the stored voice
    adapter.submitList(botVoices())
  }

  /**
   * Builds new BotVoice objects on each call. The adapter identifies rows by the second argument,
   * so each name must stay unique.
   */
  private fun botVoices(): List<BotVoice> {
    return listOf(
      BotVoice(R.string.american, "en-US-language"),
      BotVoice(R.string.australian, "en-AU-language"),
      BotVoice(R.string.british, "en-GB-language"),
      BotVoice(R.string.indian, "en-IN-language"),
    )
  }
}
