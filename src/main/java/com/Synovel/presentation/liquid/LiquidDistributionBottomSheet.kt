/*
 * A bottom sheet for picking a province and then a district, with two tabs sharing one list
 * adapter. Whenever the tab or the search text changes, the list is rebuilt from the full province
 * or district list, filtered by the current query. Tapping a province stores its id, reports (id,
 * null), clears the search and moves to the district tab. Tapping a district reports (provinceId,
 * districtId) and closes the sheet. updateDistricts swaps in a new district list once the view
 * exists.
 */
package com.Synovel.presentation.liquid

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.common.utils.extension.toLowercaseLocale
import com.Synovel.data.remote.dto.fuel.Districts
import com.Synovel.data.remote.dto.fuel.Provinces
import com.Synovel.databinding.BottomSheetLiquidDistributionBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

/**
 * The no-arg constructor exists for fragment recreation; after recreation provinces, districts and
 * the listener are empty or null, because only the secondary constructor fills them, so such a
 * sheet closes itself.
 */
class LiquidDistributionBottomSheet() : BottomSheetDialogFragment() {

    private var _binding: BottomSheetLiquidDistributionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView; updateDistricts checks _binding
     * first so a late call after teardown is ignored.
     */
    private val binding get() = _binding!!

    private var provinces: List<Provinces> = listOf()
    private var districts: List<Districts> = listOf()

    private val distributionAdapter by lazy { LiquidDistributionAdapter() }

    /**
     * Holds the selected tab position (0 or 1), which the row click handler reads to decide
     * whether a tap picks a province or a district.
     */
    private var currentTabIndex: Int = TabType.PROVINCE.index
    /**
     * One query is shared by both tabs and is not reset on a manual tab switch, so the newly shown
     * tab is filtered by the same text; only selectProvince clears it.
     */
    private var currentSearchQuery: String = ""

    private var currentProvinceId: Int? = null
    private var currentDistrictId: Int? = null

    private var onLiquidDistributionIdsListener: ((Int?, Int?) -> Unit)? = null

    constructor(
        provinces: List<Provinces>,
        districts: List<Districts>,
        onLiquidDistributionIdsListener: (Int?, Int?) -> Unit
    ) : this() {
        this.provinces = provinces
        this.districts = districts
        this.onLiquidDistributionIdsListener = onLiquidDistributionIdsListener
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetLiquidDistributionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (onLiquidDistributionIdsListener == null) return dismiss()
        setupUI()
    }

