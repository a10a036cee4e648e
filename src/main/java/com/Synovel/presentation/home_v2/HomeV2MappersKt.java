package com.Synovel.presentation.home_v2;

import com.Synovel.R;
import com.Synovel.common.model.AssetPriceChange;
import com.Synovel.common.model.AssetValueType;
import com.Synovel.domain.model.CalendarEvent;
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel;
import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode;

import kotlin.NoWhenBranchMatchedException;

/** Mappers converting domain calendar events and enum labels into UI models and string resources. */
public abstract class HomeV2MappersKt {
   /** The resource string ID for each price change period label. */
   public static final int priceChangeStringRes(AssetPriceChange change) {
      switch (change) {
         case DAILY:
            return R.string.daily;
         case WEEKLY:
            return R.string.weekly;
         case MONTHLY:
            return R.string.monthly;
         case YEARLY:
            return R.string.yearly;
         default:
            // Fallback for values without a label
            throw new NoWhenBranchMatchedException();
      }
   }

   /** The resource string ID for each asset value type label (e.g. buying, selling). */
   public static final int valueTypeStringRes(AssetValueType type) {
      switch (type) {
         case BUYING:
            return R.string.txt_title_buying;
         case SELLING:
            return R.string.txt_title_selling;
         case LATEST_VALUE:
            return R.string.latest;
         // A new AssetValueType value needs its own case; without one this throws.
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /** The resource string ID for each watchlist view mode label. */
   public static final int viewModeStringRes(WatchlistViewMode mode) {
      switch (mode) {
         case LIST:
            return R.string.list;
         case GRID:
            return R.string.card;
         case DETAILED_LIST:
            return R.string.wide;
         // A new WatchlistViewMode value needs its own case, otherwise this throws. GRID maps to
         // the "card" label and DETAILED_LIST to "wide".
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Alias of priceChangeStringRes; both names give the same result.
    */
   public static final int getPriceChangeLabelRes(AssetPriceChange change) {
      return priceChangeStringRes(change);
   }

   public static final int getValueTypeLabelRes(AssetValueType type) {
      return valueTypeStringRes(type);
   }

   public static final int getViewModeLabelRes(WatchlistViewMode mode) {
      return viewModeStringRes(mode);
   }

   /** Maps a domain [CalendarEvent] into a presentation [WatchlistUIModel.CalendarEventItemUIModel]. */
   public static final WatchlistUIModel.CalendarEventItemUIModel toCalendarUiModel(CalendarEvent event) {
      return mapCalendarEvent(event);
   }

   /**
    * A null event name becomes an empty string; every other field is passed through unchanged,
    * nulls included.
    */
   public static final WatchlistUIModel.CalendarEventItemUIModel mapCalendarEvent(CalendarEvent event) {
      String countryCode = event.getCountryCode();
      String country = event.getCountry();
      String eventName = event.getEvent();
      return new WatchlistUIModel.CalendarEventItemUIModel(countryCode, country, eventName == null ? "" : eventName, event.getPrevious(), event.getDate(), event.getCountryFlag(), event.getImportance());
   }
}
