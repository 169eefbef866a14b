/*
 * onCreateView inflates the binding, then onViewCreated labels the voice button from the stored
 * voice setting, hides rename, share and delete when noConversation is true, and wires the four
 * buttons. Each click handler dismisses the sheet before calling the listener, so the listener
 * always acts after the sheet has begun closing. The voice handler also flips and stores the
 * setting before it calls the listener, so the listener receives the new value rather than the old
 * one.
 */
package app.ui.modelpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ChatOptionsSheetBinding
import app.core.PushTokenHandler
import com.solvetor.chatai.R

/**
 * The chat's options sheet: rename, share and delete the conversation, and switch the voice that
 * reads answers aloud. Without a conversation only the voice switch is offered.
 */
class ModelPickerDialog(
    private val noConversation: Boolean,
    private val listener: ModelSelectListener
) : InjectableModelPickerDialog() {

    private lateinit var binding: ChatOptionsSheetBinding

    interface ModelSelectListener {
        fun showVoiceState(enabled: Boolean)
        fun onRenameRequested()
        fun onDeleteRequested()
        fun onShareRequested()
    }

    private fun handleRenameClick(view: View) {
        dismiss()
        listener.onRenameRequested()
    }

    private fun handleShareClick(view: View) {
        dismiss()
        listener.onShareRequested()
    }

    private fun handleDeleteClick(view: View) {
        dismiss()
        listener.onDeleteRequested()
    }

    private fun handleVoiceClick(view: View) {
        // If the stored value is true, enabled becomes false, is saved, and is then passed to
        // showVoiceState. The label is set only in onViewCreated, so only the next sheet shows the
        // change.
        val enabled = !PushTokenHandler.isVoiceEnabled()
        PushTokenHandler.setVoiceEnabled(enabled)
        dismiss()
        listener.showVoiceState(enabled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatOptionsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.botVoiceTxt.text = getString(
            if (PushTokenHandler.isVoiceEnabled()) R.string.voice_on else R.string.voice_off
        )
        // With noConversation true, all three rows are hidden and only the voice button is left.
        binding.renameChat.isVisible = !noConversation
        binding.shareChat.isVisible = !noConversation
        binding.deleteChat.isVisible = !noConversation

        binding.renameChat.setOnClickListener(this::handleRenameClick)
        binding.shareChat.setOnClickListener(this::handleShareClick)
        binding.deleteChat.setOnClickListener(this::handleDeleteClick)
        binding.botVoiceBtn.setOnClickListener(this::handleVoiceClick)
    }
}
