/*
 * Runs a chat screen that shows a conversation's messages, sends typed or spoken questions through
 * ChatViewModel and reads answers aloud with text-to-speech. onCreate sets up the views and starts
 * the TTS engine. It then loads either the conversation passed in the intent or a new chat using
 * the selected bot, and collects three flows from the view model: credits, stored messages and
 * one-off UI events. The bottom sheets and the message adapter it opens call back into this
 * activity, which forwards each choice to the view model or opens another dialog. Voice input runs
 * in two steps: a permission request, then the system recognizer, whose first result fills the
 * input field.
 */
package com.solvetor.chatai.ui.chat

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.binding.ChatBinding
import app.binding.DialogNotEnoughCreditsBinding
import app.binding.DialogRenamepopupBinding
import app.navigation.AppNavigator
import catalog.BotCatalog
import app.ui.botdetails.BotDetailsDialog
import app.ui.bots.HistoryDialog
import app.ui.modelpicker.ModelPickerDialog
import app.core.PushTokenHandler
import app.ui.addTextChangedCallback
import app.ui.capitalizeFirst
import app.ui.collectLifecycleFlow
import app.ui.focusAndShowKeyboard
import app.ui.hideKeyboard
import app.ui.resetFontScale
import app.ui.setProgressVisible
import app.ui.shareText
import app.ui.showBottomSheet
import app.ui.showSnackbar
import app.ui.showSnackbarMessage
import com.solvetor.chatai.R
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.db.Message
import com.solvetor.chatai.models.responses.Bot
import java.util.Locale
import javax.inject.Inject

/**
 * Passes itself as the listener to the message adapter, HistoryDialog, ModelPickerDialog and
 * MessageOptionsFragment, so their choices come back through the override methods below.
 */
