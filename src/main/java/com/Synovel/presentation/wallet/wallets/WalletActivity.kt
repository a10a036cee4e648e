/*
 * Shows the user's wallet list with a portfolio summary header and drives creating, renaming and
 * deleting wallets through dialogs that call WalletViewModel. The view model's UI state flow is
 * the single feedback path: success, add, update and failure events close the dialogs, toggle the
 * refresh spinner and redraw the header and list. Currency and balance visibility are read from
 * and written to the view model, so header clicks only change state there. A first-run guide,
 * gated by the persisted "wallets_guide_showed" flag and the in-memory guideShown flag, chains
 * several showcase tooltips, each started from the previous one's dismiss callback.
 */
package com.Synovel.presentation.wallet.wallets

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope

import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.WalletListEvent
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.showcase.DismissType
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SpacingItemDecoration
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.color as setForegroundColorSpan
import com.Synovel.common.utils.size as setRelativeSizeSpan
import com.Synovel.common.utils.font as setTypefaceSpan
import com.Synovel.common.utils.show as visible
import com.Synovel.common.utils.extension.applySoftInputMode
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.getDrawableById as getDrawableCompat
import com.Synovel.common.utils.extension.showLoading as isLoading
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.setLoadingIcon as setDisabledText
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.ActivityWalletBinding
import com.Synovel.databinding.LayoutPopUpAddWalletBinding
import com.Synovel.databinding.LayoutPopUpGenericActionBinding
import com.Synovel.domain.model.wallet.PortfolioModel
import com.Synovel.domain.model.wallet.Summary
import com.Synovel.presentation.search.SearchActionType
import com.Synovel.presentation.search.SearchActivityV2
import com.Synovel.presentation.security.SecuritySettingsActivity
import com.Synovel.presentation.wallet.detail.WalletDetailActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder

import com.Synovel.presentation.wallet.Wallet

import kotlinx.coroutines.launch

import javax.inject.Inject

