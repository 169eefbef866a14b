/*
 * A settings row that inflates its layout into itself and fills the icon, title and subtitle from
 * attributes of the CustomSettingsOption styleable, with setters for changing text from code. The
 * subtitle becomes visible only when it is set by an attribute or by setSubtitleText.
 */
package com.solvetor.chatai.ui._custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.solvetor.chatai.R
import app.binding.CustomSettingsOptionBinding
import app.core.AppLogger

class CustomSettingsOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Attaching to root makes the layout's views children of this LinearLayout, and this property
     * is declared above init so it exists before applyAttributes runs.
     */
    private val binding: CustomSettingsOptionBinding =
        CustomSettingsOptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attributes: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.CustomSettingsOption)
        // getIndex over indexCount visits only the attributes set in XML, so unset ones keep their
        // layout defaults.
        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.CustomSettingsOption_icon -> binding.icon.setImageDrawable(typedArray.getDrawable(attr))
                R.styleable.CustomSettingsOption_subtitle -> {
                    binding.subtitle.text = typedArray.getString(attr)
                    binding.subtitle.visibility = View.VISIBLE
                }
                R.styleable.CustomSettingsOption_title -> binding.title.text = typedArray.getString(attr)
                else -> AppLogger.log("Unknown attribute for ${CustomSettingsOption::class.java}: $attr")
            }
        }
        typedArray.recycle() // Recycle the array for memory optimization
    }

    fun setSubtitleText(txt: String) {
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.text = txt
    }

    fun setTitleText(txt: String) {
        binding.title.text = txt
    }
}
