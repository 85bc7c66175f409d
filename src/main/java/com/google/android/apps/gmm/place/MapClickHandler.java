/*
 * Handles a map tap while the place sheet is resumed and has an activity. If there are no
 * placeholder search results and the current place is neither pending nor loading, it returns to
 * search and reports the tap as unhandled. Otherwise it posts a back event, pops the host's
 * fragment stack and reports the tap as handled. When the fragment is not resumed or has no
 * activity, it does nothing and returns false.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.place.api.PlaceBackEvent;
import com.google.android.apps.gmm.search.navigation.SearchResults;

final class MapClickHandler implements MapTapListener {
  private final PlaceSheetFragment fragment;

  MapClickHandler(PlaceSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMapTap(MapObjectHolder hit) {
    boolean succeeded;
    PlaceSheetFragment fragment = this.fragment;
    BaseFragmentActivity fragmentActivity = fragment.fragmentActivity;
    if (fragment.resumed && fragmentActivity != null) {
      // Results are looked up from the placemark list only when settings are enabled and that list
      // already resolves to SearchResults; otherwise the lookup is given null.
      SearchResults results = fragment.findResult(fragment.settings.enabled
          ? fragment.findResult(fragment.placemarkList) instanceof SearchResults
              ? fragment.placemarkList : null
          : null);

      // Without placeholder results, a place that is neither pending nor loading returns to search.
      if (!(results != null && results.isPlaceholder())) {
        Place place = this.fragment.placeCallback.get();
        if (place == null) {
          throw new NullPointerException();
        }
        if (!place.isPending) {
          Place currentPlace = this.fragment.placeCallback.get();
          if (currentPlace == null) {
            throw new NullPointerException();
          }
          if (!currentPlace.isLoading) {
            this.fragment.returnToSearch();
            return false;
          }
        }
      }

      // Otherwise leave the place page.
      this.fragment.post(new PlaceBackEvent());
      fragmentActivity.findFragmentByClass(PlaceSheetFragment.class);
      fragmentActivity.host.controller.stack.pop();
      succeeded = true;
    } else {
      succeeded = false;
    }
    return succeeded;
  }
}
