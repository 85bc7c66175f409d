/*
 * Receives search results after a refinement is applied. While the fragment is resumed in an
 * activity, it logs a message if the current place is not among the results and no refinements are
 * stored. Null or empty results are ignored, and nothing is changed in any case.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.util.Logger;

import nullness.annotations.Nullable;

final class SearchRefinementCallback implements Listener {
  private final PlaceSheetFragment fragment;

  SearchRefinementCallback(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(@Nullable Object object) {
    // The cast throws ClassCastException for a non-null object that is not SearchResults.
    SearchResults results = (SearchResults) object;
    BaseFragmentActivity fragmentActivity = this.fragment.fragmentActivity;
    if (results == null || results.isEmpty()) {
      return;
    }
    PlaceSheetFragment fragment = this.fragment;
    if (fragment.resumed && fragmentActivity != null) {
      Place place = fragment.placeCallback.get();
      if (place == null) {
        throw new NullPointerException();
      }
      // A result of -1 from indexOfRef means the place is not in the list.
      if (results.indexOfRef(place) == -1
          && !this.fragment.refinementStore.get().hasRefinements()) {
        Logger.logMessage("Unable to return to search list after applying refinement.");
      }
    }
  }
}
