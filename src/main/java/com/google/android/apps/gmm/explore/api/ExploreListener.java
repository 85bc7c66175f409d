package com.google.android.apps.gmm.explore.api;

import com.google.maps.geo.SegmentInfo;
import com.google.maps.entity.PlaceType;

import java.util.List;

/** A listener for reacting to Explore results. */
public interface ExploreListener {

  void onExploreResults(int mode, List<PlaceType> toExplore, SegmentInfo baseLocation);

  void onFinished();
}
