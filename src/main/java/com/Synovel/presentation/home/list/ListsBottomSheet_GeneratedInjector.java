/*
 * Declares one method that accepts a ListsBottomSheet so its fields can be injected.
 */
package com.Synovel.presentation.home.list;

public interface ListsBottomSheet_GeneratedInjector {
  void injectListsBottomSheet(ListsBottomSheet listsBottomSheet);
}
