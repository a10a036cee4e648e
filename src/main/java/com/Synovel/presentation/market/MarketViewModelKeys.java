/*
 * Holds the fully qualified MarketViewModel class name as a non-final static string.
 */
package com.Synovel.presentation.market;

public abstract class MarketViewModelKeys {
  
  public static String viewModelClassName = "com.Synovel.presentation.market.MarketViewModel";
  
}
