/*
 * Names each timed screen kind and pairs it with the client feature it is counted under and the
 * span event name its tracker is created with; ScreenSpanMapper reads both fields when it builds a
 * tracker. Features are shared between kinds: DIRECTIONS by three constants, SEARCH by four,
 * NAVIGATION and PLACE by two each. Each span event name is used by one constant only.
 */
package com.google.android.apps.gmm.util.systemhealth.spans2;

import com.google.android.apps.gmm.util.systemhealth.spans.SpanEventName;
import com.google.maps.feature.ClientFeature;

enum ScreenSpanType {
  ADD_A_PLACE(ClientFeature.PLACE, SpanEventName.ADD_A_PLACE_FRAGMENT),
  DIRECTIONS(ClientFeature.DIRECTIONS, SpanEventName.DIRECTIONS_FRAGMENT),
  TRANSIT_TRIP(ClientFeature.DIRECTIONS, SpanEventName.TRANSIT_DIRECTIONS_LOADING_FRAGMENT),
  AGENCY_INFO(ClientFeature.DIRECTIONS, SpanEventName.AGENCY_INFO_FRAGMENT),
  AROUND_ME(ClientFeature.BLUE_DOT, SpanEventName.AROUND_ME_FRAGMENT),
  NAVIGATION_ARRIVAL(ClientFeature.NAVIGATION, SpanEventName.NAVIGATION_DASHBOARD_FRAGMENT),
  FREE_NAV(ClientFeature.NAVIGATION, SpanEventName.FREE_NAV_FRAGMENT),
  PLACE_LIST(ClientFeature.PLACE, SpanEventName.PLACE_LIST_DETAILS_FRAGMENT),
  EDIT_PHOTO(ClientFeature.PHOTOS, SpanEventName.EDIT_PHOTOS_FRAGMENT),
  SEARCH_CAROUSEL(ClientFeature.SEARCH, SpanEventName.SEARCH_CAROUSEL_FRAGMENT),
  SEARCH_LIST(ClientFeature.SEARCH, SpanEventName.SEARCH_LIST_FRAGMENT),
  SEARCH_LOADING(ClientFeature.SEARCH, SpanEventName.SEARCH_LOADING_FRAGMENT),
  SEARCH_START_PAGE(ClientFeature.SEARCH, SpanEventName.SEARCH_START_PAGE_FRAGMENT),
  START_SCREEN(ClientFeature.START_SCREEN, SpanEventName.START_SCREEN_FRAGMENT),
  TRAFFIC_INCIDENT(ClientFeature.TRAFFIC, SpanEventName.TRAFFIC_INCIDENT_FRAGMENT),
  CONTRIBUTIONS(ClientFeature.UGC, SpanEventName.CONTRIBUTIONS_FRAGMENT),
  HOME_SCREEN(ClientFeature.HOME_SCREEN, SpanEventName.HOME_FRAGMENT),
  COMMUTE_DRIVING_IMMERSIVE(ClientFeature.COMMUTE_IMMERSIVE,
      SpanEventName.COMMUTE_DRIVING_IMMERSIVE_FRAGMENT),
  TRANSIT_COMMUTE_BOARD(ClientFeature.TRANSIT_COMMUTE_BOARD,
      SpanEventName.TRANSIT_COMMUTE_BOARD_FRAGMENT),
  /**
   * Event names need not echo the constant's name, as V3_STATION_FRAGMENT shows here; the mapper
   * looks a screen up by its EventId, never by the event name.
   */
  TRANSIT_STATION_PAGE(ClientFeature.TRANSIT_STATION, SpanEventName.V3_STATION_FRAGMENT),
  TRANSIT_LINE_PAGE(ClientFeature.TRANSIT_LINE, SpanEventName.TRANSIT_LINE_FRAGMENT);

  public final ClientFeature clientFeature;
  public final SpanEventName spanEventName;

  /**
   * Arguments come feature first and event name second, the reverse of the order
   * createSpanForScreen passes them to the factory.
   */
  ScreenSpanType(
      ClientFeature clientFeature,
      SpanEventName spanEventName) {
    this.clientFeature = clientFeature;
    this.spanEventName = spanEventName;
  }
}
