/*
 * Hosts a tabbed market screen: a ViewPager2 of MarketFragment pages under a TabLayout, plus a row
 * of setting chips (value, price change, currency, category, sector and sort) whose visibility
 * depends on the selected page. Every page change goes through onMarketPageSelected, which records
 * currentPosition, resets the chips and restores per-page sort and category labels from three maps
 * keyed by page index. Chip clicks either open reused bottom sheets or delegate to the currently
 * resumed MarketFragment, and chosen options are pushed into that page's viewModel. On resume,
 * saved currency, value and price-change choices are read from DataStoreManager and shown on the
 * chips.
 */
package com.Synovel.presentation.market

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.Synovel.R
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.constants.CommonConstant
import com.Synovel.common.utils.extension.launchActivity
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.FragmentBaseMarketBinding
import com.Synovel.domain.model.asset_model.AssetSource
import com.Synovel.domain.model.asset_model.StockSector
import com.Synovel.presentation.market.adapter.CurrencyValueType
import com.Synovel.presentation.market.adapter.MarketViewPagerAdapter
import com.Synovel.presentation.search.SearchActivityV2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Preference key strings; saveCurrencySettings and updateSettingsParameters pass the same strings
 * as literals instead of these constants, so a key must change in both places to stay in step.
 */
const val ASSET_VALUE_TYPE_PREF_KEY = "com.synovel.value.type"

const val ASSET_PRICE_CHANGE_PREF_KEY = "com.synovel.price.change"

const val CURRENCY_VALUE_TYPE_PREF_KEY = "com.synovel.currency.value.type"

