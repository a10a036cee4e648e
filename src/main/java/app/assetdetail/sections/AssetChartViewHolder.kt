/*
 * Renders the asset-detail chart card: header texts, buy and sell price buttons, a time-range tab
 * bar and an MPAndroidChart line chart with a dashed marker. bind fills everything from an
 * AssetChartsUIModel unless the model is loading. refresh and updateModel re-apply only parts of
 * the model, and refresh also merges the newest archive into the plotted series so a live chart
 * grows in place. One LineDataSet is reused for the holder's lifetime. The current model is kept
 * in uiModel so the selection and gesture listeners can read archives, interval and colour status
 * at event time. Interval changes, button clicks and scroll locking reach the host through the
 * optional constructor callbacks.
 */
package app.assetdetail.sections

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.common.utils.extension.getColorCompat
import com.Synovel.common.utils.extension.getDrawableCompat
import com.Synovel.common.utils.extension.hapticFeedback
import com.Synovel.common.utils.extension.orNaN
import com.Synovel.common.utils.extensions.setSignedTickerText
import com.Synovel.common.utils.extensions.setTickerPercentText
import com.Synovel.databinding.ItemLayoutAssetDetailChartsBinding
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.asset_detail.home.AssetChartsUIModel
import com.Synovel.presentation.asset_detail.home.DashedMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ObjectPool
import com.google.android.material.tabs.TabLayout
import java.util.Locale

/**
 * Every callback is nullable and is called with ?.invoke, so passing null turns the matching event
 * into a no-op.
 */
