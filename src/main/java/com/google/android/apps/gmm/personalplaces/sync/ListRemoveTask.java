/*
 * Wraps a single deleteList call for one list so it can be passed to an executor; run() does
 * nothing else and returns no result.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

final class ListRemoveTask implements Runnable {

   private final ListManager manager;

   private final PlaceList2 list;

   ListRemoveTask(ListManager listManager, PlaceList2 placeList) {
      this.manager = listManager;
      this.list = placeList;
   }

   @Override
   public final void run() {
      this.manager.deleteList(this.list);
   }
}
