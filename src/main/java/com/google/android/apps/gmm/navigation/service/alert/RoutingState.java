package com.google.android.apps.gmm.navigation.service.alert;

/**
 * The state of audio routing as tracked by the MediaRouteController: not routed, routing to the
 * device speakers, routed to the device speakers, or routing back to the previous route.
 */
enum RoutingState {
  /**
   * Normal cycle: NOT_ROUTED, ROUTING_TO_DEVICE_SPEAKERS, ROUTED_TO_DEVICE_SPEAKERS,
   * ROUTING_TO_PREVIOUS_AUDIO_ROUTE, then NOT_ROUTED again.
   */
  NOT_ROUTED,
  ROUTING_TO_DEVICE_SPEAKERS,
  ROUTED_TO_DEVICE_SPEAKERS,
  ROUTING_TO_PREVIOUS_AUDIO_ROUTE
}
