/*
 * Shows a wallet's analysis: a list of its assets and one of three charts (allocation pie,
 * category bars or archived value line), picked with a tab bar. onResume asks the view model to
 * fetch the analysis, and collectUIState draws whatever WalletDataEvent comes back: it fills the
 * adapter and draws the chart for the current tab. Changing the tab asks the view model for that
 * chart, and the result comes back as another event. The charts share one area, so every chart
 * handler calls hideAllCharts first. The *Animated flags make each chart animate only on its first
 * draw in this fragment instance.
 */
package com.Synovel.presentation.wallet.detail.analyzes

import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import com.Synovel.R
import com.Synovel.common.base.WalletDataEvent
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow as collectFlow
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.databinding.FragmentWalletAnalyzesBinding
import com.Synovel.domain.model.wallet.WalletArchive
import com.Synovel.presentation.asset_detail.GraphInterval
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.ceil

@AndroidEntryPoint
class WalletAnalyzesFragment : Hilt_WalletAnalyzesFragment<FragmentWalletAnalyzesBinding>(
    FragmentWalletAnalyzesBinding::inflate,
) {

    /**
     * Set in onViewCreated and stays null only if the fragment has no arguments; a Bundle without
     * the key gives 0. onResume comes after onViewCreated, so the first fetch already has the id.
     */
    private var walletId: Int? = null
    /**
     * Used for both X and Y animation of the bar and pie charts and for the line chart's first
     * draw.
     */
    private var animationDuration = 600 // milliseconds

    private val viewModel: WalletAnalyzesViewModel by viewModels()

    private val walletAnalyzesAdapter by lazy {
        WalletAnalyzesAdapter()
    }

    /**
     * Once a flag is set, later redraws of that chart skip the animation, so refreshes and tab
     * switches don't replay it.
     */
    private var barChartAnimated = false
    private var lineChartAnimated = false
    private var pieChartAnimated = false

    fun currencyTypeChanged(currencyType: CurrencyValueType) {
        viewModel.applyCurrencyType(currencyType)
        // When its tab is selected, the line chart is rebuilt from the cached archive so the new
        // currency shows straight away without a fetch. The other charts are left untouched here.
        if (binding.tabBarChart.currentTabIndex == 2) {
            handleWalletLineChart(viewModel.archivedAssets)
        }
    }

    /**
     * Only the line chart is redrawn here; the pie and bar charts keep their current values until
     * their next event.
     */
    fun currencyVisibilityChanged(isValueVisible: Boolean) {
        viewModel.applyValueVisibility(isValueVisible)
        if (binding.tabBarChart.currentTabIndex == 2) {
            handleWalletLineChart(viewModel.archivedAssets)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen refetches the data.
        viewModel.fetchWalletAnalyzes(walletId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        walletId = arguments?.getInt("walletId")
        initializeUI()
        setupRecyclerView()
        collectUIState()
        handleClickEvents()
    }

    private fun collectUIState() = with(viewModel) {
        // hideLoading runs for every event, including ones that fall into the else branch, so the
        // refresh spinner always stops once any event arrives.
        collectFlow(events) { event ->
            hideLoading()
            when (event) {
                is WalletDataEvent.WalletAnalyzesFetched -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    walletAnalyzesAdapter.list = event.objects
                    // Tab indices: 0 = allocation pie, 1 = category bars, 2 = archive line
                    when (binding.tabBarChart.currentTabIndex) {
                        0 -> {
                            updatePieChart()
                        }
                        1 -> {
                            updateCategoryChart()
                        }
                        2 -> {
                            // Draws from the archive in the event, not from
                            // viewModel.archivedAssets.
                            handleWalletLineChart(event.walletArchive)
                        }
                    }
                }
                is WalletDataEvent.WalletPieChartFetched -> {
                    handleWalletPieChart(event.walletPieEntries)
                }
                is WalletDataEvent.WalletBarChartFetched -> {
                    handleWalletBarChart(event.walletBarEntries, event.labels)
                }
                is WalletDataEvent.WalletAssetsFetched -> {
                    walletAnalyzesAdapter.list = event.objects
                }
                is WalletDataEvent.WalletLineChartFetched -> {
                    handleWalletLineChart(event.walletArchive)
                }
                else -> {}
            }
        }
    }

    private fun hideLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun handleClickEvents() {
        binding.tvChartDate.setOnClickListener {
            showChartPopupMenu(it)
        }
        // Only sends a request; the chart is drawn later, when the matching Fetched event reaches
        // collectUIState.
        binding.tabBarChart.onTabSelectedListener = { position ->
            when (position) {
                0 -> {
                    viewModel.updatePieChart()
                }
                1 -> {
                    viewModel.updateCategoryChart()
                }
                2 -> {
                    viewModel.emitArchive()
                }
            }
        }
    }

    private fun handleWalletBarChart(
        walletBarEntries: List<BarEntry>,
        labels: List<String>,
    ) {
        hideAllCharts()
        ViewUtils.show(binding.horizontalBarChart)
        // The interval label only applies to the line chart, so it stays hidden for bars.
        ViewUtils.hide(binding.tvChartDate)
        setupBarChart(walletBarEntries, labels)
    }

    private fun handleWalletLineChart(walletArchive: List<WalletArchive>) {
        hideAllCharts()
        ViewUtils.show(binding.tvChartDate)
        ViewUtils.show(binding.lineChart)

        // Turns each archive into a (value, timestamp) pair in the selected currency. For example,
        // with USD selected, an archive holding valueTry 3200 and valueUsd 100 becomes 100 paired
        // with its ts.
        val assetValues = walletArchive.map { archive ->
            when (viewModel.currencyType) {
                CurrencyValueType.TRY -> archive.valueTry to archive.ts
                CurrencyValueType.USD -> archive.valueUsd to archive.ts
            }
        }

        binding.lineChart.apply {
            setValuesVisibility(viewModel.valueVisible)
            animate()
            setArchives(
                assetValues,
                viewModel.graphInterval,
                if (lineChartAnimated) 0 else animationDuration,
            )
            lineChartAnimated = true

            // A null or NaN selection clears the label. USD gets a dollar prefix, and every other
            // currency type gets the lira sign.
            onChartValueSelectedListener = { value ->
                binding.tvChartValue.text =
                    when {
                        value == null || value.y.isNaN() -> ""

                        viewModel.currencyType == CurrencyValueType.USD ->
                            "\$${value.y.toDouble().formatNumber()}"

                        else -> "\u20ba${value.y.toDouble().formatNumber()}"
                    }
            }
        }
    }

    private fun handleWalletPieChart(walletPieEntries: List<PieEntry>) {
        hideAllCharts()
        ViewUtils.show(binding.pieChart)
        // Copied into an ArrayList because showPieChart takes that type.
        showPieChart(ArrayList(walletPieEntries))
    }

    private fun hideAllCharts() {
        ViewUtils.hide(binding.tvChartDate)
        ViewUtils.gone(binding.pieChart)
        ViewUtils.gone(binding.lineChart)
        ViewUtils.gone(binding.horizontalBarChart)
    }

    private fun refreshData() = with(viewModel) {
        fetchWalletAnalyzes(walletId)
    }

    private fun initializeUI() = binding.apply {
        // The label starts with the view model's current interval, so it matches the interval the
        // line chart is fetched with.
        tvChartDate.text = getString(GraphInterval.getNameFromGraphInterval(viewModel.graphInterval))
    }

    /**
     * Flips the view model's gain or loss flag; the adapter's display-mode callback passes true
     * for gains.
     */
    private fun toggleCurrencySetting(isGain: Boolean) = with(viewModel) {
        if (isGain) {
            showAllGains = !showAllGains
        } else {
            showAllLosses = !showAllLosses
        }
    }

    private fun setupBarChart(
        entries: List<BarEntry>,
        labels: List<String>,
    ) {
        // The label is empty because the legend is disabled below.
        val dataSet = BarDataSet(entries, "").apply {
            valueTextSize = 12f
            valueTextColor = requireContext().getColor(R.color.nebula_midnight)
            valueFormatter = CeilingPercentFormatter()
            // Each entry of the colour array is parsed with Color.parseColor, which throws on a
            // malformed colour string.
            colors = resources.getStringArray(R.array.pie_chart_colors).toList().map { color ->
                Color.parseColor(color)
            }
        }

        binding.horizontalBarChart.apply {
            data = BarData(dataSet)
            setFitBars(true)

            // Bars start at zero, so their lengths can be compared.
            axisLeft.axisMinimum = 0f

            description.isEnabled = false
            axisRight.isEnabled = false
            legend.isEnabled = false

            setDoubleTapToZoomEnabled(false)

            axisLeft.setDrawGridLines(false)
            xAxis.setDrawGridLines(false)

            setDrawValueAboveBar(true)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setDrawBorders(false)

            // With touch off, bars can't be highlighted or zoomed, so the chart is for display
            // only.
            setTouchEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)

            axisLeft.setDrawLabels(false)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = requireContext().getColor(R.color.nebula_midnight)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                labelRotationAngle = -90f
                granularity = 1f
                // Each bar's x value picks its label by index from labels. Granularity 1 stops
                // fractional positions from repeating a label.
                valueFormatter = IndexAxisValueFormatter(labels)
            }

            setNoDataText(context.getString(R.string.txt_message_no_chart_data_available))

            // Animation is started before invalidate, and only on the first draw.
            if (!barChartAnimated) {
                animateXY(animationDuration, animationDuration)
                barChartAnimated = true
            }
            invalidate()
        }
    }

    private fun setupRecyclerView() = with(binding.rvWalletAnalyzes) {
        adapter = walletAnalyzesAdapter
        setHasFixedSize(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        walletAnalyzesAdapter.setDisplayMode { isGain ->
            toggleCurrencySetting(isGain)
        }
    }

    private fun showChartPopupMenu(anchorView: View) {
        // The themed wrapper applies CustomPopUpStyle to the popup.
        val wrapper = ContextThemeWrapper(context, R.style.CustomPopUpStyle)
        PopupMenu(wrapper, anchorView, Gravity.END).apply {
            menuInflater.inflate(R.menu.menu_wallet_analyzes_chart, menu)
            setOnMenuItemClickListener { menuItem ->
                binding.tvChartDate.text = menuItem.title
                viewModel.setGraphInterval(
                    walletId,
                    GraphInterval.fromMenuId(menuItem.itemId),
                )
                true
            }
            show()
        }
    }

    private fun showPieChart(entries: ArrayList<PieEntry>) {
        binding.pieChart.apply {
            // Both radii are zero and the hole is disabled, so this draws a full pie rather than a
            // donut.
            holeRadius = 0f
            transparentCircleRadius = 0f

            description.isEnabled = false
            isDrawHoleEnabled = false

            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                setWordWrapEnabled(true)
            }

            rotationAngle = 45f
            legend.apply {
                textSize = 10f
                textColor = context.getColor(R.color.nebula_midnight)
                setDrawInside(false)
                isEnabled = true
                yOffset = 8f
            }

            setEntryLabelColor(context.getColor(R.color.nebula_midnight))
            rotationAngle = 15f

            isHighlightPerTapEnabled = false
            // Percent mode makes the chart pass slice percentages, not raw values, to the value
            // formatter.
            setUsePercentValues(true)
            setDrawEntryLabels(false)
            // Every slice is drawn at least 10 degrees wide, so very small holdings stay visible.
            minAngleForSlices = 10f
            setExtraOffsets(0f, 0f, 0f, -10f)
            setNoDataText(context.getString(R.string.txt_message_no_chart_data_available))
            invalidate()
        }

        // The palette is reversed here, while the bar chart uses it in order, so the two charts
        // take colours from opposite ends.
        val chartColors = resources.getStringArray(R.array.pie_chart_colors).reversed()

        val dataSet = PieDataSet(entries, "").apply {
            selectionShift = 5f
            valueLinePart1Length = 0.6f
            valueLinePart1OffsetPercentage = 100f
            valueLinePart2Length = 0.6f
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            valueLineColor = requireContext().getColor(R.color.nebula_midnight)
            colors = chartColors.map { color -> Color.parseColor(color) }
        }

        val pieData = PieData(dataSet).apply {
            setValueFormatter(PieChartPercentFormatter(binding.pieChart))
            setValueTextSize(10f)
            setValueTextColor(requireContext().getColor(R.color.nebula_midnight))
        }

        // The animation is started before the data is set, and only on the first pie draw.
        if (!pieChartAnimated) {
            binding.pieChart.animateXY(animationDuration, animationDuration)
            pieChartAnimated = true
        }
        binding.pieChart.data = pieData
        binding.pieChart.invalidate()
    }

    /**
     * Prints the percentage with two decimals in the default locale. For example, 12.345 becomes
     * "12.35%", or "12,35%" in a locale that uses a comma.
     */
    class PieChartPercentFormatter
        constructor(
            chart: PieChart,
        ) : PercentFormatter(chart) {
            override fun getFormattedValue(value: Float): String = String.format(Locale.getDefault(), "%.2f%%", value)
        }

    /**
     * Built without a chart, so the bar value is not rescaled; only a percent sign is added.
     */
    class CeilingPercentFormatter : PercentFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Rounds up to two decimals. For example, 12.341 becomes 1234.1, which ceil makes
            // 1235, which gives 12.35, so "12.35%".
            val ceilingValue = ceil(value * 100f) / 100f
            return String.format(Locale.getDefault(), "%.2f%%", ceilingValue)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(walletId: Int): WalletAnalyzesFragment =
            WalletAnalyzesFragment().apply {
                // Stores the id under the same "walletId" key that onViewCreated reads.
                arguments = Bundle().apply {
                    putInt("walletId", walletId)
                }
            }
    }
}