@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity<ActivityWalletBinding>(ActivityWalletBinding::inflate) {

    /**
     * Filled in by Hilt during super.onCreate, so it is only usable from onCreate onward; it holds
     * the persisted guide flag.
     */
    @Inject
    lateinit var dataStoreManager: DataStoreManager
    /**
     * Activity-scoped view model obtained through the viewModels delegate, so its state outlives
     * configuration changes while this activity is recreated.
     */
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Reference to the most recently opened create/edit dialog; event handlers and onDestroy
     * dismiss it through this reference.
     */
    private var addWalletDialog: AlertDialog? = null
    /**
     * Reference to the delete confirmation dialog, closed when a success or failure event arrives
     * or when its cancel button is tapped.
     */
    private var genericActionDialog: AlertDialog? = null

    private val walletAdapter by lazy { HomeAdapter() }
    private val interBoldTypeface by lazy {
        ResourcesCompat.getFont(this, R.font.inter_bold)
    }
    private val activeAssetColor by lazy {
        ContextCompat.getColor(this, R.color.active_asset)
    }
    /**
     * Guards the guide so that, per activity instance, only the first of setupList's bind callback
     * or showFreshUserGuide gets to start it; the persisted flag then limits it across launches.
     */
    private var guideShown = false

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first so the binding and the injected fields exist before the setup steps touch
        // them.
        super.onCreate(savedInstanceState)
        setupHeader()
        setupList()
        // Collection starts before any fetch so the first WalletsSuccess from onResume is not
        // missed.
        collectUiState()
        bindListeners()
        setupRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing any open dialog keeps it from outliving the activity window it is attached
        // to.
        addWalletDialog?.dismiss()
        genericActionDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        applySoftInputMode()
        // Reloads on every return to the screen, for example after coming back from the detail or
        // search screens, so edits made there are shown.
        walletViewModel.fetchWallets()
    }
    //endregion

    //region Setup
    private fun setupHeader() = with(binding) {
        header.tvWalletTotalAssetsValue.typeface = ResourcesCompat.getFont(this@WalletActivity, R.font.inter_semi_bold)
        header.tvWalletChangeValue.typeface = ResourcesCompat.getFont(this@WalletActivity, R.font.inter_regular)
        tvAddWallet.text = SpannableString(getString(R.string.easily_follow_your_investment_with_wallet)).apply {
            // The bold typeface and colour cover characters 13 to 20 of the localized string, so
            // the highlight depends on that string keeping the same word at those positions.
            setTypefaceSpan(interBoldTypeface, 13, 20)
            setForegroundColorSpan(activeAssetColor, 13, 20)
        }
    }

    private fun setupList() = with(binding.rvWallets) {
        adapter = walletAdapter
        // The list's own size does not depend on its contents, so RecyclerView can skip
        // re-measuring when items change.
        setHasFixedSize(true)
        addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.item_offset)))
        // Routes each row action to a dialog or screen using the wallet id and name passed by the
        // adapter.
        walletAdapter.setOnActionClickListener { id, name, type ->
            when (type) {
                WalletAction.DELETE -> showDeleteDialog(id, name)
                WalletAction.EDIT -> showWalletDialog(true, id, name)
                WalletAction.ADD_OPERATION -> openWalletInSearch(id)
                WalletAction.DETAIL -> openWalletDetail(id, name)
            }
        }
        // Fires when a row is bound, meaning at least one wallet exists; the guide therefore
        // targets the header card rather than the create button.
        walletAdapter.setOnItemBindListener { _ ->
            if (!guideShown) {
                guideShown = true
                lifecycleScope.launch {
                    // The flag is saved before the showcase is shown, so even if showing fails the
                    // guide is not offered again on later launches.
                    if (!dataStoreManager.readBoolean(
                            "wallets_guide_showed",
                            false
                        )
                    ) {
                        dataStoreManager.saveBoolean("wallets_guide_showed", true)
                        try {
                            // Dismissing this first step hands off to showMenuTooltip, which
                            // continues the tooltip chain.
                            Wallet
                                .getDefaultShowcaseBuilder(this@WalletActivity)
                                .setTitle(getString(R.string.tooltip_wallets))
                                .setContent(getString(R.string.tooltip_wallets_description))
                                .setTargetView(binding.header.rootCard)
                                .setOnDismiss { showMenuTooltip() }
                                .show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun setupRefresh() {
        // A pull to refresh only requests data; the spinner is turned off later by
        // renderPortfolios or by the Failure branch.
        binding.swipeRefreshLayout.setOnRefreshListener {
            walletViewModel.fetchWallets()
        }
    }

    private fun setupCurrencyTabs(currency: CurrencyValueType) = with(binding.header.tabBarCurrency) {
        // The listener is detached while the tab is moved in code, so the move cannot feed back
        // into setCurrencyType, and is reattached afterwards.
        onTabSelectedListener = null
        // Tab 0 stands for TRY and tab 1 for USD; every currency other than TRY maps to tab 1.
        animateToTab(if (currency == CurrencyValueType.TRY) 0 else 1, true)
        onTabSelectedListener = { pos ->
            walletViewModel.setCurrencyType(
                when (pos) {
                    // Mirrors the mapping above: position 1 selects USD and any other position
                    // falls back to TRY.
                    1 -> CurrencyValueType.USD
                    else -> CurrencyValueType.TRY
                }
            )
        }
    }
    //endregion

    //region State Collection
    private fun collectUiState() =
        collectLatestLifecycleFlow(walletViewModel.getUiState()) { event ->
            when (event) {
                is WalletListEvent.WalletsSuccess -> {
                    // Closing the delete dialog here is how it disappears after a deletion
                    // succeeds, since the delete click leaves it open.
                    applySoftInputMode()
                    genericActionDialog?.dismiss()
                    renderHeader(event.header, event.shouldAnimate)
                    renderPortfolios(event.portfolios)
                }

                is WalletListEvent.WalletAdded -> {
                    // Closing the dialog and showing the spinner is all that happens here; the
                    // list itself is only redrawn when a later WalletsSuccess arrives.
                    addWalletDialog?.dismiss()
                    binding.swipeRefreshLayout.isRefreshing = true
                }

                is WalletListEvent.WalletUpdated -> {
                    addWalletDialog?.dismiss()
                    binding.swipeRefreshLayout.isRefreshing = true
                }

                is Failure -> {
                    // Any failure resets the whole screen: both dialogs close, the spinner stops
                    // and the error text goes to a snackbar.
                    applySoftInputMode()
                    addWalletDialog?.dismiss()
                    genericActionDialog?.dismiss()
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.root.showSnackbar(message = event.error)
                }
            }
        }

    private fun renderHeader(header: Summary, animated: Boolean) = with(binding.header) {
        // Visibility and currency come from the view model at render time, so a header redraw
        // always reflects the latest toggles.
        val isVisible = walletViewModel.isBalanceVisible()
        val currency = walletViewModel.getCurrencyType()
        if (isVisible) {
            // Tabs are only synced while the balance is shown; in the hidden branch they are left
            // as they were.
            setupCurrencyTabs(currency)
            imgVisibilityToggle.setImageDrawable(getDrawableCompat(R.drawable.ic_eye_closed))
            val value = SpannableString(
                when (currency) {
                    CurrencyValueType.TRY -> header.valueTryStr
                    else -> header.valueUsdStr
                },
            ).apply {
                setForegroundColorSpan(getColor(R.color.alarm_range), 0, 1)
                setRelativeSizeSpan(.7f, 0, 1)
            }
            // The setText call takes an animation flag, passed through from the event, so the
            // value can change with or without animation.
            tvWalletTotalAssetsValue.setText(value.toString(), animated)
            // Gain and its percentage are picked for the same currency as the total; for example
            // gain "+120" and percent "3.5%" become "+120 (3.5%)".
            val gain =
                if (currency == CurrencyValueType.TRY) header.profitTryStr else header.profitUsdStr
            val gainPercent =
                if (currency == CurrencyValueType.TRY) header.profitTryPercentStr else header.profitUsdPercentStr
            tvWalletChangeValue.setText(String.format("%s (%s)", gain, gainPercent), animated)
            tvWalletChangeValue.setTextColor(
                when {
                    // Colour follows the sign of the profit in the displayed currency.
                    (if (currency == CurrencyValueType.TRY) header.profitTry else header.profitUsd) < 0 -> getColor(R.color.red_decrease)
                    (if (currency == CurrencyValueType.TRY) header.profitTry else header.profitUsd) > 0 -> getColor(R.color.green_increase)
                    else -> getColor(R.color.colorChangeZero)
                },
            )
        } else {
            // Masked placeholders replace every figure, are never animated, and use a neutral
            // colour so the sign of the profit is not revealed.
            tvWalletTotalAssetsValue.setText("**********", false)
            tvWalletChangeValue.setText("***** (%**)", false)
            tvWalletChangeValue.setTextColor(getColor(R.color.twilight_serenity))
            imgVisibilityToggle.setImageDrawable(getDrawableCompat(R.drawable.ic_eye))
        }
    }

    private fun renderPortfolios(portfolios: List<PortfolioModel>) = with(binding) {
        // Stops the spinner whichever branch follows, ending both pull to refresh and the spinner
        // started after adding or updating.
        swipeRefreshLayout.isRefreshing = false
        when {
            // With no wallets the list is hidden in favour of the add-wallet prompt, which is
            // where the first-run guide points.
            portfolios.isEmpty() -> {
                clWallets.gone()
                llAddWallet.visible()
                showFreshUserGuide()
            }
            else -> {
                clWallets.visible()
                llAddWallet.gone()
                walletAdapter.submitList(portfolios)
            }
        }
    }

    private fun showFreshUserGuide() {
        // Shares guideShown with the row-bind callback, so a screen that has already started a
        // guide attempt does not start another.
        if (guideShown) return
        guideShown = true
        lifecycleScope.launch {
            // Unlike the row-bind path, this path only reads the persisted flag and does not save
            // it.
            if (dataStoreManager.readBoolean("wallets_guide_showed", false)) return@launch
            try {
                Wallet
                    .getDefaultShowcaseBuilder(this@WalletActivity)
                    .setTitle(getString(R.string.tooltip_wallets))
                    .setContent(getString(R.string.tooltip_wallets_description))
                    .setTargetView(binding.btnCreateWallet)
                    .setDismissType(DismissType.TARGET_VIEW)
                    .setOnDismiss { showWalletDialog() }
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    //endregion

    //region Navigation
    private fun openWalletInSearch(walletId: Int) {
        val intent = Intent(this, SearchActivityV2::class.java).apply {
            // The target screen reads the wallet under "wallet_id" and the reason for opening
            // under "extra_search_action_type".
            putExtra("wallet_id", walletId)
            putParcelableExtra("extra_search_action_type", SearchActionType.WALLET)
        }
        startActivity(intent)
    }

    private fun openWalletDetail(walletId: Int, walletName: String) {
        val intent = Intent(this, WalletDetailActivity::class.java).apply {
            // Both id and name are passed so the detail screen receives the wallet's name along
            // with its id.
            putExtra("wallet_id", walletId)
            putExtra("wallet_name", walletName)
        }
        startActivity(intent)
    }
    //endregion

    //region Listeners
    private fun bindListeners() = with(binding) {
        btnCreateWallet.setOnClickListener {
            showWalletDialog()
        }
        toolbar.setNavigationOnClickListener {
            // Routes through the dispatcher so any registered back callbacks still run.
            onBackPressedDispatcher.onBackPressed()
        }
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Each branch returns true to mark the item handled; unknown items return false.
                R.id.menu_add_wallet -> {
                    showWalletDialog()
                    true
                }
                R.id.menu_security_wallet -> {
                    val intent = Intent(this@WalletActivity, SecuritySettingsActivity::class.java).apply {
                        // The flag tells the security settings screen it was opened from the
                        // wallet screen.
                        putExtra("wallet_open_security_shown_only", true)
                    }
                    startActivity(intent)
                    true
                }
                else -> false
            }
        }
        header.root.setOnClickListener {
            // Tapping anywhere on the header swaps currency: TRY becomes USD, and any other value
            // becomes TRY.
            walletViewModel.setCurrencyType(
                when (walletViewModel.getCurrencyType()) {
                    CurrencyValueType.TRY -> CurrencyValueType.USD
                    else -> CurrencyValueType.TRY
                },
            )
        }
        header.imgVisibilityToggle.setOnClickListener {
            // Flips the stored visibility flag in the view model; this handler does not redraw the
            // header itself.
            walletViewModel.setBalanceVisible(!walletViewModel.isBalanceVisible())
        }
    }
    //endregion

    fun showWalletDialog(
        editing: Boolean = false,
        walletId: Int? = null,
        walletName: String? = null,
    ) {
        // Each call creates a fresh dialog and replaces the stored reference; an earlier dialog is
        // not dismissed here.
        val binding = LayoutPopUpAddWalletBinding.inflate(layoutInflater)
        addWalletDialog = DialogBuilder(this)
            .setView(binding.root)
            .setCancelable(false)
            .show()

        binding.createWalletTitle.text =
            getString(if (editing) R.string.edit_wallet else R.string.create_wallet)
        binding.walletNameLayout.hint =
            getString(if (editing) R.string.wallet_name else R.string.example_wallet_name)
        binding.createWalletButton.text = getString(if (editing) R.string.update else R.string.create)
        // A null name, the default when creating, becomes an empty field.
        binding.walletNameInput.setText(walletName.orEmpty())
        binding.cancelCreateWalletText.setOnClickListener {
            addWalletDialog?.dismiss()
        }
        // The character counter is shown only once the field has text.
        binding.walletNameInput.addTextChangedListener(
            afterTextChanged = { editable ->
                binding.walletNameLayout.isCounterEnabled = editable?.isNotEmpty() == true
            },
        )
        // The hint shows an example name while the field is unfocused and the plain label while
        // typing.
        binding.walletNameInput.setOnFocusChangeListener { _, hasFocus ->
            binding.walletNameLayout.hint = getString(
                if (hasFocus) R.string.wallet_name else R.string.example_wallet_name,
            )
        }
        binding.createWalletButton.setOnClickListener {
            // The button stays disabled and the input locked; nothing here re-enables them, and
            // the dialog is closed by the WalletAdded, WalletUpdated or Failure events.
            binding.createWalletButton.isClickable = false
            lockInput(binding.walletNameInput, binding.walletNameLayout)
            binding.createWalletButton.isLoading(this@WalletActivity)
            if (editing) {
                // In edit mode the update is only sent when an id was supplied.
                walletId?.let {
                    walletViewModel.updateWallet(walletId, binding.walletNameInput.text.toString())
                }
            } else {
                walletViewModel.addWallet(binding.walletNameInput.text.toString())
            }
        }
    }

    fun lockInput(
        binding: TextInputEditText,
        inputLayout: TextInputLayout,
    ) = with(binding) {
        // The focus listener is removed first so the clearFocus below does not swap the hint back.
        onFocusChangeListener = null
        isEnabled = false
        inputLayout.isEnabled = false
        inputLayout.isEndIconVisible = false
        clearFocus()
        binding.hideKeyboard()
    }

    private fun showDeleteDialog(walletId: Int, walletName: String) {
        val binding = LayoutPopUpGenericActionBinding.inflate(layoutInflater)
        genericActionDialog = DialogBuilder(this)
            .setView(binding.root)
            .setCancelable(true)
            .create()
            .apply {
                // The transparent window background lets the layout's own background define the
                // dialog's shape.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }

        // Margins are set after show, once the root has layout params from its parent; the cast
        // assumes those params support margins.
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val margin = resources.getDimensionPixelSize(R.dimen.dialog_margin)
        params.setMargins(margin, margin, margin, margin)
        binding.root.layoutParams = params

        binding.cancelButton.setOnClickListener {
            addWalletDialog?.dismiss()
        }

        with(binding) {
            actionTitle.text = getString(R.string.delete_wallet)
            // The description starts with the wallet name, followed by localized pieces joined in
            // this order.
            actionDescription.text = walletName.run {
                plus(getString(R.string.your_wallet_named))
                    .plus(getString(R.string.space))
                    .plus(getString(R.string.are_sure_to_delete))
            }
            actionButton.text = getString(R.string.delete)
            actionButton.setOnClickListener {
                // After one tap the delete button changes its look and stops taking clicks, so the
                // delete is requested only once.
                actionButton.setDisabledText(
                    this@WalletActivity,
                    ContextCompat.getColor(this@WalletActivity, R.color.white),
                )
                actionButton.isClickable = false
                walletViewModel.deleteWallet(walletId)
            }
            cancelButton.setOnClickListener {
                genericActionDialog?.dismiss()
            }
        }
    }

    //region Tooltip Chain
    private fun showMenuTooltip() {
        try {
            // Looks up the toolbar view for the add-wallet menu item; if it is not found, the
            // chain ends here without a further step.
            val addAssetButton: ImageButton? = binding.toolbar.findViewById(R.id.menu_add_wallet)
            if (addAssetButton != null) {
                Wallet
                    .getDefaultShowcaseBuilder(this)
                    .setTitle(getString(R.string.tooltip_wallets))
                    .setContent(getString(R.string.tooltip_wallets_description))
                    .setTargetView(addAssetButton)
                    .setOnDismiss { showAddAssetTooltip() }
                    .show()
            }
        } catch (e: Exception) {
            // Any exception, including from the lookup, skips this step and continues with the
            // next tooltip.
            showAddAssetTooltip()
        }
    }

    fun showAddAssetTooltip() {
        try {
            val recyclerView = binding.rvWallets
            // Only works if row 0 currently has a bound view holder; otherwise this step shows
            // nothing and the chain ends.
            val firstItem = recyclerView.findViewHolderForAdapterPosition(0)
            firstItem?.itemView?.let { view ->
                Wallet
                    .getDefaultShowcaseBuilder(this)
                    .setTitle(getString(R.string.tooltip_add_asset))
                    .setContent(getString(R.string.tooltip_add_asset_description))
                    .setTargetView(view)
                    .setOnDismiss { showHideWalletTooltip() }
                    .show()
            }
        } catch (e: Exception) {
            // A failure here moves on to the visibility tooltip, so one bad step does not stop the
            // rest of the chain.
            showHideWalletTooltip()
        }
    }

    fun showHideWalletTooltip() {
        try {
            // Points at the eye icon that hides and shows the balance.
            Wallet
                .getDefaultShowcaseBuilder(this)
                .setTitle(getString(R.string.tooltip_hide_wallet))
                .setContent(getString(R.string.tooltip_hide_wallet_description))
                .setTargetView(binding.header.imgVisibilityToggle)
                .setOnDismiss { showAssetTypeTooltip() }
                .show()
        } catch (e: Exception) {
            // The same skip-ahead rule applies, moving on to the final step.
            showAssetTypeTooltip()
        }
    }

    fun showAssetTypeTooltip() {
        try {
            // Last tooltip in the chain, so it sets no dismiss callback.
            Wallet
                .getDefaultShowcaseBuilder(this)
                .setTitle(getString(R.string.tooltip_asset_type))
                .setContent(getString(R.string.tooltip_asset_type_description))
                .setTargetView(binding.header.tvWalletTotalAssetsValue)
                .show()
        } catch (e: Exception) {
            // A failure at the end of the chain is only logged.
            e.printStackTrace()
        }
    }
    //endregion
}
