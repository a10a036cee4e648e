/*
 * Fills one economic event row: an importance icon beside the country name, the flag image, the
 * time of day and the actual, forecast and previous values. The time comes from getDateFormat
 * applied to the event's date.
 */
package com.Synovel.presentation.garraDex.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.show
import com.Synovel.databinding.LayoutItemGarraDexEventBinding
import com.Synovel.presentation.garraDex.model.EconomicEvent
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GarraDexEventViewHolder(
    val binding:LayoutItemGarraDexEventBinding
):RecyclerView.ViewHolder(binding.root) {
    fun bind(economicEvent: EconomicEvent){
        // Importance 1, 2 and 3 pick the low, medium and high icon at the start of the country
        // name; other values match no branch and leave the drawable as it was.
        when(economicEvent.importance){
            1 -> {
                binding.textViewCountryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_importance_level_low,0,0,0)
            }
            2 -> {
                binding.textViewCountryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_importance_level_medium,0,0,0)
            }
            3 -> {
                binding.textViewCountryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_importance_level_high,0,0,0)
            }
        }
        binding.imgFlag.loadImageCircle(economicEvent.country_flag)
        binding.textViewCountryName.text = economicEvent.country
        binding.textViewEventTime.text = getDateFormat("HH:mm", Locale("tr"),economicEvent.date)
        binding.textViewEventName.text = economicEvent.event
        binding.textViewActual.text = economicEvent.actual
        binding.textViewForecast.text = economicEvent.forecast
        // Forecast title visibility follows whether the event name is null or empty.
        if(economicEvent.event.isNullOrEmpty()){
            binding.textViewTitleForecast.hide()
        }
        else{
            binding.textViewTitleForecast.show()
        }

        binding.textViewPrevious.text = economicEvent.previous

    }
    // date is in epoch seconds
    fun getDateFormat(pattern:String,locale: Locale,date:Long):String{
        // Seconds become milliseconds, so 90 becomes 90000; the formatter uses the default time
        // zone, so "HH:mm" gives the 24-hour local time.
        val ts = Timestamp(date * 1000)
        val sdf = SimpleDateFormat(pattern, locale)
        return sdf.format(Date(ts.time))
    }

}
