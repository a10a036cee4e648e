package com.Synovel.presentation.ipo.list;

public abstract class IpoListViewModelClassName {
  /**
   * A plain string is not checked at compile time and goes stale if IpoListViewModel is renamed or
   * moved.
   */
  public static String viewModelClassName = "com.Synovel.presentation.ipo.list.IpoListViewModel";
}
