package app.navigation

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.models.responses.FAQ
import com.solvetor.chatai.ui.chat.ChatActivity
import com.solvetor.chatai.ui.main.MainActivity
import com.solvetor.chatai.ui.onboarding.Onboarding1Activity
import com.solvetor.chatai.ui.onboarding.Onboarding2Activity
import com.solvetor.chatai.ui.onboarding.Onboarding3Activity
import com.solvetor.chatai.ui.plans.PlansActivity
import com.solvetor.chatai.ui.settings.bot_voice.BotVoiceActivity
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsActivity
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionActivity
import com.solvetor.chatai.ui.settings.faq.FAQActivity
import com.solvetor.chatai.ui.settings.faq.FAQDetailsActivity

/**
 * Starts the app's screens from the activity it was built for. The graph makes one per activity.
 */
class AppNavigator(private val activity: Activity) {

    private fun open(screen: Class<out Activity>, clearTask: Boolean = false) {
        val intent = Intent(activity, screen)
        // A cleared task leaves the new screen alone in it, so Back leaves the app.
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /** Start, not subscribed: the onboarding screens lead on to the paywall. */
    fun navigateToPaywall() = open(Onboarding1Activity::class.java)

    /** Start, subscribed: home replaces the splash. */
    fun navigateToHome() = open(MainActivity::class.java, clearTask = true)

    fun openSecondOnboarding() = open(Onboarding2Activity::class.java)

    fun openThirdOnboarding() = open(Onboarding3Activity::class.java)

    /** The paywall replaces the onboarding screens. */
    fun completeOnboarding() = open(PlansActivity::class.java, clearTask = true)

    fun openPaywall() = open(PlansActivity::class.java)

    fun openBotVoice() = open(BotVoiceActivity::class.java)

    fun openChangeSubscription() = open(ChangeSubscriptionActivity::class.java)

    fun openFaq() = open(FAQActivity::class.java)

    fun openFaqDetails(faq: FAQ) {
        activity.startActivity(Intent(activity, FAQDetailsActivity::class.java).putExtra("EXTRA_FAQ", faq))
    }

    fun openHome() = open(MainActivity::class.java)

    fun openCredits() = open(BuyCreditsActivity::class.java)

    /** A purchase or restore is done: home replaces everything before it. */
    fun proceed() = open(MainActivity::class.java, clearTask = true)

    fun createNewConversation() = open(ChatActivity::class.java)

    /** The server asks for a plan: the paywall replaces everything before it. */
    fun clearStack() = open(PlansActivity::class.java, clearTask = true)

    /**
     * Opens a chat: [conversation] null starts a new one, and [listen] starts voice input. The
     * pairs are the views shared with the chat screen in the transition.
     */
    fun navigate(listen: Boolean, conversation: Conversation?, vararg pairs: Pair<View, String>) {
        val intent = Intent(activity, ChatActivity::class.java)
            .putExtra("EXTRA_START_LISTENING", listen)
            .putExtra("EXTRA_CHAT", conversation)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
        activity.startActivity(intent, options.toBundle())
    }
}
