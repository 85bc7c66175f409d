/*
 * Passes each search request to the wrapped callback. Requests are tagged GUIDED_NAV_SEARCH or
 * FREE_NAV_SEARCH according to isGuided, which the session flips as it switches modes.
 */
package com.google.android.apps.gmm.car.navigation;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.ag.q;
import com.google.android.apps.gmm.car.navigation.search.api.RouteSearchCallback;
import com.google.android.apps.gmm.car.search.api.SearchRequester;
import com.google.common.logging.EventCode;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.impact.ImpactGroup;

import javax.annotation.Nullable;

/**
 * Forwards search requests to the search callback, tagged by whether guided navigation is
 * active.
 */
public final class RouteSearchForwarder implements SearchRequester {

  private final RouteSearchCallback searchClient;
  /**
   * False after onPush and after GuidedNavStopListener runs, true after SessionStartTask runs; it
   * is read on every request.
   */
  public boolean isGuided;

  public RouteSearchForwarder(RouteSearchCallback searchClient) {
    this.searchClient = checkNotNull(searchClient);
  }

  @Override
  public boolean requestSearch(
      String query,
      String queryCategory,
      @Nullable SegmentInfo segmentInfo,
      @Nullable q userContext,
      boolean isFuzzySearch,
      @Nullable ImpactGroup impactGroup) {
    if (isGuided) {
      searchClient.submitSearch(
          query,
          queryCategory,
          segmentInfo,
          userContext,
          EventCode.GUIDED_NAV_SEARCH,
          isFuzzySearch,
          null,
          impactGroup);
    } else {
      searchClient.submitSearch(
          query,
          queryCategory,
          segmentInfo,
          userContext,
          EventCode.FREE_NAV_SEARCH,
          isFuzzySearch,
          null,
          impactGroup);
    }
    // The request is reported as handled in either mode. Both branches pass the same arguments,
    // with null in the seventh position, and differ only in the event code.
    return true;
  }

}
