/*
 * Renders SubscriptionPlan rows in a RecyclerView and reports taps back through
 * OnPlanSelectedListener. Each row takes its selected look from plan.selected, so the adapter
 * keeps no selection state of its own, and a change shows only when rows are bound again. Price,
 * duration and the click handler are set only for plans that have a RevenueCat package.
 */
package com.solvetor.chatai.ui.plans

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.SubscriptionPlan
import app.binding.PlanRowBinding
import app.ui.getPeriodLabel

class PlansAdapter(
    private val items: List<SubscriptionPlan>,
    private val listener: OnPlanSelectedListener
) : RecyclerView.Adapter<PlansAdapter.PlanViewHolder>() {
    interface OnPlanSelectedListener {
        fun onPlanSelected(plan: SubscriptionPlan)
    }

    inner class PlanViewHolder(private val binding: PlanRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(plan: SubscriptionPlan) {
            binding.run {
                // A selected row gets a popup-coloured outline and the filled radio icon; other
                // rows get a transparent stroke and the empty icon.
                card.strokeColor = if (plan.selected) ContextCompat.getColor(root.context, R.color.popup) else Color.TRANSPARENT
                checkIcon.apply {
                    ContextCompat.getDrawable(
                        root.context,
                        if (plan.selected) {
                            R.drawable.img_radio_button_selected
                        } else {
                            R.drawable.img_radio_button_not_selected
                        }
                    ).let { setImageDrawable(it) }
                }

                descText.text = plan.description
                plan.handleTag(root.context, tagText)

                plan.revenueCatPackage?.run {
                    durationText.text = plan.getRenewalPeriod(root.context)
                    // The price string combines the price with the period label. For free-trial
                    // plans it is passed into formatFreeTrialPeriodMessage, whose result becomes
                    // the displayed text.
                    priceText.text = root.context.getString(
                        R.string.price_format,
                        product.price,
                        this@run.product.getPeriodLabel(root.context)
                    ).let {
                        if (plan.has_free_trial)
                            plan.formatFreeTrialPeriodMessage(root.context, product.freeTrialPeriod, it)
                        else
                            it
                    }

                    root.setOnClickListener { onPlanClicked(plan, it) }
                }

            }
        }

        /**
         * Taps on already subscribed plans are ignored. The reported plan is read from items at
         * bindingAdapterPosition, not taken from the bind argument.
         */
        private fun onPlanClicked(plan: SubscriptionPlan, v: View?) {
            if (!plan.subscribed)
                listener.onPlanSelected(items[bindingAdapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = PlanRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)

        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
