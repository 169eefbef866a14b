/*
 * Declares the activity-level contract as one abstract type. It combines each screen's injector
 * interface with Hilt's activity component, its view-model factory entry point and its
 * fragment-builder entry point.
 */
package app.di;

import com.solvetor.chatai.ui._base.BaseActivityInjector;
import com.solvetor.chatai.ui.chat.ChatActivityInjector;
import com.solvetor.chatai.ui.main.MainActivityInjector;
import com.solvetor.chatai.ui.onboarding.Onboarding1ActivityInjector;
import com.solvetor.chatai.ui.onboarding.Onboarding2ActivityInjector;
import com.solvetor.chatai.ui.onboarding.Onboarding3ActivityInjector;
import com.solvetor.chatai.ui.plans.PlansActivityInjector;
import com.solvetor.chatai.ui.settings.bot_voice.BotVoiceActivityInjector;
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsActivityInjector;
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionActivityInjector;
import com.solvetor.chatai.ui.settings.faq.FAQActivityInjector;
import com.solvetor.chatai.ui.settings.faq.FAQDetailsActivityInjector;
import com.solvetor.chatai.ui.splash.StartActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ActivityComponentImpl extends this type, so one object per activity answers inject calls for all
 * thirteen listed screen injectors and also supplies the view-model factory and the fragment
 * component builder.
 */
public abstract class ActivityInjector implements
    BaseActivityInjector,
    ChatActivityInjector,
    MainActivityInjector,
    Onboarding1ActivityInjector,
    Onboarding2ActivityInjector,
    Onboarding3ActivityInjector,
    PlansActivityInjector,
    BotVoiceActivityInjector,
    BuyCreditsActivityInjector,
    ChangeSubscriptionActivityInjector,
    FAQActivityInjector,
    FAQDetailsActivityInjector,
    StartActivityInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
