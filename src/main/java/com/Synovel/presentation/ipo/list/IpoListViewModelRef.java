package com.Synovel.presentation.ipo.list;

public abstract class IpoListViewModelRef {
  /**
   * Repeats the literal of IpoListViewModelClassName, so a rename has to update both fields.
   */
  public static String viewModelClassName = "com.Synovel.presentation.ipo.list.IpoListViewModel";
}
