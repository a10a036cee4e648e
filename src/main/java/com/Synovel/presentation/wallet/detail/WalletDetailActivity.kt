/*
 * Shows the detail screen for one wallet, chosen by the id and name in the launching intent.
 * handleIntent reads the extras, sets the title and creates the pager adapter, and setupViewPager
 * then attaches that adapter to the pager and tab layout. Both the toolbar item and the
 * empty-state button open search for the current wallet. Tapping the title lists every wallet and
 * starts this activity again for the one picked. An add-operation guide, then a switch-wallet
 * guide, is shown until a stored flag is set, and currency changes are forwarded to pager
 * fragments found by tag.
 */
package com.Synovel.presentation.wallet.detail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.Synovel.R
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.databinding.ActivityWalletDetailBinding
import com.Synovel.presentation.search.SearchActionType
import com.Synovel.presentation.search.SearchActivityV2
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFragment
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.Synovel.presentation.wallet.Wallet
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WalletDetailActivity : Hilt_WalletDetailActivity<ActivityWalletDetailBinding>(ActivityWalletDetailBinding::inflate) {

    companion object {
        private const val EXTRA_WALLET_ID = "wallet_id"
        private const val EXTRA_WALLET_NAME = "wallet_name"
    }

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    private lateinit var walletDetailPagerAdapter: WalletDetailPagerAdapter
    /**
     * Stays -1 when the intent carries no id, and that -1 is then passed to the adapter and to
     * search.
     */
    private var walletId: Int = -1
    private var walletName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViewPager because it creates the lateinit adapter that
        // setupViewPager attaches.
        handleIntent(intent)
        setupClickListeners()
        setupViewPager()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent rebuilds the adapter for the new wallet, reattaches it, and forces the
        // non-empty layout until told otherwise.
        handleIntent(intent)
        setupViewPager()
        updateEmptyState(isEmpty = false)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun readIntentExtras(intent: Intent) {
        walletId = intent.getIntExtra(EXTRA_WALLET_ID, -1)
        walletName = intent.getStringExtra(EXTRA_WALLET_NAME) ?: ""
    }

    private fun handleIntent(intent: Intent) {
        readIntentExtras(intent)
        binding.tvWalletTitle.text = walletName

        val overflowIcon: Drawable? = binding.toolbar.overflowIcon
        val pinkColor = ContextCompat.getColor(this, R.color.new_analysis_icon_color)
        // The toolbar may have no overflow icon, in which case no tint is applied.
        overflowIcon?.let {
            DrawableCompat.setTint(overflowIcon, pinkColor)
        }

        // A fresh adapter per intent is what lets onNewIntent switch the pages to another wallet
        // id.
        walletDetailPagerAdapter = WalletDetailPagerAdapter(this, walletId)
    }

    private fun setupClickListeners() {
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_add_operation -> {
                    openSearch()
                    true
                }
                else -> false
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.tvWalletTitle.setOnClickListener {
            showWalletPicker()
        }

        binding.btnAddOperation.setOnClickListener { openSearch() }
    }

    private fun openSearch() {
        startActivity(
            Intent(this, SearchActivityV2::class.java).apply {
                // Reuses this activity's "wallet_id" key, so the search screen receives the id
                // under the same name.
                putExtra(EXTRA_WALLET_ID, walletId)
                putParcelableExtra("extra_search_action_type", SearchActionType.WALLET)
            }
        )
    }

    /**
     * Swaps between the tabs plus pager and the empty layout. Every call also asks for the
     * add-operation guide, which the flag below limits to one attempt per instance.
     */
    fun updateEmptyState(isEmpty: Boolean) = binding.run {
        if (isEmpty) {
            tabLayout.gone()
            vpWalletDetail.gone()
            llEmptyWallet.show()
        } else {
            tabLayout.show()
            vpWalletDetail.show()
            llEmptyWallet.gone()
        }
        showAddOperationGuide()
    }

    private fun setupViewPager() = binding.run {
        vpWalletDetail.adapter = walletDetailPagerAdapter

        // Each tab's title is the second value of the adapter payload at that position, so the
        // payload needs one entry per page.
        TabLayoutMediator(tabLayout, vpWalletDetail) { tab, position ->
            tab.text = walletDetailPagerAdapter.fragmentPayload[position].second
        }.attach()

        vpWalletDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logTabSelected(position)
            }
        })
    }

    private fun logTabSelected(position: Int) {
        // Only positions 0, 1 and 2 log an event, and any other position logs nothing.
        when (position) {
            0 -> AnalyticsHelper.logEvent("wallet_detail_status")
            1 -> AnalyticsHelper.logEvent("wallet_detail_operations_history")
            2 -> AnalyticsHelper.logEvent("wallet_detail_analyzes")
        }
    }

    /**
     * Kept in memory only, so a recreated activity starts at false and relies on the stored flag
     * instead.
     */
    private var isAddOperationGuideShown: Boolean = false

    private fun showAddOperationGuide() {
        if (isAddOperationGuideShown) return
        // Set before the coroutine starts, so a second call made while the stored flag is still
        // being read does not launch another guide.
        isAddOperationGuideShown = true
        lifecycleScope.launch {
            if (dataStoreManager.readBoolean("wallet_detail_guide_showed", false)) {
                return@launch
            }
            try {
                // Points at the empty-state button when the empty layout is visible, and at the
                // toolbar's menu item view otherwise.
                val targetView = if (
                    binding.llEmptyWallet.visibility == View.VISIBLE
                ) {
                    binding.btnAddOperation
                } else {
                    binding.toolbar.findViewById<View>(R.id.menu_add_operation)
                }
                Wallet.getDefaultShowcaseBuilder(this@WalletDetailActivity)
                    .setTargetView(targetView)
                    .setTitle(getString(R.string.wallet_detail_add_operation_guide_title))
                    .setContent(getString(R.string.wallet_detail_add_operation_guide_content))
                    .setOnDismiss { showSwitchWalletGuide() }
                    .show()

                // Saved only after show() returns. If building or showing throws, the flag stays
                // unset and a later instance tries again.
                dataStoreManager.saveBoolean("wallet_detail_guide_showed", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Has no flag of its own and runs only from the first guide's dismiss callback.
     */
    private fun showSwitchWalletGuide() {
        try {
            Wallet.getDefaultShowcaseBuilder(this@WalletDetailActivity)
                .setTargetView(binding.tvWalletTitle)
                .setTitle(getString(R.string.wallet_detail_switch_wallet_guide_title))
                .setContent(getString(R.string.wallet_detail_switch_wallet_guide_content))
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showWalletPicker() {
        val popupMenu = PopupMenu(this, binding.tvWalletTitle)
        // Each menu item's id is the wallet id, which lets the click handler look the name up
        // again by itemId.
        Wallet.walletsMap.forEach { (id, name) ->
            popupMenu.menu.add(0, id, 0, name)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            val selectedName = Wallet.walletsMap[item.itemId]
            // The name is null if the wallet has left the map since the menu was built, and then
            // nothing is started.
            if (selectedName != null) {
                startActivity(Intent(this, WalletDetailActivity::class.java).apply {
                    putExtra(EXTRA_WALLET_ID, item.itemId)
                    putExtra(EXTRA_WALLET_NAME, selectedName)
                })
            }
            // Returns false even when a wallet was picked.
            false
        }
        popupMenu.show()
    }

    // ViewPager2 tags its page fragments as "f" + item id
    fun notifyCurrencyTypeChanged(currencyType: CurrencyValueType) {
        // Looks up the page fragment tagged "f2", which is an adapter item id of 2. If that page
        // has not been created yet, the lookup yields null and the change is dropped.
        val analyzesFragment = supportFragmentManager.findFragmentByTag("f2")
        if (analyzesFragment is WalletAnalyzesFragment) {
            analyzesFragment.currencyTypeChanged(currencyType)
        }
    }

    fun notifyCurrencyVisibilityChanged(isValueVisible: Boolean) {
        // The operation history page gets only visibility changes, while the analyses page also
        // gets currency type changes.
        val operationHistoryFragment = supportFragmentManager.findFragmentByTag("f1")
        if (operationHistoryFragment is WalletOperationHistoryFragment) {
            operationHistoryFragment.currencyVisibilityChanged(isValueVisible)
        }

        val analyzesFragment = supportFragmentManager.findFragmentByTag("f2")
        if (analyzesFragment is WalletAnalyzesFragment) {
            analyzesFragment.currencyVisibilityChanged(isValueVisible)
        }
    }
}
