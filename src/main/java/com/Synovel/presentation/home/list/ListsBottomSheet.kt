/*
 * Shows a bottom sheet that lists items in a RecyclerView backed by EditDashboardAdapter, with its
 * data supplied by ListsViewModel. onViewCreated sets up the adapter and its list-click listener,
 * which passes each clicked item to the view model, and then starts collecting the view model's
 * uiState. A Success state replaces the adapter's contents, and a Failure shows a snackbar on the
 * sheet's root view. Every onResume asks the view model for data again, so the list reloads each
 * time the sheet returns to the foreground.
 */
package com.Synovel.presentation.home.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.LinearLayoutManagerWrapper
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.databinding.BottomSheetListBinding
import com.Synovel.presentation.edit_dashboard.EditDashboardAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetListBinding? = null

    /**
     * Non-null access to _binding; it throws if read before onCreateView sets it or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!

    private val viewModel: ListsViewModel by viewModels()

    private val editDashboardAdapter by lazy { EditDashboardAdapter() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Collection starts only after the adapter is attached, so the first Success already has a
        // list to fill.
        collectUIState()
    }

    private fun setupRecyclerView() {
        with(binding.rvEditDashboard) {
            adapter = editDashboardAdapter
            layoutManager =
                LinearLayoutManagerWrapper(requireContext())
        }
        setupAdapterListeners()
    }

    private fun setupAdapterListeners() {

        editDashboardAdapter.setListClickedListener { listItem ->
            viewModel.handleListDrawableClickEvent(listItem)
        }
    }

    private fun collectUIState() {
        collectLatestLifecycleFlow(this, viewModel.uiState) { uiState ->
            when (uiState) {
                is Success -> {
                    editDashboardAdapter.setObjects(uiState.objects)
                }

                is Failure -> {
                    binding.root.showSnackBar(uiState.error)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getPortfolio()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Applies the app's bottom sheet dialog style.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }


}
