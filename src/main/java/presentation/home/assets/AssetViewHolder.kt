/*
 * Binds one asset row: name, change-rate text and colour, icon images and a chart. A full bind
 * stores the asset in the root view's tag for the click listener and reloads the chart only when
 * the asset key or period differs from the last one bound to this holder. bindPriceChange updates
 * text and colour without touching images or chart.
 */
package presentation.home.assets

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.extensions.loadChartSvg
import com.Synovel.databinding.HomeListAssetItemBinding
import com.Synovel.domain.model.ListAsset

class AssetViewHolder(
    private val binding: HomeListAssetItemBinding,
    var onAssetClick: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Asset key and period of the last chart loaded, kept across recycling so that rebinding the
     * same asset skips a reload.
     */
    private var lastAssetKey: String? = null
    private var lastPeriod: String? = null

    // ✅ Cached colors (context çağrısını azaltır)
    private val green by lazy { ContextCompat.getColor(itemView.context, R.color.color_other_green) }
    private val orange by lazy { ContextCompat.getColor(itemView.context, R.color.color_other_orange) }
    private val red    by lazy { ContextCompat.getColor(itemView.context, R.color.color_other_red) }

    init {
        // Clicks read the asset from the tag, so a click before any bind does nothing.
        binding.root.setOnClickListener {
            (binding.root.tag as? ListAsset)?.let { asset ->
                onAssetClick?.invoke(asset.assetKey)
            }
        }
    }

    private fun applyChangeColor(changeRate: Double) {
        // Positive rates are green, negative ones red, and exactly zero orange.
        val color = when {
            changeRate > 0 -> green
            changeRate < 0 -> red
            else -> orange
        }
        binding.tvChangeRate.setTextColor(color)
    }

    fun bind(asset: ListAsset) {
        binding.root.tag = asset

        bindText(asset)
        bindImage(asset)
        applyChangeColor(asset.changeRate)
        loadChartIfChanged(asset)
    }

    /** 🔥 Sadece metin & değişim rengi güncelle – grafiğe dokunma */
    fun bindPriceChange(asset: ListAsset) {
        binding.root.tag = asset
        bindText(asset)
        applyChangeColor(asset.changeRate)
    }

    private fun bindText(asset: ListAsset) {
        binding.tvAssetName.text = asset.assetName
        binding.tvChangeRate.text = asset.changeRateStr
    }

    private fun bindImage(asset: ListAsset) {
        val image = asset.image
        image.loadAssetImage(
            context = itemView.context,
            imageView = binding.imgIcon,
            baseImageView = binding.imgBaseIcon,
            imgQuoteIcon = binding.imgQuoteIcon
        )
    }

    private fun loadChart(asset: ListAsset) {
        // Maps the period to a chart range; any other value falls back to 1d.
        val range = when (asset.period) {
            "weekly" -> "1w"
            "monthly" -> "1m"
            "yearly" -> "1y"
            else -> "1d"
        }

        binding.lineChart.loadChartSvg(asset.assetKey, range)
    }

    private fun loadChartIfChanged(asset: ListAsset) {
        if (lastAssetKey != asset.assetKey || lastPeriod != asset.period) {
            lastAssetKey = asset.assetKey
            lastPeriod = asset.period
            loadChart(asset)
        }
    }
}
