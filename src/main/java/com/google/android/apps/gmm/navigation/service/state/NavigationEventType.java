/*
 * Enumerates the categories returned by NavigationEvent.getType. SuppressionManager creates one
 * client set per constant, so a newly added constant automatically gets its own suppression set.
 */
package com.google.android.apps.gmm.navigation.service.state;

/**
 * Navigation event types.
 */
public enum NavigationEventType {
  BETTER_ROUTE,

  ENROUTE_SEARCH_RESULT_UPGRADE,

  FREE_NAV_DESTINATION_EXPLICIT,

  FREE_NAV_DESTINATION_OPPORTUNISTIC,

  FREE_NAV_ONBOARDING,

  JRNY_PENDING,

  JRNY_PEOPLE_PICKER,

  JRNY_CONFIRMATION,

  LOW_RANGE,

  NAVIGATION_AD,

  NAV_GO_ARRIVAL,

  NAV_GO_EXIT,

  NAVIGATION_POI,

  NAVIGATION_POPUP,

  NAVIGATION_SEARCH,

  OFFLINE_TO_ONLINE_TRANSITION,

  OPTIONS_CHANGE,

  PARKING,

  REPORT_INCIDENT,

  SUGGEST_TRAVEL_MODE_CHANGE,

  TRAFFIC_INCIDENT,

  TRAFFIC_REPORT,

  WAYPOINT_ALERT,
  
  INCIDENT_CALLOUT,
  
  MODERATABLE_TRAFFIC_INCIDENT,
  ;
}
