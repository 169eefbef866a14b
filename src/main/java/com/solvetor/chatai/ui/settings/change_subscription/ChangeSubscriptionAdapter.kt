/*
 * Shows each subscription plan as a card row and passes taps on non-subscribed plans to the
 * listener. onCreateViewHolder inflates a row, and onBindViewHolder fills it through bind for the
 * plan at that position. The subscribed plan gets a yellow stroke and a selected radio icon.
 * Title, price and click handling depend on whether the plan carries a RevenueCat package.
 */
package com.solvetor.chatai.ui.settings.change_subscription

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlanChangeRowBinding
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.SubscriptionPlan
import app.ui.getPeriodLabel

class ChangeSubscriptionAdapter(
    private val items: List<SubscriptionPlan>,
    private val listener: OnPlanSelectedListener
) : RecyclerView.Adapter<ChangeSubscriptionAdapter.PlanViewHolder>() {

    /**
     * Inner so that the click handler can read the adapter's items list.
     */
    inner class PlanViewHolder(private val binding: PlanChangeRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: SubscriptionPlan) {
            // Both branches set the stroke, so a recycled row drops an earlier highlight.
            binding.card.setStrokeColor(
                if (plan.subscribed)
                    ContextCompat.getColor(binding.root.context, R.color.dark_yellow)
                else
                    Color.TRANSPARENT
            )
            binding.checkIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (plan.subscribed) R.drawable.img_radio_button_selected else R.drawable.img_radio_button_not_selected
                )
            )
            binding.descText.text = plan.description
            binding.root.apply {
                val revenueCatPackage = plan.revenueCatPackage
                // Title, price and the click listener are set only when the plan has a package,
                // and cleared otherwise, so a recycled row keeps none of them; the activity's
                // non-null assertion depends on this.
                if (revenueCatPackage != null) {
                    binding.titleText.text = plan.getRenewalPeriod(context)
                    val price = revenueCatPackage.product.price
                    val period = revenueCatPackage.product.getPeriodLabel(context)
                    // Combines the product's price with its period label through the price_format
                    // string.
                    binding.priceText.text = context.getString(R.string.price_format, price, period)

                    setOnClickListener {
                        // Reads the plan at the row's current adapter position when tapped. Taps
                        // on the already subscribed plan do nothing.
                        if (!plan.subscribed) listener.onPlanSelected(items[bindingAdapterPosition])
                    }
                } else {
                    binding.titleText.text = null
                    binding.priceText.text = null
                    setOnClickListener(null)
                }
            }
        }
    }

    interface OnPlanSelectedListener {
        fun onPlanSelected(plan: SubscriptionPlan)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = PlanChangeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
