/*
 * Shows a fixed list of credit packages as RecyclerView rows and passes a tap on a row's price
 * label to the listener, together with that row's item. A row whose item has a purchase package
 * shows that package's price. Each price label is widened to the widest label measured so far.
 * When a wider label appears, a posted full rebind lets rows that were bound earlier take the new
 * width.
 */
package com.solvetor.chatai.ui.settings.buy_credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowCreditsBinding
import com.solvetor.chatai.models.responses.Credits

class CreditsAdapter(
	private val items: List<Credits>,
	private val listener: OnCreditsClickListener,
) : RecyclerView.Adapter<CreditsAdapter.CreditsViewHolder>() {

	interface OnCreditsClickListener {
		fun onCreditsClicked(credits: Credits)
	}

	/**
	 * Widest price label width in pixels seen so far by any holder. It only ever grows and is
	 * shared by all rows.
	 */
	private var maxWidth: Int = 0

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditsViewHolder =
		CreditsViewHolder(
			RowCreditsBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)

	override fun getItemCount(): Int = items.size

	override fun onBindViewHolder(holder: CreditsViewHolder, position: Int) {
		holder.bind(items[position])
	}

	inner class CreditsViewHolder(
		private val binding: RowCreditsBinding,
	) : RecyclerView.ViewHolder(binding.root) {

		init {
			binding.price.setOnClickListener(::onItemClick)
		}

		private fun onItemClick(view: View) {
			listener.onCreditsClicked(items[bindingAdapterPosition])
		}

		private fun remeasure() {
			notifyDataSetChanged()
		}

		fun bind(credits: Credits) {
			credits.revenueCatPackage?.let {
				binding.price.text = it.product.price
				// Zero in both arguments means unspecified measure specs, so measuredWidth is the
				// label's natural width for its current text.
				binding.price.measure(0, 0)

				// Keep all price labels as wide as the widest one seen so far
				val width = binding.price.measuredWidth
				if (width > maxWidth) {
					maxWidth = width
					// Posted rather than called directly, so the rebind of every row runs after
					// the current bind has finished.
					binding.price.post(::remeasure)
				}
				binding.price.width = maxWidth
			}
			binding.title.text = credits.name
			binding.description.text = credits.description
		}
	}
}
