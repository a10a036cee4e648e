/*
 * Maps market enums to Android string resource ids for display: price-change period, value type,
 * view mode and currency. Each get...Label method passes its argument to the matching
 * get...LabelRes method. That method switches over the enum and returns one R.string id per
 * constant. A constant with no case throws NoWhenBranchMatchedException instead of falling back to
 * a default label.
 */
package com.Synovel.presentation.market;

import kotlin.NoWhenBranchMatchedException;

import com.Synovel.R;
import com.Synovel.common.model.AssetPriceChange;
import com.Synovel.common.model.AssetValueType;
import com.Synovel.common.model.AssetViewMode;
import com.Synovel.common.model.CurrencyValueType;

public abstract class MarketLabels {
    
    /**
     * Gives the same id as getPriceChangeLabelRes; for example, WEEKLY yields R.string.weekly.
     */
    public static final int getPriceChangeLabel(AssetPriceChange priceChange) {
        return getPriceChangeLabelRes(priceChange);
    }
    
    public static final int getValueTypeLabel(AssetValueType valueType) {
        return getValueTypeLabelRes(valueType);
    }
    
    public static final int getViewModeLabel(AssetViewMode viewMode) {
        return getViewModeLabelRes(viewMode);
    }
    
    public static final int getPriceLabel(CurrencyValueType currencyValueType) {
        return getPriceLabelRes(currencyValueType);
    }
    
    public static final int getPriceChangeLabelRes(AssetPriceChange priceChange) {
        // A null argument throws NullPointerException before any case is checked, because a switch
        // on an enum reads its ordinal.
        switch (priceChange) {
            case DAILY:
                return R.string.daily;
            case WEEKLY:
                return R.string.weekly;
            case MONTHLY:
                return R.string.monthly;
            case YEARLY:
                return R.string.yearly;
            // Reached only by an enum constant added without a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * BUYING and SELLING map to title strings, while LATEST_VALUE maps to the plain "latest"
     * resource.
     */
    public static final int getValueTypeLabelRes(AssetValueType valueType) {
        switch (valueType) {
            case BUYING:
                return R.string.txt_title_buying;
            case SELLING:
                return R.string.txt_title_selling;
            case LATEST_VALUE:
                return R.string.latest;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * The labels do not follow the constant names: GRID maps to R.string.card and DETAILED_LIST to
     * R.string.wide.
     */
    public static final int getViewModeLabelRes(AssetViewMode viewMode) {
        switch (viewMode) {
            case LIST:
                return R.string.list;
            case GRID:
                return R.string.card;
            case DETAILED_LIST:
                return R.string.wide;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    
    /**
     * Only TRY and USD have labels; every other CurrencyValueType reaches the default branch and
     * throws.
     */
    public static final int getPriceLabelRes(CurrencyValueType currencyValueType) {
        switch (currencyValueType) {
            case TRY:
                return R.string.try_turkish_lira;
            case USD:
                return R.string.usd_dollar;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
