/*
 * Shows a bottom sheet with a title and a list of BottomSheetContent items, which it takes from
 * constructor fields rather than fragment arguments. When the view is created, onViewCreated sets
 * the title, gives the list to the adapter, attaches the adapter to the RecyclerView, and then
 * sets the adapter's onItemClickListener. A tap passes the Int the adapter reports on to
 * clickedListener and then closes the sheet. safeShow adds the sheet only when no fragment with
 * the same tag is already registered.
 */
package com.Synovel.common.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.Synovel.R
import com.Synovel.databinding.BottomSheetContentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ContentBottomSheet(
    private var title: String = "",
    private var contents: List<BottomSheetContent> = emptyList(),
    private var clickedListener: ((Int) -> Unit)? = null
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val bottomSheetAdapter by lazy { BottomSheetContentAdapter(clickedListener) }

    override fun getTheme(): Int {
        return R.style.InAppSurveySheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        setupRecyclerView()
        adapterClickEvents()
    }

    private fun initialize() {
        binding.title.text = title
        bottomSheetAdapter.setObjects(contents)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = bottomSheetAdapter
    }

    private fun adapterClickEvents() {
        // A tap forwards the value to clickedListener if there is one, and dismisses the sheet
        // either way.
        bottomSheetAdapter.onItemClickListener = {
            clickedListener?.invoke(it)
            dismiss()
        }
    }

    fun safeShow(fragmentManager: FragmentManager) {
        // Returns without showing when a fragment tagged TAG is already in the manager, so
        // repeated calls leave a single sheet.
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        show(fragmentManager, TAG)
    }


    companion object {
        private const val TAG = "ContentBottomSheet"
    }


}
