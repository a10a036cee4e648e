package com.Synovel.presentation.update_gate

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.UpdateConfigManager
import com.Synovel.common.utils.extension.openPlayStoreApp
import com.Synovel.databinding.FragmentUpdateGateBinding
import com.Synovel.databinding.ItemUpdateFeatureBinding
import com.Synovel.domain.model.UpdateConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the latest version, its features and an optional message, and blocks dismissal when the
 * update is forced.
 */
@AndroidEntryPoint
class UpdateGateFragment : Hilt_UpdateGateFragment<FragmentUpdateGateBinding>(
    FragmentUpdateGateBinding::inflate
) {

    private var updateConfig: UpdateConfig? = null
    private var onDismissListener: (() -> Unit)? = null

    @Inject
    lateinit var updateConfigManager: UpdateConfigManager

    companion object {
        private const val UPDATE_CONFIG_KEY = "update_config"

        fun newInstance(config: UpdateConfig): UpdateGateFragment = 
            UpdateGateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(UPDATE_CONFIG_KEY, config)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before every setup step and before the first logEvent, because each of
        // them reads updateConfig and quietly does nothing while it is null.
        updateConfig = getUpdateConfig()
        logEvent("update_screen_shown") // Log screen shown

        setupUI()
        setupFeatures()
        setupClickListeners()
        setupBackPressHandler()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    private fun getUpdateConfig(): UpdateConfig? {
        // From API 33 the typed getParcelable overload is used; older releases only have the
        // deprecated untyped one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(UPDATE_CONFIG_KEY, UpdateConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(UPDATE_CONFIG_KEY)
        }
    }

    private fun setupUI() {
        binding.apply {
            tvVersionNumber.text = getString(R.string.update_gate_version_format, updateConfig?.latestVersionName ?: "")
            // When there is no config, "Later" stays visible, because only an explicit isForced ==
            // true hides it.
            btnLater.isVisible = updateConfig?.isForced != true

            val messageText = updateConfig?.infoMessage
            tvInfoMessage.isVisible = !messageText.isNullOrBlank()
            tvInfoMessage.text = messageText
        }
    }

    private fun setupFeatures() {
        val features = updateConfig?.updateFeatures ?: emptyList()
        // Old rows are cleared first so that a repeated view creation does not add a second copy
        // of every feature.
        binding.llFeatures.removeAllViews()

        if (features.isEmpty()) {
            binding.cardFeatures.isVisible = false
            return
        }

        binding.cardFeatures.isVisible = true
        features.forEach { feature ->
            val featureBinding = ItemUpdateFeatureBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.llFeatures,
                false
            )
            featureBinding.featureText.text = feature
            binding.llFeatures.addView(featureBinding.root)
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            btnUpdateNow.setOnClickListener { onUpdateClicked(it) }
            btnLater.setOnClickListener { onSkipButtonClicked(it) }
        }
    }

    private fun setupBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A forced update swallows Back: the callback stays enabled, so the press is
                    // consumed and the gate stays up.
                    if (updateConfig?.isForced == true) return
                    onSkipClicked()
                }
            }
        )
    }

    private fun onUpdateClicked(view: View) {
        logEvent("update_button_clicked")
        AnalyticsHelper.logEvent("update_gate_accepted")
        requireContext().openPlayStoreApp()
    }

    private fun onSkipButtonClicked(view: View) {
        onSkipClicked()
    }

    // Stores the skipped version code (if any), then dismisses the gate.
    private fun onSkipClicked() {
        logEvent("update_skipped")
        AnalyticsHelper.logEvent("update_gate_skipped")
        // The coroutine is tied to the fragment's lifecycle, so if the fragment is destroyed
        // before the skipped version is saved, it is never dismissed.
        lifecycleScope.launch {
            updateConfig?.let {
                updateConfigManager.setSkippedUpdateVersion(it.latestVersionCode)
            }
            dismiss()
        }
    }

    private fun dismiss() {
        // The listener runs before the remove transaction is committed, so it sees the gate still
        // attached.
        onDismissListener?.invoke()
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    private fun logEvent(eventName: String) {
        updateConfig?.let {
            // The version code is appended to the event name, e.g. "update_skipped" with code 42
            // becomes "update_skipped_42"; if there is no config, nothing is logged.
            AnalyticsHelper.logEvent("${eventName}_${it.latestVersionCode}")
        }
    }
}