    private fun setupUI() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        setupRecyclerView()
        setupTabBar()
        setupSearch()
    }

    private fun setupRecyclerView() {
        binding.rvLocation.apply {
            adapter = distributionAdapter
            setHasFixedSize(true)
        }

        // Set before the first data is loaded so that the first holders receive this listener when
        // the adapter creates them.
        distributionAdapter.onLiquidDistributionListener = { id, name ->
            when (currentTabIndex) {
                TabType.PROVINCE.index -> selectProvince(id, name)
                TabType.DISTRICT.index -> selectDistrict(id)
            }
        }

        // İlk yükleme
        val initialData = provinces.toProvinceUIModels(dividerAtIndex = 3)
        // The first load marks the fourth province (index 3) with a divider; with fewer than four
        // provinces no row gets one.
        updateRecyclerView(initialData)
    }

    private fun setupTabBar() {
        binding.tabLayoutLocation.run {
            // Labels start as "Title (first name)", for example "Province (A)" when the first
            // province is named A; an empty list leaves just the title.
            updateTabText(TabType.PROVINCE, provinces.firstOrNull()?.name)
            updateTabText(TabType.DISTRICT, districts.firstOrNull()?.name)

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The tab position is used directly as the index, which matches PROVINCE =
                        // 0 and DISTRICT = 1 in TabType.
                        currentTabIndex = it.position
                        val tabType = TabType.fromIndex(currentTabIndex)
                        updateRecyclerViewForTab(tabType)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    private fun setupSearch() {
        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke refilters the whole list of the current tab from scratch,
                    // not the list already shown.
                    currentSearchQuery = s.toString()
                    val tabType = TabType.fromIndex(currentTabIndex)
                    updateRecyclerViewForTab(tabType)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit
            })

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val tabType = TabType.fromIndex(currentTabIndex)
                    // The hint only follows the tab when the field gains focus, so after a manual
                    // tab switch it can show the other tab's hint until focus returns.
                    hint = getString(
                        when (tabType) {
                            TabType.PROVINCE -> R.string.search_province
                            TabType.DISTRICT -> R.string.search_district
                        }
                    )
                }
            }
        }
    }

    private fun selectProvince(id: Int, name: String) {
        currentProvinceId = id
        updateTabText(TabType.PROVINCE, name)
        binding.etSearch.run {
            // This fires onTextChanged at once, which empties currentSearchQuery and reloads the
            // unfiltered province list while the province tab is still selected, before the switch
            // to districts.
            setText("")
            hint = getString(R.string.search_district)
        }

        // The province choice is reported with a null district id before the tab changes.
        onLiquidDistributionIdsListener?.invoke(id, null)

        // İl seçildikten sonra ilçe sekmesine geç: PROVINCE → DISTRICT
        binding.tabLayoutLocation.getTabAt(TabType.DISTRICT.index)?.select()
    }

    private fun selectDistrict(id: Int) {
        currentDistrictId = id

        // If no province was picked in this sheet, no ids are reported, but the sheet still
        // closes.
        currentProvinceId?.let {
            onLiquidDistributionIdsListener?.invoke(it, id)
        }

        dismiss()
    }

    private fun updateRecyclerViewForTab(tabType: TabType) {
        val updatedData = when (tabType) {
            // The divider index applies to the filtered list, so a query that leaves five matches
            // puts the divider on the fourth match, not on the fourth province overall.
            TabType.PROVINCE -> provinces.filterProvincesByQuery(currentSearchQuery).toProvinceUIModels(3)
            // Districts are mapped without a divider argument.
            TabType.DISTRICT -> districts.filterDistrictsByQuery(currentSearchQuery).toDistrictUIModels()
        }
        updateRecyclerView(updatedData)
    }

    /**
     * Selecting the district tab here runs onTabSelected, which shows districts filtered by the
     * current query; the unfiltered list set at the end then replaces it. If the district tab is
     * already selected, TabLayout reports a reselect instead, and only the final update runs.
     */
    fun updateDistricts(newDistricts: List<Districts>) {
        if (_binding == null) { return }
        districts = newDistricts

        // ÖNCE: Tab seçimini değiştir ve label'ı güncelle
        binding.tabLayoutLocation.run {
            selectTab(getTabAt(TabType.DISTRICT.index))
            updateTabText(TabType.DISTRICT, districts.firstOrNull()?.name)
        }

        // SONRA: District’leri göster
        updateRecyclerView(districts.toDistrictUIModels())
    }

    /**
     * TabLayout içerisindeki PROVINCE ve DISTRICT tablarına,
     * ilin ve ilçenin adını işler.
     * @param tabType PROVINCE veya DISTRICT. Tabın index numarasını belirtir.
     * @param name Seçilen ilin veya ilçenin adını belirtir.
     */
    private fun updateTabText(tabType: TabType, name: String?) {
        // A tab that is missing at this index is skipped silently.
        binding.tabLayoutLocation.getTabAt(tabType.index)?.let {
            it.text = StringBuilder().run {
                append(context?.getString(tabType.titleRes))
                name?.let { name ->
                    append(" ($name)")
                }
                toString()
            }
        }
    }

    private fun updateRecyclerView(data: List<LiquidDistributionLocationUIModel>) {
        distributionAdapter.objects = data
    }

    private fun List<Provinces>.filterProvincesByQuery(query: String): List<Provinces> {
        return if (query.isEmpty()) this else this.filter {
            // Both the name and the query go through toLowercaseLocale before a substring check;
            // an empty query returns the same list without filtering.
            it.name.toLowercaseLocale().contains(query.toLowercaseLocale())
        }
    }

    private fun List<Districts>.filterDistrictsByQuery(query: String): List<Districts> {
        return if (query.isEmpty()) this else this.filter {
            it.name.toLowercaseLocale().contains(query.toLowercaseLocale())
        }
    }

    /**
     * Yalnızca [dividerAtIndex] sırasındaki öğede ayırıcı gösterilir.
     */
    private fun List<Provinces>.toProvinceUIModels(
        dividerAtIndex: Int = -1
    ): List<LiquidDistributionLocationUIModel> = this.mapIndexed { index, province ->
        LiquidDistributionLocationUIModel(
            id = province.id,
            name = province.name,
            isDividerEnabled = index == dividerAtIndex
        )
    }

    private fun List<Districts>.toDistrictUIModels(): List<LiquidDistributionLocationUIModel> = this.map {
        LiquidDistributionLocationUIModel(id = it.id, name = it.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference is what lets updateDistricts detect a destroyed view.
        _binding = null
    }

    private enum class TabType(val index: Int, val titleRes: Int) {
        PROVINCE(0, R.string.province),
        DISTRICT(1, R.string.district);

        companion object {
            /**
             * Any index without a matching entry falls back to PROVINCE.
             */
            fun fromIndex(index: Int): TabType = entries.find { it.index == index } ?: PROVINCE
        }
    }
}
