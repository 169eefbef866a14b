/*
 * A bottom sheet for one Message. The regenerate button returns the message to
 * MessageSelectListener, and the copy button puts the message's response on the clipboard and
 * shows a snackbar.
 */
package com.solvetor.chatai.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvetor.chatai.R
import com.solvetor.chatai.db.Message
import app.binding.AnswerSheetBinding
import app.ui.showSnackbarMessage

class MessageOptionsFragment(
    private val message: Message,
    private val listener: MessageSelectListener
) : BaseBottomSheetFragment() {

    private lateinit var binding: AnswerSheetBinding

    interface MessageSelectListener {
        fun onMessageSelected(message: Message)
    }

    private fun copyResponse(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "answer" is only the clip's label, and the copied text is the response.
        val clip = ClipData.newPlainText("answer", text)
        clipboard.setPrimaryClip(clip)

        binding.root.showSnackbarMessage(getString(R.string.copied_to_clipboard))
    }

    private fun handleSelectClick(view: View) {
        // The sheet closes before the listener runs, so whatever the listener opens is not hidden
        // behind it.
        dismiss()
        listener.onMessageSelected(message)
    }

    private fun handleCopyClick(view: View) {
        dismiss()
        copyResponse(message.response)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The click handlers and the snackbar use this binding, so it has to be assigned here
        // first.
        binding = AnswerSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.regenerateAnswer.setOnClickListener(this::handleSelectClick)
        binding.copyAnswer.setOnClickListener(this::handleCopyClick)
    }
}
