/*
 * Displays one FAQ's title and description, read from the launching intent's "EXTRA_FAQ"
 * parcelable. onCreate only sets the layout. The text is filled after the enter transition
 * completes and a further 200 ms delay, so the fields start empty. If the extra is missing or is
 * not an FAQ, nothing is filled in.
 */
package com.solvetor.chatai.ui.settings.faq

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.solvetor.chatai.models.responses.FAQ
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.binding.FaqDetailsBinding

class FAQDetailsActivity : BaseFaqDetailsActivity() {

    private lateinit var binding: FaqDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaqDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, so
        // the binding is not touched afterwards.
        lifecycleScope.launch {
            delay(200)
            intent.run {
                // On Android 13 (TIRAMISU) and later, the typed overload is used. Older versions
                // use the untyped call with a safe cast, so an extra of the wrong type gives null
                // instead of a crash.
                val faq: FAQ? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra("EXTRA_FAQ", FAQ::class.java)
                    else getParcelableExtra<Parcelable>("EXTRA_FAQ") as? FAQ
                faq?.let {
                    binding.run {
                        titleText.text = it.title
                        subtitleText.text = it.desc
                    }
                }
            }
        }
    }
}
