/*
 * Shows one wallet's portfolio: a header with the total value and profit in TRY or USD (or
 * masked), and a list of assets that can be searched, sorted and pulled to refresh. User actions
 * such as refresh, search text, sort choice, and the currency and visibility toggles are passed to
 * WalletStatusViewModel, and most screen updates come back as events from its uiState flow. The
 * wallet id is read from the fragment arguments in onViewCreated and reused by every fetch,
 * including the one in onResume, which runs after it. Currency and visibility changes are
 * forwarded to the hosting activity when it is a WalletDetailActivity, and a flag set when
 * transactions arrive makes the list jump to the top on the next adapter update.
 */
package com.Synovel.presentation.wallet.detail.status

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.WalletStateEvent
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.model.CurrencyValueType.TRY
import com.Synovel.common.model.CurrencyValueType.USD
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.color as addColorSpan
import com.Synovel.common.utils.size as addRelativeSizeSpan
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow as collectInFragment
import com.Synovel.common.utils.extension.getColorById as getColorCompat
import com.Synovel.common.utils.extension.getDrawableById as getDrawableCompat
import com.Synovel.common.utils.extension.onActionSearch as setOnSearchAction
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.FragmentWalletStatusBinding
import com.Synovel.domain.model.wallet.PortfolioSummary
import com.Synovel.domain.model.wallet.WalletAsset
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.wallet.detail.WalletDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletStatusFragment :
    Hilt_WalletStatusFragment<FragmentWalletStatusBinding>(FragmentWalletStatusBinding::inflate) {

    // ViewModel
    private val viewModel: WalletStatusViewModel by viewModels()

    // Adapter
    private val walletStatusAdapter by lazy {
        // Created lazily on first use in setupRecyclerView and kept for the fragment's lifetime,
        // so a recreated view reattaches the same adapter instance.
        WalletAssetAdapter()
    }

    // Scroll işlemi için flag
    private var shouldScrollToTop = false

    /**
     * Stays null until onViewCreated reads the arguments, and is passed as is to fetchWalletStatus
     * by both onResume and pull-to-refresh.
     */
    private var walletId: Int? = null

    override fun onResume() {
        super.onResume()

        // Runs each time the fragment comes back to the foreground, so the status is reloaded
        // after returning from the asset detail screen.
        viewModel.fetchWalletStatus(walletId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 when the key is missing, so null here only means there was no
        // arguments bundle at all.
        walletId = arguments?.getInt("walletId")

        // Bileşenleri başlat
        initializeViews()

        // RecyclerView'ı ayarla
        setupRecyclerView()

        // UI durumunu dinle
        collectUIState()

        // Listener
        handleSearchAction()
        handleClickEvents()
    }

    private fun collectUIState() {
        // Every event first stops the refresh spinner, whatever its type, so a pull-to-refresh
        // never stays spinning after the ViewModel answers.
        collectInFragment(viewModel.uiState) { event ->
            hideProgress()

            when (event) {
                // Portföy özeti başarıyla çekildi
                is WalletStateEvent.PortfolioSummaryFetched -> {
                    // isInitial is used as the animate flag, so the header text animates only when
                    // the event marks it as initial.
                    handleWalletHeader(event.summary, event.isInitial)
                    handleWalletsSuccess(event.holdings)
                }

                // Observe transactions
                is WalletStateEvent.TransactionsFetched -> {
                    // The flag is read by the adapter's list-updated listener in
                    // setupRecyclerView, which scrolls to position 0 once and then clears it.
                    walletStatusAdapter.submitList(event.transactions)
                    // Yeni veri geldiğinde scroll flag'ini aktif et
                    shouldScrollToTop = true
                }

                // Observe holdings
                is WalletStateEvent.HoldingsFetched -> {
                    // Holdings reuse the same adapter but do not set the scroll flag, so the list
                    // keeps its current position.
                    walletStatusAdapter.submitList(event.holdings)
                }


                // Failure mesajı
                is Failure -> {
                    // Herhangi bir hata durumunda yenileme durumunu kapat
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Stopping the spinner is repeated here even though hideProgress already did
                    // it for every event.
                    binding.root.showSnackbar(event.error)
                }

                // Varlık görünürlüğü atandı
                is WalletStateEvent.VisibilityChanged -> {
                    (requireActivity() as? WalletDetailActivity)?.notifyCurrencyVisibilityChanged(
                        event.visible
                    )
                }

                // Currency tipi atandı
                is WalletStateEvent.CurrencyValueTypeChanged -> {
                    (requireActivity() as? WalletDetailActivity)?.notifyCurrencyTypeChanged(
                        event.valueType
                    )
                }

                // Sıralama başlığı seçildi.
                is WalletStateEvent.WalletSortFetched -> {
                    // event.name is a string resource id, resolved here to the sort title.
                    binding.tvWalletSort.text = getString(event.name)
                }
            }
        }
    }

    private fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Tıklama olaylarını yönet
     */
    private fun handleClickEvents() {
        // Currency switch
        binding.header.root.setOnClickListener {
            // Any value other than TRY switches to TRY. Only the ViewModel property is set, and
            // the header is redrawn from whatever event the ViewModel emits in response.
            val newValueType = if (viewModel.currentCurrency == TRY) USD else TRY
            viewModel.currentCurrency = newValueType
        }

        binding.header.imgVisibilityToggle.setOnClickListener {
            // Flips the ViewModel flag that handleWalletHeader reads when it decides whether to
            // show or mask the values.
            viewModel.currentValueVisible = !viewModel.currentValueVisible
        }

        binding.tvWalletSort.setOnClickListener {
            // The title is updated locally before sortBy runs, so the label changes even before
            // any WalletSortFetched event arrives.
            ContentBottomSheet(
                title = getString(R.string.sort),
                contents = viewModel.contents,
                clickedListener = { index ->
                    updateSortTitle(index)
                    viewModel.sortBy(index)
                }
            ).safeShow(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Kullanıcı search bar üzerinden search yaptığında tetiklenir.
     */
    private fun handleSearchAction() = with(binding) {
        // Text değişikliklerini dinle (hem yazma hem silme için)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does any work; the other two TextWatcher callbacks are left
            // empty.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // Runs on every edit, including deletions down to an empty field, and always
                // passes the whole current text.
                viewModel.filterWallets(query)
            }
        })

        // The search key only dismisses focus and the keyboard, because filtering already happened
        // as the text changed.
        binding.etSearch.setOnSearchAction {
            etSearch.clearFocus()
            ViewUtils.hideKeyboard(etSearch)
        }
    }

    /**
     * Wallet üst bilgilerini güncelle
     */
    private fun handleWalletHeader(header: PortfolioSummary, animate: Boolean) = with(binding.header) {
        // Visibility and currency come from the ViewModel at draw time, not from the event, so a
        // toggle affects the next header event.
        val valueVisible = viewModel.currentValueVisible
        val currencyType = viewModel.currentCurrency
        if (valueVisible) {

            // The tab is re-synced on every visible redraw so it matches currencyType even after
            // the header area itself was tapped.
            initializeCurrencyTab(currencyType)
            // While values are shown, the icon offers to hide them; the masked branch sets the
            // open eye.
            imgVisibilityToggle.setImageDrawable(
                requireContext().getDrawableCompat(R.drawable.ic_eye_closed)
            )
            val totalValue = if (currencyType == TRY) {
                header.valueTryStr
            } else {
                header.valueUsdStr
            }

            val formattedTotalAssets = SpannableString(totalValue)
            // Sembolün rengini parlak yap
            formattedTotalAssets.addColorSpan(
                requireContext().getColorCompat(R.color.alarm_range),
                0,
                1
            )
            // Sembolün boyutunu ayarla
            formattedTotalAssets.addRelativeSizeSpan(0.7f, 0, 1)
            // With animate false the new value is set without animation.
            tvWalletTotalAssetsValue.setText(
                formattedTotalAssets.toString(),
                animate
            )

            // Kar değeri ve oranı
            val profitValue = if (currencyType == TRY) {
                header.profitTryStr
            } else {
                header.profitUsdStr
            }

            val profitPerc = if (currencyType == TRY) {
                header.profitTryPercentStr
            } else {
                header.profitUsdPercentStr
            }

            // For example, profit "1.200" and percent "3,5" give the label "1.200 (3,5)".
            val formattedProfitLabel = String.format("%s (%s)", profitValue, profitPerc)
            tvWalletChangeValue.setText(formattedProfitLabel, animate)

            // The color follows the profit of the currency being shown.
            val profitAmount = if (currencyType == TRY) header.profitTry else header.profitUsd
            // The color comes from the numeric profit, not the formatted string. Zero, and NaN,
            // which fails both comparisons, fall to the neutral color.
            when {
                profitAmount < 0.0 ->
                    tvWalletChangeValue.setTextColor(
                        requireContext().getColorCompat(R.color.red_decrease)
                    )
                profitAmount > 0.0 ->
                    tvWalletChangeValue.setTextColor(
                        requireContext().getColorCompat(R.color.green_increase)
                    )
                else ->
                    tvWalletChangeValue.setTextColor(
                        requireContext().getColorCompat(R.color.colorChangeZero)
                    )
            }
        } else {
            // *** ile metin gösterilir
            tvWalletTotalAssetsValue.setText("**********", false)
            // Masked placeholders are never animated, so hiding the values takes effect at once.
            tvWalletChangeValue.setText("***** (%**)", false)
            tvWalletChangeValue.setTextColor(
                requireContext().getColorCompat(R.color.twilight_serenity)
            )
            // The open eye is the action for showing the hidden values again.
            imgVisibilityToggle.setImageDrawable(
                requireContext().getDrawableCompat(R.drawable.ic_eye)
            )
        }
    }

    /**
     * Wallet varlık listesini güncelle
     */
    private fun handleWalletsSuccess(walletAssets: List<WalletAsset>) {
        // Başarılı veri geldiğinde yenilemeyi durdur
        binding.swipeRefreshLayout.isRefreshing = false

        // Boş State kontrol et ve göster
        (requireActivity() as? WalletDetailActivity)?.updateEmptyState(walletAssets.isEmpty())

        // An empty result is not submitted to the adapter; only the activity's empty state is told
        // about it.
        if (walletAssets.isNotEmpty()) {
            // Adapter'ı doldur
            walletStatusAdapter.submitList(walletAssets)
        }
    }

    /**
     * Para birimi sekmesini başlat
     */
    private fun initializeCurrencyTab(currentCurrency: CurrencyValueType) {
        // Önceki listener'ı null yap
        binding.header.tabBarCurrency.onTabSelectedListener = null

        // Seçimi ayarla
        val selectedPosition = if (currentCurrency == TRY) 0 else 1
        // The listener is cleared while the position is set, so any callback the tab bar fires for
        // this move reaches no listener and does not write back to the ViewModel.
        binding.header.tabBarCurrency.animateToTab(selectedPosition, true)

        // Yeni listener'ı ata
        binding.header.tabBarCurrency.onTabSelectedListener = { position ->
            val newValueType = when (position) {
                // Only position 1 selects USD; every other position, including unexpected ones,
                // maps to TRY.
                0 -> TRY
                1 -> USD
                else -> TRY
            }
            viewModel.currentCurrency = newValueType
        }
    }

    private fun initializeViews() = with(binding) {
        // Fonts are applied once per view creation; the header text set later keeps these
        // typefaces.
        val fontBold = ResourcesCompat.getFont(requireContext(), R.font.inter_semi_bold)
        val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.inter_regular)
        header.tvWalletTotalAssetsValue.typeface = fontBold
        header.tvWalletChangeValue.typeface = fontRegular
    }

    private fun setupRecyclerView() = with(binding.rvWalletStatus) {
        adapter = walletStatusAdapter
        // Adapter updates are expected not to change the RecyclerView's own size.
        setHasFixedSize(true)

        // SwipeRefresh Layout ayarlarını yap
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh uses the same walletId as onResume, and the spinner is stopped by
            // the next uiState event.
            viewModel.fetchWalletStatus(walletId)
        }

        // Adapter listener'lerini ayarla
        walletStatusAdapter.setOnItemClickListener { assetKey ->
            // Varlık detay sayfasını aç
            val intent = Intent(requireContext(), AssetDetailActivity::class.java).apply {
                // The asset key from the clicked row is passed to AssetDetailActivity under this
                // extra name.
                putExtra("assetDetailAssetKeyParam", assetKey)
            }
            startActivity(intent)
        }
        // Called by the adapter after a list update. The scroll happens only once per
        // TransactionsFetched event, because the flag is cleared right after.
        walletStatusAdapter.setOnListUpdatedListener {
            // İstenmişse listenin başına kaydır
            if (shouldScrollToTop) {
                binding.rvWalletStatus.scrollToPosition(0)
                shouldScrollToTop = false
            }
        }
    }

    /**
     * Başlığı güncelle
     */
    private fun updateSortTitle(index: Int = 1) {
        // getOrNull turns an out-of-range index into null, so an unknown option falls back to the
        // R.string.amount title. The default index is 1.
        val option = viewModel.contents.getOrNull(index)
        val title = option?.title ?: R.string.amount

        binding.tvWalletSort.text = getString(title)
    }

    companion object {
        @JvmStatic
        fun newInstance(walletId: Int): WalletStatusFragment {
            // The key "walletId" written here must match the one read in onViewCreated, or the
            // fetch gets 0.
            val fragment = WalletStatusFragment()
            val bundle = Bundle()
            bundle.putInt("walletId", walletId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