@AndroidEntryPoint
class BaseMarketFragment :
    BaseFragment<FragmentBaseMarketBinding>(FragmentBaseMarketBinding::inflate) {

    /**
     * Each sheet is created lazily on first use and then reused for the life of this fragment, so
     * a listener set on it once stays in place across later shows.
     */
    private val valueSettingsBottomSheet by lazy { ValueSettingsBottomSheet() }
    private val priceChangeSettingsBottomSheet by lazy { PriceChangeSettingsBottomSheet() }
    private val dashboardOrderBottomSheet by lazy { DashboardOrderBottomSheet() }
    private val marketPagerAdapter by lazy {
        MarketViewPagerAdapter(
            childFragmentManager,
            lifecycle
        )
    }

    /**
     * Index of the page last reported by onPageSelected; it is the key into the maps below
     * whenever a sort, category or sector is chosen.
     */
    private var currentPosition = 0
    /**
     * Per-page choices keyed by page index, so switching tabs restores each page's own sort label
     * and icon and its category label; a page with no entry falls back to the default text or the
     * free market label.
     */
    private val selectedSortTitles = hashMapOf<Int, SortInfo>()
    private val selectedCategoryTitles = hashMapOf<Int, AssetSource?>()
    private val selectedStockSectorTitles = hashMapOf<Int, StockSector?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        setupMarketViewPager()
        handleClickEvents()
    }

    private fun initialize() {
        setupToolbar()
    }

    private fun setupToolbar() {
        // Only the search item is handled; any other item returns false, so the toolbar treats it
        // as not consumed.
        binding.toolBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_search -> {
                    launchActivity<SearchActivityV2>()
                    return@setOnMenuItemClickListener true
                }
                else -> false
            }
        }
    }

    private fun setupMarketViewPager() {
        binding.apply {
            viewPager.adapter = marketPagerAdapter

            // Tab titles come from the market_titles string array
            TabLayoutMediator(tabLayout, viewPager, true, false) { tab, position ->
                tab.text = resources.getStringArray(R.array.market_titles)[position]
            }.attach()

            // Every page change, from a swipe or a tab tap, ends up in onMarketPageSelected.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    onMarketPageSelected(position)
                }
            })
        }
    }

    /**
     * Order matters: currentPosition is set before updateSortSymbol because that method reads the
     * map with it, and the value and currency chips are removed before handleVisibility shows back
     * only those the new page uses, so chips from the previous page never linger.
     */
    private fun onMarketPageSelected(position: Int) {
        this.currentPosition = position
        binding.appBarLayout.setExpanded(true)
        binding.cvValueSettings.remove()
        binding.cvCurrencySettings.remove()
        updateSortSymbol()
        // Falls back to the free_market text when no category was picked on this page.
        binding.tvCategorySettings.text =
            selectedCategoryTitles[position]?.sourceName ?: getString(R.string.free_market)

        // Volume sorting is only offered on the crypto page
        dashboardOrderBottomSheet.setShouldHideVolumeSections(position != 4)
        // The volume flag set just above is read by the sort sheet in its onResume, so it takes
        // effect the next time that sheet is shown.
        handleVisibility(position)

        sendEventLog(position)
    }

    private fun handleClickEvents() {
        // The label flips at once on the main thread, then the new type is saved in a coroutine
        // tied to this fragment's lifecycle.
        binding.cvCurrencySettings.setOnClickListener {
            lifecycleScope.launch {
                val currencyValueType = toggleCurrencySettings()
                saveCurrencySettings(currencyValueType)
            }
        }
        // Category and sector sheets are opened by the current page; if no MarketFragment is
        // resumed the click does nothing.
        binding.cvCategorySettings.setOnClickListener {
            currentFragment()?.showCategoryBottomSheet()
        }
        binding.cvSectorSettings.setOnClickListener {
            currentFragment()?.showStockSectorBottomSheet()
        }
        binding.cvValueSettings.setOnClickListener { showValueSettingsBottomSheet() }
        binding.cvPriceChangeSettings.setOnClickListener { showPriceChangeSettingsBottomSheet() }
        binding.cvSortSettings.setOnClickListener { showSortSettingsBottomSheet() }
    }

    private fun showValueSettingsBottomSheet() {
        // Skips a second show while the sheet is already added, since the FragmentManager throws
        // when the same fragment is added twice.
        if (!valueSettingsBottomSheet.isAdded && !valueSettingsBottomSheet.isVisible) {
            // The listener is set only once; it calls currentFragment() at the moment an option is
            // picked, so the choice goes to whichever page is resumed then.
            if (valueSettingsBottomSheet.updateListener == null) {
                valueSettingsBottomSheet.updateListener = {
                    updateAssetValueText(it.name)
                    currentFragment()?.viewModel?.updateAssetValue(it)
                }
            }
            valueSettingsBottomSheet.show(
                requireActivity().supportFragmentManager,
                valueSettingsBottomSheet.tag
            )
        }
    }

    private fun showPriceChangeSettingsBottomSheet() {
        // Like the other sheets, it is not shown again while it is already added or visible.
        if (priceChangeSettingsBottomSheet.isAdded || priceChangeSettingsBottomSheet.isVisible) return
        // Same one-time listener as the value sheet; the chip text comes from the option's enum
        // name through updatePriceChangeText.
        if (priceChangeSettingsBottomSheet.updateListener == null) {
            priceChangeSettingsBottomSheet.updateListener = {
                updatePriceChangeText(it.name)
                currentFragment()?.viewModel?.updatePriceChange(it)
            }
        }
        priceChangeSettingsBottomSheet.show(
            requireActivity().supportFragmentManager,
            priceChangeSettingsBottomSheet.tag
        )
    }

    private fun showSortSettingsBottomSheet() {
        if (!dashboardOrderBottomSheet.isAdded && !dashboardOrderBottomSheet.isVisible) {
            // The listener is replaced on every show. It stores the shortened title under
            // currentPosition, and drops the icon when the title equals default_text, so the
            // default sort shows no arrow; a pick of "Value Increasing" with its arrow is stored
            // as SortInfo("Value", that arrow).
            dashboardOrderBottomSheet.setOnOrderSelectedListener { orderType, drawable ->
                currentFragment()?.viewModel?.updateAssetOrder(orderType)
                val sortTitle = getOrderTitle(orderType)
                selectedSortTitles[currentPosition] = SortInfo(
                    title = sortTitle,
                    drawable = if (sortTitle == getString(R.string.default_text)) null else drawable
                )
                updateSortSymbol()
            }
            // Fixed tag whose part before the first underscore becomes the prefix of the sheet's
            // analytics event names.
            dashboardOrderBottomSheet.show(requireActivity().supportFragmentManager, "market_tag")
        }
    }

    private fun updateSortSymbol() {
        // With no entry for the page, the icon is cleared to null and the default text is shown.
        val sortInfo = selectedSortTitles[currentPosition]
        val sortTitle = sortInfo?.title ?: getString(R.string.default_text)
        binding.imgSortSymbol.setImageDrawable(sortInfo?.drawable)
        binding.tvSortSettings.text = sortTitle
    }

    /**
     * A title containing the volume string in any case collapses to exactly that string; otherwise
     * only the first word is kept, so "Value Increasing" becomes "Value".
     */
    private fun getOrderTitle(orderType: String): String {
        return if (orderType.contains(getString(R.string.volume), true)) {
            getString(R.string.volume)
        } else {
            orderType.split(" ")[0]
        }
    }

    /**
     * Value and currency chips are only shown here because onMarketPageSelected removed them
     * first, while category and sector chips are both shown and removed here. A page with no
     * branch, such as 3, gets neither the value nor the currency chip.
     */
    private fun handleVisibility(position: Int) {
        when (position) {
            // Currency page
            0 -> {
                binding.cvValueSettings.show()
            }

            // Gold page
            1 -> {
                binding.cvValueSettings.show()
                binding.cvCurrencySettings.show()
            }

            // Stock page
            2 -> {
                binding.cvValueSettings.show()
            }

            // Crypto page
            4 -> {
                binding.cvCurrencySettings.show()
            }

            // Bond page
            8 -> {
                binding.cvValueSettings.show()
            }
        }

        // Currency page and Gold page
        if (position in listOf(0, 1)) {
            binding.cvCategorySettings.show()
        } else {
            binding.cvCategorySettings.remove()
        }

        // Stock page
        if (position == 2) {
            binding.cvSectorSettings.show()
        } else {
            binding.cvSectorSettings.remove()
        }
    }

    /**
     * The label shows the currency the user would switch to, not the active one: when it reads the
     * USD key it becomes the TRY key and USD is returned as the new type, and the reverse
     * otherwise. updateAssetCoinText keeps the same convention when a saved value is loaded.
     */
    internal fun toggleCurrencySettings(): CurrencyValueType {
        return if (binding.tvCurrencySettings.text == CommonConstant.USD_ASSET_KEY) {
            binding.tvCurrencySettings.text = CommonConstant.TRY_ASSET_KEY
            CurrencyValueType.USD
        } else {
            binding.tvCurrencySettings.text = CommonConstant.USD_ASSET_KEY
            CurrencyValueType.TRY
        }
    }

    /**
     * Stores the enum name under the same string that CURRENCY_VALUE_TYPE_PREF_KEY holds.
     */
    internal suspend fun saveCurrencySettings(currencyValueType: CurrencyValueType) {
        dataStoreManager.saveString(
            "com.synovel.currency.value.type",
            currencyValueType.name
        )
    }

    private fun updateSettingsParameters() {
        // Reads on the IO dispatcher and switches to Main before touching views; each update*Text
        // method treats null or an unknown name as its default.
        lifecycleScope.launch(Dispatchers.IO) {
            val coinValueTypeName = dataStoreManager.readString("com.synovel.currency.value.type")
            val assetValueTypeName = dataStoreManager.readString("com.synovel.value.type")
            val assetPriceChangeName = dataStoreManager.readString("com.synovel.price.change")

            withContext(Dispatchers.Main) {
                updateAssetCoinText(coinValueTypeName)
                updateAssetValueText(assetValueTypeName)
                updatePriceChangeText(assetPriceChangeName)
            }
        }
    }

    /**
     * Inverse label: a saved TRY shows the USD key, and anything else, including null or a
     * never-saved value, shows the TRY key.
     */
    internal fun updateAssetCoinText(coinValueTypeName: String?) {
        binding.tvCurrencySettings.text =
            if (coinValueTypeName == CurrencyValueType.TRY.name) {
                CommonConstant.USD_ASSET_KEY
            } else {
                CommonConstant.TRY_ASSET_KEY
            }
    }

    /**
     * Matches the enum names BUYING and SELLING as raw strings; any other value, including null,
     * shows the last-price label.
     */
    internal fun updateAssetValueText(assetValueTypeName: String?) {
        binding.tvValueSettings.text =
            if (assetValueTypeName == "BUYING") {
                getString(R.string.txt_title_buying)
            } else if (assetValueTypeName == "SELLING") {
                getString(R.string.txt_title_selling)
            } else {
                getString(R.string.last)
            }
    }

    internal fun updatePriceChangeText(assetPriceChangeName: String?) {
        // Daily change is the fallback for null or any unrecognised name.
        binding.tvPriceChangeSettings.text = when (assetPriceChangeName) {
            "WEEKLY" -> getString(R.string.weekly_change)
            "MONTHLY" -> getString(R.string.monthly_change)
            "YEARLY" -> getString(R.string.yearly_change)
            else -> getString(R.string.daily_change)
        }
    }

    private fun sendEventLog(position: Int) {
        // Positions not listed log the bare event name market_ with an empty suffix.
        val eventName = when (position) {
            0 -> "currency"
            1 -> "gold"
            3 -> "stock"
            4 -> "crypto_currency"
            5 -> "parity"
            6 -> "commodity"
            7 -> "index"
            8 -> "bond"
            else -> ""
        }
        FirebaseAnalyticsHelper.logEvent("market_$eventName")
    }

    fun scrollToTop() {
        currentFragment()?.scrollToTop()
        binding.appBarLayout.setExpanded(true)
    }

    /**
     * Picking a category resets the visible sort label and icon to the default, and remembers the
     * source for this page so that onMarketPageSelected and getMarketSourceId can restore it.
     */
    fun updateMarketSourceName(assetSource: AssetSource) {
        binding.tvCategorySettings.text = assetSource.sourceName
        binding.tvSortSettings.text = getString(R.string.default_text)
        selectedCategoryTitles[currentPosition] = assetSource
        binding.imgSortSymbol.setImageDrawable(null)
    }

    /**
     * Same steps as updateMarketSourceName, for the stock sector chip.
     */
    fun updateStockSectorName(stockSector: StockSector) {
        binding.tvSectorSettings.text = stockSector.name
        binding.tvSortSettings.text = getString(R.string.default_text)
        selectedStockSectorTitles[currentPosition] = stockSector
        binding.imgSortSymbol.setImageDrawable(null)
    }

    override fun onResume() {
        super.onResume()
        // Expands the app bar without animation each time the screen comes back.
        binding.appBarLayout.setExpanded(true, false)
        updateSettingsParameters()
        // Calls the resumed page's onResume directly, in addition to the FragmentManager's own
        // lifecycle dispatch.
        currentFragment()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to every MarketFragment child, not just the resumed one.
        currentFragments().forEach {
            it?.onPause()
        }
    }

    internal fun currentFragment(): MarketFragment? {
        // Returns the first child fragment in the resumed state, cast to MarketFragment; null when
        // none is resumed or when that child is of another type.
        return childFragmentManager.fragments.firstOrNull { it.isResumed } as? MarketFragment
    }

    private fun currentFragments(): List<MarketFragment?> {
        // This check keeps childFragmentManager from being touched while the fragment is not
        // attached, where accessing it throws.
        return if (isAdded && !isDetached) {
            childFragmentManager.fragments.filterIsInstance<MarketFragment?>()
        } else {
            emptyList()
        }
    }

    /**
     * Returns the chosen source's id for a page, or 99 when no category was picked there.
     */
    fun getMarketSourceId(position: Int) : Int{
        return selectedCategoryTitles[position]?.sourceId ?: 99
    }

    @Inject
    lateinit var dataStoreManager: DataStoreManager
}
