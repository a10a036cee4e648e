/*
 * Holds the CreditDetailViewModel fully qualified class name in a non-final static string.
 */
package com.Synovel.presentation.credit_detail;

public abstract class CreditDetailViewModelRef {
  public static String viewModelClassName = "" + "com.Synovel.presentation.credit_detail.CreditDetailViewModel";
}