internal class AssetChartViewHolder(
    val binding: ItemLayoutAssetDetailChartsBinding,
    private val intervalCallback: ((GraphInterval) -> Unit)?,
    private val primaryClickCallback: (() -> Unit)?,
    private val secondaryClickCallback: (() -> Unit)?,
    private val tertiaryClickCallback: (() -> Unit)?,
    private val scrollCallback: ((Boolean) -> Unit)?
) : BaseViewHolder<AssetChartsUIModel>(binding) {
    /**
     * Latest model from bind, refresh, updateModel or bindChartData. Listeners and
     * calculateChangeAt read archives, interval and colour status from here, so they act on
     * whatever model was set last.
     */
    private var uiModel: AssetChartsUIModel? = null
    /**
     * Entry that last triggered haptic feedback; setHighlightedEntry compares against it so
     * dragging over the same point vibrates only once.
     */
    private var lastEntry: Entry? = null

    /**
     * Copied from the model by bindPrices only when archives are non-empty; with empty archives
     * the previous values stay.
     */
    private var buyPrice: Float = 0f
    private var buyDecimals: Int = 0

    private var sellPrice: Float = 0f
    private var sellDecimals: Int = 0

    /**
     * Gates haptic feedback on highlight; bind sets it from the model and setTrackingEnabled can
     * change it between binds.
     */
    private var hapticEnabled: Boolean = true

    /**
     * Reused for the holder's lifetime. bindChartEntries replaces its values, appendLatestEntry
     * grows it, and showLoadingChart and applyChartColors restyle it in place, so styling set in
     * bindChartData carries over to later updates.
     */
    private var dataSet = LineDataSet(arrayListOf(), "")
    /**
     * Drawn at the highlighted point; markerLayout and markerIndicator are looked up inside it
     * once so the handlers can toggle visibility and swap the dot icon.
     */
    private val markerView =
        DashedMarkerView(itemView.context, R.layout.layout_asset_detail_dashed_marker_view)
    private val markerLayout: LinearLayout = markerView.findViewById(R.id.dashedMarkerView)
    private val markerIndicator: ImageView =
        markerView.findViewById(R.id.imageViewDashedPointIndicator)

    /**
     * Listeners are wired once per holder here and read uiModel when events arrive, not when they
     * are registered.
     */
    init {
        setupClickListeners()
        setupChart()
        setupTabListener()
    }

    /**
     * Hides the loading shimmer and the action layer that showPlaceholder reveals while loading.
     */
    private fun hideShimmer() = with(binding) {
        gone(shimmerFrameLayout)
        gone(llChartActionLayer)
    }

    /**
     * Passes the timestamp to formatTimestamp with a day, month name, year, hour:minute pattern
     * and the tr-TR locale, then appends a fixed suffix and uiModel's asset name. Used for both
     * the model's update date and a selected archive's date.
     */
    private fun setDateText(textView: TextView, time: Long?) = with(textView) {
        text = "${time?.formatTimestamp("dd MMMM yyyy HH:mm", Locale.forLanguageTag("tr-TR"))} TSI, ${
            uiModel?.assetName
        }".let(::StringBuilder)
    }

    private fun setupChart() = with(binding.lineChart) {
        // Left empty until bindChartData sets the localized no-data message, so a chart that has
        // never been bound draws no text.
        setNoDataText("")
        setNoDataTextColor(itemView.context.getColorCompat(R.color.color_gray_2))
        setTouchEnabled(true)
        setDrawBorders(false)
        setDrawGridBackground(false)
        // All zoom gestures are off, so a drag across the chart is handled as highlight dragging
        // rather than scaling.
        setScaleEnabled(false)
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false

        description.isEnabled = false
        legend.isEnabled = false
        setHighlightPerTapEnabled(true)
        setHighlightPerDragEnabled(true)

        axisRight.isEnabled = false
        axisLeft.isEnabled = false

        // The right and bottom offsets keep the plot off the right edge and leave room under it
        // for the bottom-positioned x-axis labels.
        setViewPortOffsets(0f, 0f, 10f, 56f)

        with(xAxis) {
            setDrawAxisLine(false)
            typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
            textSize = 10F
            setAvoidFirstLastClipping(true)
            position = XAxis.XAxisPosition.BOTTOM
            setTextColor(itemView.context.getColorCompat(R.color.color_gray_2))
            gridColor = Color.TRANSPARENT
            axisLineColor = itemView.context.getColorCompat(R.color.color_gray_2)
            // Granularity 1 keeps labels on whole x values, which are the indexes
            // IndexAxisValueFormatter maps to model.xAxisLabels.
            granularity = 1f

            setDrawGridLines(false)
            setDrawLabels(true)
        }

        setDrawMarkers(true)
        this.marker = markerView

        // Called at the end of setup, so the chart listeners are attached once per holder.
        setupChartListeners()
    }

    /**
     * Passes an anonymous TabLayout.d_2 to the tab bar. Of its three overrides only a does work; c
     * and b are no-ops.
     */
    private fun setupTabListener() {
        binding.tabBarOperationType.h(object : TabLayout.d_2 {
            override fun c(tab: TabLayout.f_2?) = Unit

            override fun b(tab: TabLayout.f_2?) = Unit

            /** Tab değişimini dinler ve grafik aralığını günceller */
            override fun a(tab: TabLayout.f_2?) {
                // The value from j is matched literally against the labels below. For example "3A"
                // gives THREE_MONTHS, while null or any unlisted value falls to LIVE.
                val tabText = tab?.j()

                /** Seçilen sekmeye göre grafik aralığını belirler */
                val interval = when (tabText) {
                    "G" -> GraphInterval.DAILY
                    "H" -> GraphInterval.WEEKLY
                    "A" -> GraphInterval.MONTHLY
                    "3A" -> GraphInterval.THREE_MONTHS
                    "6A" -> GraphInterval.SIX_MONTHS
                    "1Y" -> GraphInterval.YEARLY
                    "5Y" -> GraphInterval.FIVE_YEARS
                    "10Y" -> GraphInterval.TEN_YEARS
                    "T" -> GraphInterval.ALL
                    else -> GraphInterval.LIVE
                }

                /** Grafik yükleniyor durumunu gösterir */
                showLoadingChart()

                /** Seçilen aralığı callback ile bildirir */
                intervalCallback?.invoke(interval)
            }
        })
    }

    /**
     * Each button is bound to one nullable callback through a function reference; the View
     * argument is not used.
     */
    private fun setupClickListeners() = with(binding) {
        btnCandleStickFullscreen.setOnClickListener(::handlePrimaryClick)
        btnChartSettings.setOnClickListener(::handleSecondaryClick)
        imgTimeInfo.setOnClickListener(::handleTertiaryClick)
    }

    private fun handlePrimaryClick(view: View) {
        primaryClickCallback?.invoke()
    }

    private fun handleSecondaryClick(view: View) {
        secondaryClickCallback?.invoke()
    }

    private fun handleTertiaryClick(view: View) {
        tertiaryClickCallback?.invoke()
    }

    /**
     * Empty archives hide both price buttons and return early. Otherwise the prices are stored and
     * both buttons show formatNumber of them.
     */
    private fun bindPrices(model: AssetChartsUIModel) {
        if (model.archives.isEmpty()) {
            gone(binding.btnBuyPrice)
            gone(binding.btnSellPrice)
            return
        }

        buyPrice = model.buyPrice
        buyDecimals = model.buyDecimals

        sellPrice = model.sellPrice
        sellDecimals = model.sellDecimals

        binding.btnBuyPrice.text = formatNumber(buyPrice.toDouble())
        show(binding.btnBuyPrice)
        binding.btnSellPrice.text = formatNumber(sellPrice.toDouble())
        show(binding.btnSellPrice)
    }

    /**
     * Rebuilds the tab bar on every full bind. When the model has live data, the string array that
     * includes a live entry is used.
     */
    private fun bindTabs(model: AssetChartsUIModel) = with(binding) {
        /** Eski sekmeleri temizler */
        if (tabBarOperationType.getChildCount() > 0) {
            tabBarOperationType.I()
        }

        /** Canlı sekme var mı yok mu? Ona göre doğru array seçilir */
        val arrayRes = if (model.hasLiveData) {
            R.array.asset_detail_chart_time_with_live_data
        } else {
            R.array.asset_detail_chart_time
        }

        val chartTimes = itemView.context.resources.getStringArray(arrayRes)

        /** Tabları ekler (ikon veya yazı) */
        chartTimes.forEach { time ->
            binding.tabBarOperationType.i(
                if (time.contains("R.drawable")) {
                    // An array item containing the text R.drawable is built with the live icon
                    // resource; every other item is built from its own text.
                    tabBarOperationType.F().q(R.drawable.ic_live_16_dp)
                } else {
                    tabBarOperationType.F().u(time)
                }
            )
        }

        /** Canlı sekme varsa 0, yoksa 1 çıkarılır — yani tab indexleri burada düzeltilir */
        val liveOffset = if (model.hasLiveData) 0 else 1

        // These indexes assume the live tab sits at position 0. For example, WEEKLY gives 2, and
        // without live data liveOffset makes it 2 - 1 = 1, the second tab.
        val selectedIndex = when (model.graphInterval) {
            GraphInterval.DAILY -> 1
            GraphInterval.WEEKLY -> 2
            GraphInterval.MONTHLY -> 3
            GraphInterval.SIX_MONTHS -> 4
            GraphInterval.YEARLY -> 5
            GraphInterval.FIVE_YEARS -> 6
            GraphInterval.ALL -> 7
            else -> 0 // Live veya sınıflanamayanlar
        }

        /** Liveoffset kadar çıkarılıp doğru tab seçilir */
        binding.tabBarOperationType.M(binding.tabBarOperationType.C(selectedIndex - liveOffset))
    }

    /**
     * Greys the line and fill and turns touch off while a newly chosen interval loads. Touch comes
     * back when bindChartEntries runs for the next model.
     */
    private fun showLoadingChart() = with(binding) {
        lineChart.setTouchEnabled(false)
        dataSet.fillDrawable =
            itemView.context.getDrawableCompat(R.drawable.background_loading_chart)
        dataSet.color =
            ContextCompat.getColor(itemView.context, R.color.light_gray)
        // Notifying the set and posting an invalidate redraws the restyled line without replacing
        // the chart's data.
        dataSet.notifyDataSetChanged()
        lineChart.postInvalidate()
    }

    /**
     * Shown while the model is loading; hideShimmer hides it again on the next full bind.
     */
    private fun showPlaceholder() = show(binding.llChartActionLayer)

    /**
     * Verilen indeksteki noktanın bir öncekine göre değişimini yüzdesel ve nominal olarak gösterir.
     * @param index Karşılaştırılacak mumun indeksi
     * @return Yüzdesel değişim, değerlerden biri yoksa null
     */
    private fun calculateChangeAt(index: Int): Double? {
        // Besides returning the percentage, the method writes the change-rate and change-amount
        // views, so a selection overwrites the header until bindHeader runs. Example: previous
        // close 200 and current close 210 give diff 10 and percent 5.0.
        val current = uiModel?.archives?.getOrNull(index)?.getClose().orNaN()
        val previous = uiModel?.archives?.getOrNull(index - 1)?.getClose().orNaN()

        return if (previous.isNaN() || current.isNaN()) {
            null
        } else {
            val diff = current - previous
            val percent = (diff / previous) * 100
            binding.tvAssetChangeRate.setTickerPercentText(percent,false)
            binding.tvAssetChangeAmount.setSignedTickerText(diff,false)
            return percent
        }
    }


    /**
     * Restores header texts from the model; gesture end calls it to replace values written during
     * a selection.
     */
    private fun bindHeader(model: AssetChartsUIModel) {
        setDateText(binding.tvTimeInfo, model.updateDate)
        binding.tvAssetChangeRate.setTickerPercentText(model.changeRate, true)
        binding.tvAssetChangeAmount.setText(model.changeAmountText, true)
        binding.tvAssetValue.setText(model.assetValueText, true)
    }

    /**
     * Stores the model and refreshes prices, then styles the shared set as a filled linear line
     * with no circles or value labels. Its highlight is a dashed line of 10 on and 6 off.
     * applyChartColors then sets line and fill colours, and bindChartEntries loads the points.
     */
    private fun bindChartData(model: AssetChartsUIModel) {
        uiModel = model
        bindPrices(model)

        // Setting the message here means it appears only once a bind has happened and the chart
        // has no data.
        binding.lineChart.setNoDataText(itemView.context.getString(R.string.asset_detail_chart_no_data))

        dataSet.apply {
            setDrawFilled(true)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHighlightIndicators(false)
            valueTextSize = 10F
            setValueTextColor(ContextCompat.getColor(itemView.context, R.color.color_gray_2))
            setMode(LineDataSet.Mode.LINEAR)
            lineWidth = 1F
            fillAlpha = 1
            isHighlightEnabled = true
            setHighLightColor(itemView.context.getColorCompat(R.color.color_gray_2))
            enableDashedHighlightLine(10f, 6f, 0f)
        }

        applyChartColors()
        bindChartEntries(model)
    }

    /** Grafiğin çizgi ve dolgu renkleri renk durumuna göre belirlenir */
    private fun applyChartColors() {
        // A null model or any status other than the three listed keeps the colours already on the
        // set, including the grey loading style.
        when (uiModel?.chartColorStatus) {
            AssetChartsUIModel.ChartColorStatus.GREEN -> {
                dataSet.color = itemView.context.getColorCompat(R.color.color_other_green)
                dataSet.fillDrawable =
                    itemView.context.getDrawableCompat(R.drawable.background_positive_chart)
            }

            AssetChartsUIModel.ChartColorStatus.RED -> {
                dataSet.color = itemView.context.getColorCompat(R.color.color_other_red)
                dataSet.fillDrawable =
                    itemView.context.getDrawableCompat(R.drawable.background_negative_chart)
            }

            AssetChartsUIModel.ChartColorStatus.ORANGE -> {
                dataSet.color = itemView.context.getColorCompat(R.color.color_other_orange)
                dataSet.fillDrawable =
                    itemView.context.getDrawableCompat(R.drawable.background_neutral_chart)
            }

            else -> Unit
        }
    }

    /**
     * Picks the marker dot from the sign of the change; a null percentage leaves the current icon.
     * Example: 5.0 selects the positive circle and 0.0 the neutral one.
     */
    private fun updateMarkerIcon(changePercent: Double?) {
        changePercent?.let {
            markerIndicator.setImageResource(
                when {
                    it == 0.0 -> R.drawable.ic_chart_neutral_circle
                    it > 0 -> R.drawable.ic_chart_positive_circle
                    else -> R.drawable.ic_chart_negative_circle

                }
            )
        }
    }

    /**
     * refresh calls this after the header and prices. A repeated refresh with the same archive
     * count therefore only moves the last point's y.
     */
    private fun appendLatestEntry(model: AssetChartsUIModel) {
        // Both the plotted set and the archives must be non-empty. The new point's x is
        // archives.lastIndex; when that index is already plotted, its close is updated instead.
        if (dataSet.getEntryCount() > 0 && model.archives.isNotEmpty()) {
            val lastPlotted = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1)

            val newEntry = Entry(
                model.archives.lastIndex.toFloat(),
                model.archives.last().getClose().toFloat()
            )

            if (lastPlotted.x == newEntry.x) {
                lastPlotted.y = newEntry.y
            } else {
                // The old last point loses its icon before the new point is appended, so after
                // updateLiveIcon only the newest point carries the live dot.
                lastPlotted.icon = null
                dataSet.addEntry(newEntry)
            }
            dataSet.notifyDataSetChanged()

            updateLiveIcon()
            // Colours are reapplied from uiModel, which refresh has just replaced, so a changed
            // colour status recolours the line.
            applyChartColors()

            // A fresh LineData around the same set makes the chart recompute its bounds for the
            // changed entries.
            binding.lineChart.setData(LineData(dataSet))

            // The target x equals the entry count, one past the last index, so the viewport moves
            // to show the newest point.
            binding.lineChart.moveViewToX(dataSet.getEntryCount().toFloat())
        }
    }

    /**
     * Replaces every point with model.chartEntries and every x label with model.xAxisLabels. It
     * also re-enables touch after showLoadingChart.
     */
    private fun bindChartEntries(model: AssetChartsUIModel) {
        binding.lineChart.apply {
            setTouchEnabled(true)


            dataSet.clear()
            xAxis.valueFormatter = IndexAxisValueFormatter(model.xAxisLabels.toList())
            dataSet.setValues(model.chartEntries.toMutableList())

            updateLiveIcon()

            // With empty archives the chart receives null data and draws the no-data text, even
            // though dataSet still holds the entries.
            val lineData = takeIf { model.archives.isNotEmpty() }?.let {
                LineData(dataSet)
            }

            setData(lineData)
            postInvalidate()
        }
    }

    /**
     * The info button is shown only when timeInfoText is non-empty.
     */
    private fun setLogoVisibility(model: AssetChartsUIModel) {
        if (model.timeInfoText.isEmpty()) {
            gone(binding.imgTimeInfo)
            return
        }

        show(binding.imgTimeInfo)
    }

    /**
     * A loading model only updates uiModel and the haptic flag and shows the placeholder, keeping
     * the rest of the previous content. Otherwise the order is tabs, images and names, then a
     * cleared chart and styled data. refresh runs last, filling the header and prices and merging
     * the latest archive into the freshly loaded entries.
     */
    override fun bind(model: AssetChartsUIModel) {
        uiModel = model
        hapticEnabled = model.isHapticEnabled

        /** Veri yükleniyorsa sadece yer tutucu gösterilir */
        if (model.isLoading) {
            showPlaceholder()
            return
        }

        hideShimmer()
        bindTabs(model)

        val image: Image = model.image
        image.loadAssetImage(
            itemView.context,
            binding.imgAssetMain,
            binding.imgAssetFirst,
            binding.imgAssetSecond
        )

        binding.tvAssetName.text = model.assetName
        binding.tvAssetDescription.text = model.assetDescription

        clearChartData()
        bindChartData(model)
        setLogoVisibility(model)
        refresh(model)
        // hasCandleStick decides whether the fullscreen button is shown.
        setFavoriteVisible(model.hasCandleStick)
    }

    /**
     * Replaces the model, rewrites the header and prices, and merges the newest archive without
     * clearing or rebuilding the chart.
     */
    fun refresh(model: AssetChartsUIModel) {
        uiModel = model
        bindHeader(model)
        bindPrices(model)
        appendLatestEntry(model)
    }

    /**
     * The next bind overwrites this value with model.isHapticEnabled.
     */
    fun setTrackingEnabled(enabled: Boolean) {
        hapticEnabled = enabled
    }

    /**
     * Feedback needs haptics enabled and an entry that differs from the last one. While haptics
     * are off, lastEntry is not updated.
     */
    private fun setHighlightedEntry(entry: Entry) {
        if (hapticEnabled && lastEntry != entry) {
            itemView.context.hapticFeedback()
            lastEntry = entry
        }
    }

    private fun setFavoriteVisible(isFavorite: Boolean) {
        if (isFavorite) {
            show(binding.btnCandleStickFullscreen)
        } else {
            gone(binding.btnCandleStickFullscreen)
        }
    }

    /**
     * For the LIVE interval, the last entry's dot follows the colour status: GREEN positive, RED
     * negative, anything else neutral.
     */
    private fun updateLiveIcon() {
        /** Canlı özelliği varsa son noktaya ikon eklenir */
        if (uiModel?.graphInterval == GraphInterval.LIVE && dataSet.getEntryCount() > 0) {
            dataSet.getEntryForIndex(dataSet.getEntryCount() - 1)
                .icon = ResourcesCompat.getDrawable(
                itemView.context.resources,
                when (uiModel?.chartColorStatus) {
                    AssetChartsUIModel.ChartColorStatus.GREEN -> R.drawable.ic_chart_positive_circle
                    AssetChartsUIModel.ChartColorStatus.RED -> R.drawable.ic_chart_negative_circle
                    else -> R.drawable.ic_chart_neutral_circle
                },
                null
            )
        }
    }

    /**
     * The selection and gesture handlers share dataSet, the marker views and uiModel with the
     * binding code.
     */
    private fun setupChartListeners() {
        /** Grafikte bir noktaya tıklanınca → marker ve değerler gösterilir */
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.run {
                    // The entry's x is used as the archive index, the same scheme
                    // appendLatestEntry uses when it creates points.
                    val index = x.toInt()
                    val item = uiModel?.archives?.getOrNull(index)
                    val percent = calculateChangeAt(index)

                    // Haptics fire first, then the marker dot is chosen from the change. The
                    // values panel and close follow, and the date of the selected archive comes
                    // last.
                    setHighlightedEntry(this)
                    updateMarkerIcon(percent)
                    showArchiveValues(item)

                    setDateText(binding.tvTimeInfo , item?.getUpdateDate())
                }
            }

            // Clearing the selection hides the marker and the values panel, but values already
            // written to the header by the selection remain.
            override fun onNothingSelected() = with(binding) {
                gone(markerLayout)
                gone(clChartValues)
            }
        })

        /** Kullanıcı grafikte parmak ile kaydırıyorsa */
        binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {

            // Reports true to scrollCallback, then turns off the vertical indicator and hides the
            // marker and values panel. The header is restored from uiModel.
            override fun onChartGestureEnd(
                me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                scrollCallback?.invoke(true)
                /** Dikey indicator kapatılır */
                dataSet.setDrawVerticalHighlightIndicator(false)
                gone(markerLayout)
                gone(binding.clChartValues)

                uiModel?.let { model ->
                    bindHeader(model)
                }
            }

            // Reports false to scrollCallback and enables the vertical indicator and marker for
            // the drag that follows.
            override fun onChartGestureStart(
                me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                scrollCallback?.invoke(false)
                /** Dikey indicator açılır */
                dataSet.setDrawVerticalHighlightIndicator(true)
                /** Marker gösterilir */
                show(markerLayout)

            }


            // The remaining gesture callbacks do nothing.
            override fun onChartDoubleTapped(me: MotionEvent?) {

            }

            override fun onChartLongPressed(me: MotionEvent?) {

            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

            }

            override fun onChartSingleTapped(me: MotionEvent) {

            }

            override fun onChartFling(
                me1: MotionEvent?, me2: MotionEvent, velocityX: Float, velocityY: Float
            ) {

            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

            }
        })
    }

    /**
     * A null archive changes nothing. For intervals other than DAILY and LIVE the open, high, low
     * and close panel is filled and shown; for those two only the close reaches the main value
     * view.
     */
    private fun showArchiveValues(archive: AssetArchive?) {
        archive?.let {
            val isLiveOrDaily = listOf(GraphInterval.DAILY, GraphInterval.LIVE)
                .contains(uiModel?.graphInterval)

            if (!isLiveOrDaily) {
                show(binding.clChartValues)

                binding.tvOpenValue.setText(formatNumber(archive.getOpen()), false)
                binding.tvHighValue.setText(formatNumber(archive.getHighest()), false)
                binding.tvLowValue.setText(formatNumber(archive.getLowest()), false)
                binding.tvCloseValue.setText(formatNumber(archive.getClose()), false)
            }

            /** Seçilen noktanın kapanış fiyatı gösterilir */
            binding.tvAssetValue.setText(formatNumber(archive.getClose()), false)
        }
    }

    /**
     * Replaces the model, prices, colours and entries. Unlike bind, it leaves tabs, header and
     * images alone, does not clear the chart first, and does not merge the latest archive.
     */
    fun updateModel(model: AssetChartsUIModel) {
        uiModel = model

        bindPrices(model)
        applyChartColors()
        bindChartEntries(model)
    }

    /**
     * Clears the chart data and detaches both chart listeners so chart events no longer reach this
     * holder.
     */
    fun releaseChart() {
        binding.lineChart.clear()
        binding.lineChart.onChartGestureListener = null
        binding.lineChart.setOnChartValueSelectedListener(null)
        binding.tabBarOperationType.s()
    }

    /**
     * Empties the chart and drops its data so the following bindChartData starts from no plotted
     * series, then schedules a redraw.
     */
    private fun clearChartData() {
        binding.lineChart.clear()
        binding.lineChart.data = null
        binding.lineChart.postInvalidate()
    }

    /** MoveViewJob'un statik "pool" alanını yeni bir havuzla değiştirir; hatalar yok sayılır */
    fun patchMoveViewJobPool() {
        try {
            // The field is looked up on MoveViewJob itself, made writable, and set with a null
            // receiver, which writes the static value. The new pool has capacity 2 and uses a
            // MoveViewJob built with null and zero arguments as its template object.
            MoveViewJob::class.java.getDeclaredField("pool").apply {
                /** Changing visibility */
                isAccessible = true
                set(null, ObjectPool.create(2, MoveViewJob(null, 0f, 0f, null, null)))
            }
        } catch (e: Exception) {
        }
    }
}
