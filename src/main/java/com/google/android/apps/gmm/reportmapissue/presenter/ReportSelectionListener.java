/*
 * Callback interface with one method receiving a reported place, two nullable ReportRoad values
 * and a collection of places.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.maps.proto.ReportRoad;

import java.util.Collection;

/** Listener for reporting info. */
public interface ReportSelectionListener {
  void onFeatureReported(
      @f.a.a_2 ReportRoad reportRoad,
      Place feature,
      @f.a.a_2 ReportRoad fallbackType,
      Collection<Place> values);
}
