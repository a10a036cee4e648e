/*
 * Holds the same MarketViewModel class name string as MarketViewModelKeys, also non-final.
 */
package com.Synovel.presentation.market;

public abstract class MarketViewModelKeysAlt {
  
  public static String viewModelClassName = "com.Synovel.presentation.market.MarketViewModel";
  
}
