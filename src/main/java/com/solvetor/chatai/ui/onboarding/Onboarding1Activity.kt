/*
 * First onboarding screen. It inflates its layout, resets the font scale and, unless an update is
 * required, may show a rate prompt. It then sets two circle views spinning in opposite directions
 * without end and starts three shape views bobbing vertically, out of step with each other. The
 * continue button reads remote config flags to pick the next screen: the second screen if enabled,
 * else the third, else onboarding completes.
 */
package com.solvetor.chatai.ui.onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import app.binding.OnboardingBinding
import app.core.RemoteConfig
import app.navigation.AppNavigator
import app.ui.isUpdateRequired
import app.ui.resetFontScale
import app.ui.showRateUsIfEnabled
import com.solvetor.chatai.R
import javax.inject.Inject
import kotlinx.coroutines.delay

class Onboarding1Activity : InjectableOnboarding1Activity() {

    @Inject
    lateinit var goTo: AppNavigator

    private lateinit var binding: OnboardingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        resetFontScale(resources.configuration)
        // The if has no braces, so only the showRateUsIfEnabled call depends on it. The three
        // strings are passed on as keys as they stand.
        if(!isUpdateRequired())
        showRateUsIfEnabled(
            "should_display_native_rate_on_onboarding",
            "should_display_custom_rate_on_onboarding",
            "rate_app_after_onboarding"
        )

        // startRotationAnimations below calls startAnimation on these same two views. A view runs
        // one such animation at a time, so these XML animations are replaced.
        val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate)
        binding.innerCircleView.startAnimation(rotateAnim)

        val rotateAnimReverse = AnimationUtils.loadAnimation(this, R.anim.rotate_reverse)
        binding.outerCircleView.startAnimation(rotateAnimReverse)

        // One full turn takes 40000 ms. Each bob travels 50 px down in 4000 ms and then back up,
        // so one round trip takes 8 s.
        startRotationAnimations(40000)
        startTranslateAnimations(4000, 50f)
        binding.continueBtn.setOnClickListener(::onNextClick)
    }

    private fun onNextClick(view: View) {
        when {
            // toBoolean() is true only for "true" in any letter case. When both flags are set, the
            // second screen wins, and that screen then checks the third-screen flag itself.
            RemoteConfig.getString("is_second_onboarding_screen_available_android").toBoolean() -> goTo.openSecondOnboarding()
            RemoteConfig.getString("is_third_onboarding_screen_available_android").toBoolean() -> goTo.openThirdOnboarding()
            else -> goTo.completeOnboarding()
        }
    }

    private fun startRotationAnimations(duration: Long) {
        // The pivot is the view's centre, at 0.5 of its own width and height. Stopping at 359
        // rather than 360 avoids drawing the same angle twice when the animation repeats.
        // LinearInterpolator keeps the speed even across repeats, and the outer view runs the same
        // range backwards.
        val rotateAnimation = RotateAnimation(
            0f, 359f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding.innerCircleView.startAnimation(rotateAnimation)

        val rotateAnimationReverse = RotateAnimation(
            359f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding.outerCircleView.startAnimation(rotateAnimationReverse)
    }

    private fun startTranslateAnimations(duration: Long, distance: Float) {
        // Both X deltas are 0, so the view moves only vertically, by absolute pixels. REVERSE
        // brings it back up after each pass, and DecelerateInterpolator slows it toward the end of
        // each pass.
        val triangleAnimation = TranslateAnimation(
            0f, 0f,
            0f, distance
        ).apply {
            this.duration = duration
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            interpolator = DecelerateInterpolator()
        }
        binding.triangleView.startAnimation(triangleAnimation)

        // lifecycleScope cancels this coroutine when the activity is destroyed, so the delayed
        // starts never touch binding afterwards.
        lifecycleScope.launchWhenCreated {
            // With these delays the square starts 800 ms after the triangle and the circle starts
            // 1600 ms after it, keeping the three out of phase.
            delay(800) // Initial delay for staggered effect

            val squareAnimation = TranslateAnimation(
                0f, 0f,
                0f, distance
            ).apply {
                this.duration = duration
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
                interpolator = DecelerateInterpolator()
            }
            binding.squareView.startAnimation(squareAnimation)

            delay(800) // Another staggered delay

            val circleAnimation = TranslateAnimation(
                0f, 0f,
                0f, distance
            ).apply {
                this.duration = duration
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
                interpolator = DecelerateInterpolator()
            }
            binding.circleView.startAnimation(circleAnimation)
        }
    }
}
