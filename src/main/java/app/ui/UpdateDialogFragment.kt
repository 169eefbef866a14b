/*
 * A bottom sheet that offers an optional update. Both buttons dismiss it, and the update button
 * then opens the store listing. The binding is created in onCreateView and wired in onViewCreated.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetAppUpdateBinding

class UpdateDialogFragment : BaseDialogFragment() {
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetAppUpdateBinding

    private fun onLaterClicked(v: View) = dismiss()

    private fun onUpdateClicked(v: View) {
        // The sheet is dismissed first, then the store listing is opened from the hosting
        // activity.
        dismiss()
        requireActivity().openStoreListing()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAppUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(this::onLaterClicked)
        binding.update.setOnClickListener(this::onUpdateClicked)
    }
}
