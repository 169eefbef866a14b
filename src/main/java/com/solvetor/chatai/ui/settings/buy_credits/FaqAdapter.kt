/*
 * Shows a fixed list of FAQ entries as rows that together look like one rounded block. The first
 * row rounds its top corners, the last row its bottom corners, a lone row all four, and middle
 * rows none. A tap on a row hands the listener that row's entry and the row's title view.
 */
package com.solvetor.chatai.ui.settings.buy_credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowFaqBinding
import app.ui.getDimensionPx
import com.google.android.material.shape.CornerFamily
import com.google.android.material.textview.MaterialTextView
import com.solvetor.chatai.R
import com.solvetor.chatai.models.responses.FAQ

class FaqAdapter(
	private val items: List<FAQ>,
	private val listener: OnFaqClickListener,
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

	interface OnFaqClickListener {
		fun onFaqClicked(faq: FAQ, title: MaterialTextView)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
		FaqViewHolder(RowFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

	override fun getItemCount(): Int = items.size

	override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
		holder.bind(items[position])
	}

	inner class FaqViewHolder(
		private val binding: RowFaqBinding,
	) : RecyclerView.ViewHolder(binding.root) {

		/**
		 * Corner radius in pixels, read once per holder from the m32 dimension and used by every
		 * rounding helper.
		 */
		private val cornerRadius: Float

		init {
			binding.root.setOnClickListener(::onItemClick)
			cornerRadius = getDimensionPx(R.dimen.m32, binding.root.context)
		}

		private fun onItemClick(view: View) {
			// The position is read at click time, so the entry matches the row's current adapter
			// position rather than where it was first bound.
			listener.onFaqClicked(items[bindingAdapterPosition], binding.title)
		}

		/**
		 * Each helper rebuilds from the current shape model, so other shape settings are kept.
		 * Each one sets all four corners, because a recycled holder may still carry another
		 * position's corners.
		 */
		private fun resetCorners() = binding.root.run {
			shapeAppearanceModel = shapeAppearanceModel.toBuilder()
				.setAllCorners(CornerFamily.ROUNDED, 0f)
				.build()
		}

		private fun roundBottomCorners() = binding.root.run {
			shapeAppearanceModel = shapeAppearanceModel.toBuilder()
				.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
				.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
				.setTopLeftCorner(CornerFamily.ROUNDED, 0f)
				.setTopRightCorner(CornerFamily.ROUNDED, 0f)
				.build()
		}

		private fun roundAllCorners() = binding.root.run {
			shapeAppearanceModel = shapeAppearanceModel.toBuilder()
				.setAllCorners(CornerFamily.ROUNDED, cornerRadius)
				.build()
		}

		private fun roundTopCorners() = binding.root.run {
			shapeAppearanceModel = shapeAppearanceModel.toBuilder()
				.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
				.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
				.setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
				.setBottomRightCorner(CornerFamily.ROUNDED, 0f)
				.build()
		}

		fun bind(faq: FAQ) {
			binding.title.text = faq.title

			// itemCount is the outer adapter's count. The single-item case is checked first
			// because position 0 is then both first and last. Example: with 3 items, positions 0,
			// 1 and 2 get top, no and bottom rounding.
			if (itemCount == 1) {
				roundAllCorners()
			} else if (bindingAdapterPosition == 0) {
				roundTopCorners()
			} else if (bindingAdapterPosition == itemCount - 1) {
				roundBottomCorners()
			} else {
				resetCorners()
			}
		}
	}
}
