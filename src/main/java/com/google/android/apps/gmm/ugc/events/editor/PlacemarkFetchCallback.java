/*
 * Receives the fetch result for a restored place that lacked a location. Both outcomes compare the
 * fragment's current place with the stale one by identity, so a place picked during the fetch is
 * never overwritten.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;

import javax.annotation.Nullable;

final class PlacemarkFetchCallback implements com.google.common.util.a.bj {
  private final PlacemarkEventFragment fragment;
  private final Place expectedPlacemark;

  PlacemarkFetchCallback(PlacemarkEventFragment  frag,
      Place expct) {
    fragment = frag;
    expectedPlacemark = expct;
  }

  @Override
  public final void a(Throwable error) {
    Logger.logMessage("Failed to fetch the placemark");
    PlacemarkEventFragment frag = fragment;
    // Failure clears the selection only while it is still the unfetched place.
    if (frag.placemark == expectedPlacemark) {
      frag.setPlacemark((Place) null);
    }
  }

  @Override
  public final void a_(@Nullable Object res) {
    Place fetchedPlacemark = (Place) res;
    // A fetched place without a location is ignored, and the stale place stays selected.
    if (fragment.placemark == expectedPlacemark
        && fetchedPlacemark.getLatLng() != null) {
      fragment.setPlacemark(fetchedPlacemark);
    }
  }
}
