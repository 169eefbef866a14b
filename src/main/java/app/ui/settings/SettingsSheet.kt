/*
 * Shows account settings in a full-screen bottom-sheet dialog: remaining credits, the plan, and
 * entries that lead to the paywall, voice, subscription, FAQ, legal pages, store rating and
 * support email. Every screen change goes through the injected navigator. The view model fetches
 * settings on each resume and publishes them through its state flow. onViewCreated collects that
 * flow and routes each state to updateUi, a snackbar, or a toast that ends the activity. onStart
 * forces the sheet expanded and swaps its dim and background as its state changes.
 */
package app.ui.settings

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.BottomSheetSettingsBinding
import app.navigation.AppNavigator
import app.ui.capitalizeFirst
import app.ui.collectLifecycleFlow
import app.ui.getAppVersion
import app.ui.openLink
import app.ui.openStoreListing
import app.ui.sendFeedbackEmail
import app.ui.showSnackbarMessage
import app.ui.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.settings.SettingsResponse
import com.solvetor.chatai.ui.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import javax.inject.Inject

@AndroidEntryPoint
class SettingsSheet : InjectableSettingsSheet() {

    /**
     * Set in onCreateView and read by every later callback, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetSettingsBinding

    private val viewModel : SettingsViewModel by viewModels()

    @Inject
    lateinit var goTo: AppNavigator

    /**
     * Keeps the callback registered at the last onStart so the next start can remove it before
     * adding a new one.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Attached to the title bar, so tapping the title closes the sheet.
     */
    private val onCloseClick: (view: View) -> Unit = {
        dismiss()
    }

    private val onUpgradeClick: (view: View) -> Unit = {
        goTo.openPaywall()
    }

    private val onBotVoiceClick: (view: View) -> Unit = {
        goTo.openBotVoice()
    }

    private val onChangeSubscriptionClick: (view: View) -> Unit = {
        goTo.openChangeSubscription()
    }

    private val onHelpClick: (view: View) -> Unit = {
        goTo.openFaq()
    }

    private val onPrivacyClick: (view: View) -> Unit = {
        requireActivity().openLink("https://publisher.example/privacy-policy/")
    }

    private val onTermsClick: (view: View) -> Unit = {
        requireActivity().openLink("https://publisher.example/terms-conditions/")
    }

    private val onRateUsClick: (view: View) -> Unit = {
        requireActivity().openStoreListing()
    }

    private val onFeedbackClick: (view: View) -> Unit = {
        requireActivity().sendFeedbackEmail()
    }

    /**
     * Renders a loaded response. Credits use the default locale's integer grouping, so 12345 shows
     * as "12,345" in a US locale. The plan line first gets the renewal period. When expired_at is
     * null it is replaced by the capitalized plan type, the description line is filled and the
     * buy-more button is shown.
     */
    private fun updateUi(response: SettingsResponse) {

        val credits = NumberFormat.getIntegerInstance().format(response.subscription.remaining_credits)
        binding.credits.text = getString(R.string.remaining_credits, credits)

        binding.planName.text = response.plan.getRenewalPeriod(requireContext())

        binding.buyMoreBtn.isVisible = response.subscription.expired_at == null
        // Replaces the upgrade listener set in onViewCreated; both open the paywall.
        binding.buyMoreBtn.setOnClickListener(onBuyMoreClick)

        if (response.subscription.expired_at == null) {
            binding.planName.text = response.plan.plan_type.capitalizeFirst()
            binding.creditsDesc.text = response.plan.description
        }
    }

    /**
     * Initialized when the instance is built, so it already exists when updateUi first runs even
     * though it is declared later.
     */
    private val onBuyMoreClick: (view: View) -> Unit = {
        goTo.openPaywall()
    }

    /**
     * Opens home and then finishes the hosting activity, so the sheet goes away with it.
     */
    private fun showToastAndDismiss(message: String?) {
        requireActivity().showToast(message)
        goTo.openHome()
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Requests settings on every resume, so the values are fetched again after returning from a
     * screen opened through the navigator.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getSettings()
    }

    override fun onStart() {
        super.onStart()

        // Assumes the dialog is a BottomSheetDialog that holds the design_bottom_sheet frame;
        // otherwise the cast or the !! throws.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // No dim behind the bottom sheet when fully expanded
                    dialog.window?.setDimAmount(0f)
                    bottomSheet.background = ColorDrawable(
                        ContextCompat.getColor(requireContext(), R.color.bright_white)
                    )
                } else {
                    // Restore dim and shape background in other states
                    dialog.window?.setDimAmount(0.5f)
                    bottomSheet.setBackgroundResource(R.drawable.shape_bottom_sheet)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        // The callback is registered before the state is set, so the forced expansion also removes
        // the dim. The one added at the previous start goes first, so each start leaves one.
        this.bottomSheetCallback?.let(behavior::removeBottomSheetCallback)
        this.bottomSheetCallback = bottomSheetCallback
        behavior.addBottomSheetCallback(bottomSheetCallback)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appVersion.setSubtitleText(requireActivity().getAppVersion())

        binding.titleLayout.setOnClickListener(onCloseClick)
        binding.buyMoreBtn.setOnClickListener(onUpgradeClick)
        binding.botVoice.setOnClickListener(onBotVoiceClick)
        binding.changeSubscription.setOnClickListener(onChangeSubscriptionClick)
        binding.faq.setOnClickListener(onHelpClick)
        binding.privacyPolicy.setOnClickListener(onPrivacyClick)
        binding.termsOfUse.setOnClickListener(onTermsClick)
        binding.rateUs.setOnClickListener(onRateUsClick)
        binding.contactSupport.setOnClickListener(onFeedbackClick)

        // Loading leaves the screen unchanged. Success renders the data, Error shows a snackbar,
        // and PlanRequired leaves the activity.
        collectLifecycleFlow(viewModel.state) { state ->
            when (state) {
                is SettingsViewModel.UiState.Loading -> {
                }

                is SettingsViewModel.UiState.Success -> {
                    updateUi(state.data)
                }

                is SettingsViewModel.UiState.Error -> {
                    // A null message falls back to the generic error string.
                    val msg = state.message ?: getString(R.string.error)
                    binding.root.showSnackbarMessage(msg)
                }

                is SettingsViewModel.UiState.PlanRequired -> {
                    showToastAndDismiss(state.message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the full-screen style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetFullScreen)
    }

}
