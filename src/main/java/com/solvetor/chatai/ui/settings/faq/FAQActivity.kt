/*
 * Shows a fixed list of four FAQ entries built from string resources and opens a detail screen
 * when one is tapped. onCreate inflates the binding and sets it as the content view before the
 * adapter is attached to binding.faqList. The activity passes itself to the adapter as the click
 * listener, so taps reach onFaqClicked, which hands the chosen FAQ to the injected navigator.
 */
package com.solvetor.chatai.ui.settings.faq

import android.os.Bundle
import com.google.android.material.textview.MaterialTextView
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.FAQ
import com.solvetor.chatai.ui.settings.buy_credits.FaqAdapter
import app.navigation.AppNavigator
import javax.inject.Inject
import app.binding.FaqBinding

class FAQActivity : BaseFaqActivity(), FaqAdapter.OnFaqClickListener {

    private lateinit var binding: FaqBinding

    /**
     * Field-injected and lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var goTo: AppNavigator

    /* ------------------------------------------------------------------ */
    /* Lifecycle                                                          */
    /* ------------------------------------------------------------------ */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarTitle(R.string.faq)

        /* ---------------------------------------------------------------- */
        /* Static list of FAQs                                              */
        /* ---------------------------------------------------------------- */
        val faqs = listOf(
            FAQ(
                title    = getString(R.string.faq_title_1),
                desc = getString(R.string.faq_subtitle_1)
            ),
            FAQ(
                title    = getString(R.string.faq_title_2),
                desc = getString(R.string.faq_subtitle_2)
            ),
            FAQ(
                title    = getString(R.string.faq_title_3),
                desc = getString(R.string.faq_subtitle_3)
            ),
            FAQ(
                title    = getString(R.string.faq_title_4),
                desc = getString(R.string.faq_subtitle_4)
            )
        )

        // The list is rebuilt on every onCreate, so after a configuration change the titles and
        // descriptions are read again from resources for the current configuration.
        val adapter = FaqAdapter(faqs, this)
        binding.faqList.adapter = adapter
    }

    /**
     * Handles FAQ item click event.
     */
    override fun onFaqClicked(faq: FAQ, view: MaterialTextView) {
        // Only the FAQ data is forwarded; the tapped text view is not used here.
        goTo.openFaqDetails(faq)
    }
}
