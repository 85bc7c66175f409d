/*
 * Scrolls the fragment's list to the selected position by posting a ScrollToPositionRunnable to
 * the list, so the scroll runs on a later pass of the UI thread rather than inside the selection
 * callback.
 */
package com.google.android.apps.gmm.streetview.fragment;

import android.widget.ListView;

import com.google.android.apps.gmm.base.viewmodels.SelectionListener;

final class ListScrollListener implements SelectionListener {

   private final StreetViewFragment fragment;


   ListScrollListener(StreetViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSelected(int position) {
      ListView list = this.fragment.listView;
      // A selection that arrives before onCreateView has looked up the list fails fast with a
      // NullPointerException.
      if(list == null) {
         throw new NullPointerException();
      }

      list.post(new ScrollToPositionRunnable(list, position));
   }
}
