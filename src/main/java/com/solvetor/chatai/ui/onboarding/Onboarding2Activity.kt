/*
 * Second onboarding screen. The back button finishes only this activity. The continue button goes
 * to the third screen if its remote flag reads "true", and otherwise completes onboarding.
 */
package com.solvetor.chatai.ui.onboarding

import android.os.Bundle
import android.view.View
import app.binding.OnboardingTwoBinding
import app.core.RemoteConfig
import app.navigation.AppNavigator
import app.ui.resetFontScale
import javax.inject.Inject

class Onboarding2Activity : InjectableOnboarding2Activity() {

    @Inject
    lateinit var goTo: AppNavigator

    private lateinit var binding: OnboardingTwoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        resetFontScale(resources.configuration)

        binding.backBtn.setOnClickListener(::onCloseClick)
        binding.continueBtn.setOnClickListener(::onNextClick)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onNextClick(view: View) {
        when {
            // This is the same flag the first screen checks. Any value other than "true", in any
            // letter case, leads to completeOnboarding.
            RemoteConfig.getString("is_third_onboarding_screen_available_android").toBoolean() -> goTo.openThirdOnboarding()
            else -> goTo.completeOnboarding()
        }
    }
}
