/*
 * Shows and stores two privacy choices, an age confirmation and an ad consent, each drawn as a
 * pair of checkbox-style text views. On create it loads both saved choices in coroutines, styles
 * the link text, and shows a privacy options button when EMAManager requires it. Taps then go
 * through the same select and set methods. Each select call redraws its pair and saves the choice,
 * so restoring a stored value writes it back again. Refusing the age condition dims and disables
 * the consent pair and forces the consent to disapproved.
 */
package com.Synovel.presentation.privacy_settings

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.Synovel.R
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.leftDrawable
import com.Synovel.databinding.ActivityPrivacySettingsV2Binding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.lordevan.mobile.ads.api.EMAManager

@AndroidEntryPoint
class PrivacySettingsV2Activity : Hilt_PrivacySettingsV2Activity<ActivityPrivacySettingsV2Binding>(ActivityPrivacySettingsV2Binding::inflate) {

    /**
     * Hilt fills this in during super.onCreate, and every coroutine here reads or writes through
     * it, so touching it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the injected store and the binding are both ready.
        setupPrivacy()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.toolbar.run {
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        binding.tvAgeApprove.run {
            setOnClickListener { setAgeConditionApprove() }
        }
        binding.tvAgeDisapprove.run {
            setOnClickListener { setAgeConditionDisapprove() }
        }
        binding.tvApprove.run {
            setOnClickListener { selectApproved() }
        }
        binding.tvDisapprove.run {
            setOnClickListener { selectDisapproved() }
        }
    }

    private fun setupPrivacy() {
        setupPrivacyConsent()
        setupPrivacyAgeConsent()
        setupHyperlinks()
        showPrivacyOptionsIfRequired()
    }

    fun setupPrivacyAgeConsent() {
        lifecycleScope.launch {
            // A stored true restores the approved age state; false runs the disapprove path, which
            // saves false again and sets the consent to "1".
            dataStoreManager.readBoolean("synovel.consent.age").let {
                if (it) {
                    setAgeConditionApprove()
                } else {
                    setAgeConditionDisapprove()
                }
            }
        }
    }

    fun setupPrivacyConsent() {
        lifecycleScope.launch {
            // Any value other than "0" is treated as disapproved and rewritten as "1" under both
            // consent keys by selectDisapproved.
            dataStoreManager.readString("synovel.consent.value").let {
                // "0" marks an approved consent
                if (it == "0") {
                    selectApproved()
                } else {
                    selectDisapproved()
                }
            }
        }
    }

    fun setupHyperlinks() {
        val hyperlinkColor = getColorById(R.color.hyperlink_color)
        // Without LinkMovementMethod the link spans in this text are drawn but do not respond to
        // taps.
        binding.tvPrivacyLinks.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacyLinks.setLinkTextColor(hyperlinkColor)
    }

    fun showPrivacyOptionsIfRequired() {
        // The button keeps its layout visibility unless options are required; only then is it
        // shown and given a listener that opens the form for this activity.
        if (EMAManager.isPrivacyOptionsRequired(this)) {
            binding.btnPrivacyOptions.visibility = View.VISIBLE
            binding.btnPrivacyOptions.setOnClickListener {
                EMAManager.showPrivacyOptionsForm(this)
            }
        }
    }

    fun selectDisapproved() {
        binding.tvDisapprove.run {
            // Inside run, this is tvDisapprove, so it gets the selected icon and tvApprove gets
            // the unselected one.
            updateCheckboxes(selectedTextView = this, unselectedTextView = binding.tvApprove)
        }
        saveDisapprovedPrivacyContent()
    }

    fun selectApproved() {
        binding.tvApprove.run {
            updateCheckboxes(selectedTextView = this, unselectedTextView = binding.tvDisapprove)
        }
        saveApprovedPrivacyContent()
    }

    /**
     * Disabled views do not deliver their click listeners, which is how the consent choice is
     * locked while the age condition is refused.
     */
    fun setLinksEnabled(isEnable: Boolean) {
        binding.tvApprove.isEnabled = isEnable
        binding.tvDisapprove.isEnabled = isEnable
    }

    fun setTextColors(color: Int) {
        binding.tvApprove.setTextColor(color)
        binding.tvDisapprove.setTextColor(color)
        binding.tvConsentDescription.setTextColor(color)
    }

    /**
     * Under 18 the consent is disapproved and saved as such, so the stored value matches what is
     * shown.
     */
    fun setAgeConditionDisapprove() {
        // Styling is applied before the forced disapproval, so the consent pair is already dimmed
        // and locked when its icons switch.
        applyDisabledStyle()
        selectDisapproved()
        binding.tvAgeDisapprove.run {
            updateCheckboxes(selectedTextView = this, unselectedTextView = binding.tvAgeApprove)
        }
        lifecycleScope.launch { dataStoreManager.saveBoolean("synovel.consent.age", false) }
    }

    fun setAgeConditionApprove() {
        // Approving age only re-enables the consent pair; the current consent selection and stored
        // value stay as they were.
        applyEnabledStyle()
        binding.tvAgeApprove.run {
            updateCheckboxes(selectedTextView = this, unselectedTextView = binding.tvAgeDisapprove)
        }
        lifecycleScope.launch { dataStoreManager.saveBoolean("synovel.consent.age", true) }
    }

    fun applyEnabledStyle() {
        setTextColors(getColorById(R.color.privacy_setting_text_color))
        setLinksEnabled(true)
    }

    fun applyDisabledStyle() {
        setTextColors(getColorById(R.color.privacy_setting_text_color_with_opacity))
        setLinksEnabled(false)
    }

    /**
     * "synovel.consent.value" and "npa" always hold the same value: "0" when approved, "1" when not.
     */
    fun saveApprovedPrivacyContent() {
        // Both writes run in order in one coroutine tied to the activity lifecycle, so they are
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            dataStoreManager.saveString("synovel.consent.value", "0")
            dataStoreManager.saveString("npa", "0")
        }
    }

    fun saveDisapprovedPrivacyContent() {
        lifecycleScope.launch {
            dataStoreManager.saveString("synovel.consent.value", "1")
            dataStoreManager.saveString("npa", "1")
        }
    }

    /**
     * The selection exists only in these start icons and in the stored values, not in any checked
     * state on the views.
     */
    fun updateCheckboxes(selectedTextView: TextView, unselectedTextView: TextView) {
        selectedTextView.leftDrawable(R.drawable.ic_checkbox_selected)
        unselectedTextView.leftDrawable(R.drawable.ic_checkbox_unselected)
    }
}
