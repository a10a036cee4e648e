package garradex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.Synovel.databinding.LayoutItemGarraDexFilterCountriesBinding
import com.Synovel.domain.model.GarraDexFilterCountry
import java.util.Objects

class GarraDexFilterCountriesAdapter(
    private val selectedCodes: Set<String>,
    private val onCountryChecked: (GarraDexFilterCountry) -> Unit,
    private val onCountryUnchecked: (GarraDexFilterCountry) -> Unit,
) : ListAdapter<GarraDexFilterCountry, ViewHolder>(CountryDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Selection comes from the fixed set passed to the constructor, so toggling a checkbox
        // does not change which rows bind as selected.
        val isSelected = item.code in selectedCodes
        holder.bind(item, isSelected) { checked ->
            if (checked) onCountryChecked(item) else onCountryUnchecked(item)
        }
    }

    // Countries are the same item when their codes match
    class CountryDiffCallback : DiffUtil.ItemCallback<GarraDexFilterCountry>() {
        override fun areItemsTheSame(
            oldItem: GarraDexFilterCountry,
            newItem: GarraDexFilterCountry,
        ): Boolean = oldItem.code == newItem.code

        /**
         * Data-class-style equality decides whether a row with the same code is rebound.
         */
        override fun areContentsTheSame(
            oldItem: GarraDexFilterCountry,
            newItem: GarraDexFilterCountry,
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            LayoutItemGarraDexFilterCountriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).let {
                // This fails fast with NullPointerException if inflate returned null, before the
                // ViewHolder is built.
                Objects.requireNonNull(it)
            },
        )
    }
}
