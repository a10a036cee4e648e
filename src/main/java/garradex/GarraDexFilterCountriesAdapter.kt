/*
 * A RecyclerView list adapter for country filter rows that have checkboxes. It copies the initial
 * selected codes into its own set. Each toggle updates that set before calling the select or
 * deselect callback, so rebound rows keep their state. The diff callback treats rows with the same
 * code as the same item and rebinds them when their contents differ.
 */
package garradex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.Synovel.databinding.LayoutItemGarraDexFilterCountriesBinding
import com.Synovel.domain.model.GarraDexFilterCountry
import com.Synovel.presentation.economic_calendar.adapter.filter.CountryFilterViewHolder

class GarraDexFilterCountriesAdapter(
    private val selectedCodes: Collection<String>,
    private val onCountrySelected: (GarraDexFilterCountry) -> Unit,
    private val onCountryDeselected: (GarraDexFilterCountry) -> Unit,
) : ListAdapter<GarraDexFilterCountry, CountryFilterViewHolder>(CountryDiffCallback()) {

    /**
     * A private copy, so toggles never change the caller's collection and later changes to
     * selectedCodes are not seen; duplicate codes collapse into one entry.
     */
    private val checkedCodes: MutableSet<String> = selectedCodes.toMutableSet()

    override fun onBindViewHolder(holder: CountryFilterViewHolder, position: Int) {
        val item = getItem(position)
        // Selection starts from the codes passed to the constructor and follows each toggle, so a
        // rebound row shows the check it was last given.
        val isSelected = item.code in checkedCodes
        // The row reports its new check state through this lambda.
        holder.bind(item, isSelected) { checked ->
            if (checked) checkedCodes.add(item.code) else checkedCodes.remove(item.code)
            if (checked) onCountrySelected(item) else onCountryDeselected(item)
        }
    }

    // Countries are the same item when their codes match
    class CountryDiffCallback : DiffUtil.ItemCallback<GarraDexFilterCountry>() {
        /**
         * A country whose code is unchanged keeps its row, so its check state carries over.
         */
        override fun areItemsTheSame(
            oldItem: GarraDexFilterCountry,
            newItem: GarraDexFilterCountry,
        ): Boolean = oldItem.code == newItem.code

        /**
         * Contents are compared with equals(); any difference makes DiffUtil rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: GarraDexFilterCountry,
            newItem: GarraDexFilterCountry,
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CountryFilterViewHolder {
        // Inflated with attachToParent false, because RecyclerView adds the view to the parent
        // itself.
        return CountryFilterViewHolder(
            LayoutItemGarraDexFilterCountriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