class ChatActivity : ChatActivityBase(), MessageOptionsFragment.MessageSelectListener,
    ModelPickerDialog.ModelSelectListener, HistoryDialog.HistoryListener, MessageAdapter.MessageClickListener {

    // Navigation
    @Inject
    lateinit var goTo: AppNavigator

    // Binding
    private lateinit var binding: ChatBinding

    // View Models
    private val viewModel: ChatViewModel by viewModels()

    // Text To Speech
    private lateinit var textToSpeech: TextToSpeech

    // Messages Adapter
    private val messagesAdapter: MessageAdapter = MessageAdapter(this)

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. If permission is denied, only a snackbar appears, so the user has to
     * tap the microphone again.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            startSpeechRecognition()
        } else {
            binding.root.showSnackbar(R.string.record_audio_permission_denied)
        }
    }

    private val speechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val resultArray = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (resultArray != null) {
                    setInputText(resultArray)
                }
            }
        }
    }

    /**
     * Runs each time a non-empty message list arrives. The empty click listener replaces the
     * bot-picker listener that new chats set, so the bot can no longer be changed once messages
     * exist.
     */
    private fun applyInputColors() {
        val icons = ContextCompat.getColor(this, R.color.middle_grey)
        binding.chatBotName.setTextColor(icons)
        binding.chatBotIcon.setColorFilter(icons, PorterDuff.Mode.SRC_IN)
        binding.chatBotLayout.setOnClickListener { } // Prevent clicking
    }

    private fun bindBot(bot: Bot) {
        binding.chatBotIcon.setImageResource(bot.icon)
        binding.chatBotName.text = getString(bot.name)
    }

    private fun setInputText(resultArray: ArrayList<String>) {
        // Uses only the first recognition candidate and discards the rest.
        val text = resultArray[0]
        val capitalized = text.capitalizeFirst()
        binding.questionInput.setText(capitalized)
        binding.questionInput.setSelection(text.length)
    }

    /**
     * Asks for free-form dictation in the device's default locale, sent as a language tag such as
     * "en-US". If no app handles the recognizer intent, launch throws ActivityNotFoundException,
     * which is caught and shown as an error snackbar.
     */
    private fun startSpeechRecognition() {
        val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.start_speaking))
        }
        try {
            speechLauncher.launch(speech)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            binding.root.showSnackbar(R.string.stt_error)
        }
    }

    override fun showBotDetails(bot: Bot) {
        val dialog = BotDetailsDialog(bot)
        dialog.showBottomSheet(this.supportFragmentManager)
    }

    /**
     * The dialog gets the current bot and this activity as its listener, and the chosen bot
     * returns through selectBot.
     */
    private fun showBotPicker() {
        val selectedBot = viewModel.selectedBot
        val dialog = HistoryDialog(selectedBot, this)
        dialog.showBottomSheet(supportFragmentManager)
    }

    override fun selectBot(bot: Bot) {
        viewModel.updateBot(bot)
    }

    private fun showChatOptions() {
        // This is true for a chat that has no stored conversation yet, that is, one not opened
        // from the intent.
        val noConversation = viewModel.conversation == null
        val dialog = ModelPickerDialog(noConversation, this)
        dialog.showBottomSheet(supportFragmentManager)
    }

    /**
     * The icon shows what the next tap will do: hide the keyboard while the input has focus, show
     * it otherwise.
     */
    private fun onInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            binding.keyboardBtn.setImageResource(R.drawable.img_keyboard_hide)
        } else {
            binding.keyboardBtn.setImageResource(R.drawable.img_keyboard_show)
        }
    }

    private fun toggleKeyboard() {
        if (binding.questionInput.hasFocus()) {
            hideKeyboard()
            // Clearing focus fires onInputFocusChanged, which switches the icon back. Without it,
            // the input would keep focus and the next tap would try to hide the keyboard again.
            binding.questionInput.clearFocus()
        } else {
            binding.questionInput.focusAndShowKeyboard()
        }
    }

    private fun sendMessage() {
        // The text is sent untrimmed. The send button blocks empty text but not whitespace-only
        // text, and the field is cleared only later, when a ChatUpdated event arrives.
        val message = binding.questionInput.text.toString()
        viewModel.sendMessage(message)
    }

    private fun openCredits() {
        goTo.openCredits()
    }

    private fun requestAudioPermission() {
        requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * On success, it sets US English and then scans every voice for one whose name equals
     * PushTokenHandler.voiceName(). If none matches, the engine keeps its default voice. If the
     * status is not SUCCESS, nothing is configured.
     */
    private fun onTtsInitialized(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.language = Locale.US
            val voices = textToSpeech.voices
            for (voice in voices) {
                if (voice != null && voice.name == PushTokenHandler.voiceName()) {
                    textToSpeech.voice = voice
                }
            }
        }
    }

    /**
     * Each message adds its question line, then its response and a blank line. For two messages
     * the text starts "Q1\nR1\n\nQ2\nR2\n\n", followed by the share line and the store link. The
     * order follows the adapter's current list.
     */
    private fun shareChat() {
        val builder = StringBuilder()
        val messages = messagesAdapter.currentList
        for (message in messages) {
            builder.append(message.message).append("\n")
            builder.append(message.response).append("\n\n")
        }
        val appName = getString(R.string.app_name)
        builder.append(getString(R.string.share_with, appName)).append("\n")
        builder.append("https://play.google.com/store/apps/details?id=com.solvetor.chatai")
        shareText(builder.toString())
    }

    private fun showNotEnoughCreditsDialog() {
        val dialogBinding = DialogNotEnoughCreditsBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(dialogBinding.root)
        dialogBinding.negativeAction.setOnClickListener { dialog.dismiss() }
        dialogBinding.positiveAction.setOnClickListener {
            goTo.openCredits()
        }
        // A transparent window background leaves only the inflated layout's own drawing visible.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    private fun showRenameDialog() {
        val dialogBinding = DialogRenamepopupBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this).create()
        dialog.setView(dialogBinding.root)
        // Pre-fills the current title, or nothing for an unsaved chat, and selects all of it so
        // typing replaces it.
        dialogBinding.newTitle.setText(viewModel.conversation?.title)
        dialogBinding.newTitle.setSelection(0, dialogBinding.newTitle.length())
        dialogBinding.newTitle.focusAndShowKeyboard()
        // The Done key routes through the positive button's click handler, so both paths apply the
        // same empty check. Returning true consumes every editor action, not only Done.
        dialogBinding.newTitle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialogBinding.positiveAction.performClick()
            }
            true
        }
        dialogBinding.negativeAction.setOnClickListener { dialog.dismiss() }
        dialogBinding.positiveAction.setOnClickListener {
            val inputText = dialogBinding.newTitle.text.toString()
            // Empty input keeps the dialog open with a snackbar. A valid name is sent to the view
            // model, and the new title comes back through the TitleChanged event.
            if (inputText.isNotEmpty()) {
                hideKeyboard()
                dialog.dismiss()
                viewModel.renameConversation(inputText)
            } else {
                binding.root.showSnackbar(R.string.name_cannot_be_empty)
            }
        }
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun showVoiceState(enabled: Boolean) {
        val resourceId = if (enabled) R.string.voice_on else R.string.voice_off
        binding.root.showSnackbar(resourceId)
    }

    override fun onRenameRequested() {
        showRenameDialog()
    }

    override fun onMessageSelected(message: Message) {
        // Asks the view model to produce a fresh response for the chosen message, identified by
        // its id.
        viewModel.regenerateResponse(message.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any later step touches views.
        binding = ChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        resetFontScale(resources.configuration)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationIcon(R.drawable.img_arrow_back)
        // The engine initializes asynchronously, and onTtsInitialized runs once it reports a
        // status.
        textToSpeech = TextToSpeech(this) { onTtsInitialized(it) }
        binding.chatList.adapter = messagesAdapter
        viewModel.getLocalCredits()
        // Bind credits
        collectLifecycleFlow(viewModel.credits) { credits ->
            binding.creditsText.text = credits
        }
        // Start speech recognition or show keyboard
        if (intent.getBooleanExtra("EXTRA_START_LISTENING", false)) {
            startSpeechRecognition()
        } else {
            binding.questionInput.focusAndShowKeyboard()
        }
        // === Setup chat ===
        val conversation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_CHAT", Conversation::class.java)
        } else {
            intent.getParcelableExtra("EXTRA_CHAT") as? Conversation
        }
        if (conversation != null) {
            // Old chat
            viewModel.conversation = conversation
            binding.toolbarTitle.text = conversation.title
            // The catalog must contain a bot whose model equals the conversation's ai_model,
            // otherwise first throws NoSuchElementException.
            val bot = BotCatalog.bots().first { it.model == conversation.ai_model }
            viewModel.updateBot(bot)
            viewModel.getLocalMessages(conversation.id)
        } else {
            // New chat
            val bot = BotCatalog.bots().first { it.selected }
            viewModel.updateBot(bot)
            binding.toolbarTitle.text = getString(R.string.untitled)
            binding.chatBotLayout.setOnClickListener { showBotPicker() }
        }
        // Toolbar Buttons
        binding.toolbarBtn.setOnClickListener { showChatOptions() }
        // Input Text
        binding.questionInput.addTextChangedCallback {
            // The send button is enabled for any non-empty text.
            binding.sendBtn.isEnabled = binding.questionInput.text.toString().isNotEmpty()
        }
        // Input Field
        binding.questionInput.setOnFocusChangeListener { _, hasFocus ->
            onInputFocusChanged(hasFocus)
        }
        // Input Button (keyboard)
        binding.keyboardBtn.setOnClickListener { toggleKeyboard() }
        // Input Button (send)
        binding.sendBtn.isEnabled = false
        binding.sendBtn.setOnClickListener { sendMessage() }
        // Credits Text
        binding.creditsLayout.setOnClickListener { openCredits() }
        // Microphone Button
        binding.microphoneBtn.setOnClickListener { requestAudioPermission() }
        // Message list
        collectLifecycleFlow(viewModel.getRepositoryMessages()) { list ->
            if (list.isNotEmpty()) {
                messagesAdapter.submitList(list)
                binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).height)
                applyInputColors()
            }
        }
        // Called after the message flow is being collected, so the loaded list reaches the
        // adapter.
        viewModel.getMessages()
        // Bind Events
        collectLifecycleFlow(viewModel.getEvents()) { event ->
            when (event) {
                is ChatViewModel.UiEvent.LoadingChanged -> {
                    setProgressVisible(binding.chatProgressBar, event.loading)
                }
                is ChatViewModel.UiEvent.ErrorShown -> {
                    // Falls back to the generic error string when the event carries no message.
                    val error = event.message ?: getString(R.string.error)
                    binding.root.showSnackbarMessage(error)
                }
                is ChatViewModel.UiEvent.TitleChanged -> {
                    binding.toolbarTitle.text = event.title
                }
                is ChatViewModel.UiEvent.ConversationDeleted -> {
                    // Deleting the conversation closes this screen, which is how onDeleteRequested
                    // leaves the chat.
                    finish()
                }
                is ChatViewModel.UiEvent.BotChanged -> {
                    bindBot(event.bot)
                }
                is ChatViewModel.UiEvent.ResponseReady -> {
                    // QUEUE_FLUSH cuts off any speech still playing, so only the latest response
                    // is read.
                    textToSpeech.speak(event.response, TextToSpeech.QUEUE_FLUSH, null, "tts1")
                }
                is ChatViewModel.UiEvent.OutOfCredits -> {
                    showNotEnoughCreditsDialog()
                }
                is ChatViewModel.UiEvent.ChatUpdated -> {
                    // Clearing here, and not in sendMessage, means the typed text stays if the
                    // send fails.
                    binding.questionInput.setText("")
                }
            }
        }
    }

    override fun onDeleteRequested() {
        viewModel.deleteConversation()
    }

    override fun onDestroy() {
        // Releases the TTS engine before the activity is torn down.
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's back arrow arrives as android.R.id.home and is routed to up navigation.
        if (menuItem.itemId == android.R.id.home) {
            onSupportNavigateUp()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        // Stops any speech in progress when the screen leaves the foreground, but keeps the engine
        // for resume.
        textToSpeech.stop()
        super.onPause()
    }

    override fun onShareRequested() {
        shareChat()
    }

    override fun onItemClick(message: Message) {
        // Opens the options sheet for the tapped message, and the user's choice returns through
        // onMessageSelected.
        val fragment = MessageOptionsFragment(message, this)
        fragment.showBottomSheet(supportFragmentManager)
    }
}
