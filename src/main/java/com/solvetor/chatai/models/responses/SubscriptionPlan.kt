/*
 * Holds one subscription plan from the server, optionally paired with a RevenueCat Package, and
 * turns its fields into text for display. Period codes in ISO 8601 form, such as "P1W" or "P1M",
 * choose the renewal wording and the tag's style when they come from the package's product. The
 * free-trial method takes its period code as an argument instead. The selected flag and
 * revenueCatPackage are mutable, so the same instance can be changed after it is built. The
 * renewal date and the preselected value come from server fields alone.
 */
package com.solvetor.chatai.models.responses

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.solvetor.chatai.R
import app.ui.reformatDate
import com.revenuecat.purchases.Package

data class SubscriptionPlan(
    val id: String,
    val plan_type: String , // 1 - weekly, 2 - monthly, other - yearly
    val os_type: Int,
    val product_id: String,
    val offering_identifier: String,
    val name: String,
    val description: String,
    val credits: Int,
    val duration: Int,
    val price: String,
    val not_expensive: Boolean,
    val not_expensive_current: Boolean,
    val has_free_trial: Boolean,
    val subscribed: Boolean = false,
    val renews_at: String?,

    var selected: Boolean = false,
    var revenueCatPackage: Package?
) {
    /**
     * Only trials of one to six days or one week produce a message, and any other code such as
     * "P7D" or "P1M" returns an empty string.
     */
    fun formatFreeTrialPeriodMessage(
        context: Context, freeTrialLength: String, price: String
    ): String {
        return when (freeTrialLength) {
            "P1D" -> context.getString(R.string.free_trial_day, price)
            "P2D" -> context.getString(R.string.free_trial_days, 2, price)
            "P3D" -> context.getString(R.string.free_trial_days, 3, price)
            "P4D" -> context.getString(R.string.free_trial_days, 4, price)
            "P5D" -> context.getString(R.string.free_trial_days, 5, price)
            "P6D" -> context.getString(R.string.free_trial_days, 6, price)
            "P1W" -> context.getString(R.string.free_trial_week, price)
            else -> ""
        }
    }

    fun getRenewalPeriod(context: Context): String {
        val period = revenueCatPackage?.product?.subscriptionPeriod
        // The result is an empty string when no package is attached or its product has no period,
        // and a period that is not listed, such as "P2W", also gives an empty string.
        if (revenueCatPackage == null || period == null) return ""
        return when (period) {
            "P4W" -> context.getString(R.string.by_four_weeks)
            "P1M" -> context.getString(R.string.monthly)
            "P3M" -> context.getString(R.string.by_three_months)
            "P6M" -> context.getString(R.string.by_six_months)
            "P1Y" -> context.getString(R.string.yearly)
            "P1W" -> context.getString(R.string.weekly)
            else -> ""
        }
    }

    fun handleTag(context: Context, tag: MaterialTextView) {
        // With no package the tag is left untouched and keeps the background and text it already
        // had.
        val revenueCatPackage = revenueCatPackage ?: return
        // Weekly and monthly plans get their own styles, and every other period, including "P1Y"
        // and "P3M", falls to the best-value style. In all three branches a free trial replaces
        // only the label text and keeps that branch's background.
        when(revenueCatPackage.product.subscriptionPeriod)
        {
            "P1W" ->
            {
                tag.background = ContextCompat.getDrawable(context, R.drawable.shape_tag_most_popular)
                tag.text = context.getString(if (has_free_trial) R.string.free_trial else R.string.most_popular)
            }
            "P1M" ->
            {
                tag.background = ContextCompat.getDrawable(context, R.drawable.shape_tag_free_trial)
                tag.text = context.getString(if (has_free_trial) R.string.free_trial else R.string.most_convenient)
            }
            else ->
            {
                tag.background = ContextCompat.getDrawable(context, R.drawable.shape_tag_best_value)
                tag.text = context.getString(if (has_free_trial) R.string.free_trial else R.string.best_value)
            }
        }
    }

    fun getRenewalDate(): String{
        // When renews_at is null the result is an empty string, and otherwise the timestamp is
        // rewritten as day, full month name and year.
        return renews_at?.reformatDate("yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy") ?: ""
    }

    fun getPreselectedValue(): String{
        // Any plan_type other than "1" or "2", including an empty or unknown value, gives
        // "yearly".
        return when(plan_type)
        {
            "2" -> "monthly"
            "1" -> "weekly"
            else -> "yearly"
        }
    }
}
