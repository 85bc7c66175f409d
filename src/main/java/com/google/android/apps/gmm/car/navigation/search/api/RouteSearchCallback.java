package com.google.android.apps.gmm.car.navigation.search.api;

import com.google.ag.q;
import com.google.common.logging.EventCode;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.impact.ImpactGroup;
import com.google.au.proto.TripDetails;

import javax.annotation.Nullable;

/** Callback interface for navigation route requests. */
public interface RouteSearchCallback {

  /**
   * Fires request for route planning.
   *
   * @param title of the search target.
   * @param description of title.
   * @param segment optional segment information.
   * @param name optional data.
   * @param visual logging event code.
   * @param driving flag passed with the request.
   * @param trip optional trip details.
   * @param impact optional impact information.
   */
  void submitSearch(String title, String description, @Nullable SegmentInfo segment,
      @Nullable q name, EventCode visual, boolean driving, @Nullable TripDetails trip,
      @Nullable ImpactGroup impact);
}
