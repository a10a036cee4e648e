/*
 * Bottom sheet listing a title and rows of BottomSheetContent. onViewCreated sets the title and
 * items, attaches the adapter, then wraps the click callback so any row click is reported and the
 * sheet closes. The binding exists from onCreateView until onDestroy.
 */
package com.Synovel.presentation.ipo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.databinding.BottomSheetContentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ContentBottomSheet(
    private val title: String = "",
    private val contents: List<BottomSheetContent> = emptyList(),
    private val clickedListener: ((Int) -> Unit)? = null
) :
    BottomSheetDialogFragment() {

    private var _binding: BottomSheetContentBinding? = null
    /**
     * Reading this before onCreateView or after onDestroy throws, since _binding is null then.
     */
    private val binding get() = _binding!!

    private val bottomSheetAdapter: BottomSheetContentAdapter by lazy {
        BottomSheetContentAdapter(clickedListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        setupRecyclerView()
        adapterClickEvents()
    }

    private fun initialize() {
        binding.tvTitle.text = title
        bottomSheetAdapter.objects = contents
    }

    private fun setupRecyclerView() {
        binding.rvContent.adapter = bottomSheetAdapter
    }

    private fun adapterClickEvents() {
        // Replaces the listener passed to the adapter's constructor. Holders copy it when they are
        // built, so it must be set before rows are first laid out.
        bottomSheetAdapter.onItemClickListener = {
            clickedListener?.invoke(it)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
