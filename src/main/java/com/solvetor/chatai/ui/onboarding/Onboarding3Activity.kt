/*
 * Last onboarding screen, with the same layout setup and font reset as the others. Back finishes
 * this activity, and continue always completes onboarding without reading any remote flag.
 */
package com.solvetor.chatai.ui.onboarding

import android.os.Bundle
import android.view.View
import app.binding.OnboardingThreeBinding
import app.navigation.AppNavigator
import app.ui.resetFontScale
import javax.inject.Inject

class Onboarding3Activity : InjectableOnboarding3Activity() {

    @Inject
    lateinit var goTo: AppNavigator
    private lateinit var binding: OnboardingThreeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingThreeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        resetFontScale(resources.configuration)

        binding.backBtn.setOnClickListener(::onCloseClick)
        binding.continueBtn.setOnClickListener(::onNextClick)
    }

    /**
     * finish() closes only this screen. The previous onboarding screen appears again if it is
     * still on the back stack.
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onNextClick(view: View) {
        goTo.completeOnboarding()
    }
}
