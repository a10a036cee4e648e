/*
 * Maps a SortDirection to a drawable id for the sort icon: DESC gives ic_list_sort_down, ASC gives
 * ic_list_sort_up, and any other value gives ic_list_sort.
 */
package com.Synovel.presentation.ipo.list;

import com.Synovel.R;
import com.Synovel.presentation.ipo.list.util.SortDirection;

public abstract class SortIconMapper {
   /**
    * Delegates to sortIconResource; a null dir throws NullPointerException at the switch.
    */
   public static final int sortIconFor(SortDirection dir) {
      return sortIconResource(dir);
   }

   public static final int sortIconResource(SortDirection dir) {
      switch (dir) {
         case DESC:
            return R.drawable.ic_list_sort_down;
         case ASC:
            return R.drawable.ic_list_sort_up;
         default:
            return R.drawable.ic_list_sort;
      }
   }
}
