/*
 * Map tap listener that PlacemarkFragment registers in e() and removes in f(). Each tap is passed
 * to the fragment's shouldShowFeature, and its boolean result is returned unchanged to the
 * dispatcher.
 */
package com.google.android.apps.gmm.base.fragments.placemark;

import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;

final class PlacemarkFeatureFilter implements MapTapListener {

  private final PlacemarkFragment fragment;

  PlacemarkFeatureFilter(PlacemarkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMapTap(MapObjectHolder mapObjectHolder) {
    return fragment.shouldShowFeature(mapObjectHolder);
  }
}
