package com.google.android.apps.gmm.traffic.api;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;

/** Shows traffic incidents and the traffic hub. */
public interface TrafficController {
  /** Whether taps on incidents open them. */
  void setEnabled(boolean enabled);

  /** Closes the incident shown; true if one was. */
  boolean dismissIncidentIfShown();

  /** Opens the incident at the given place. */
  void showIncident(EntityKey id, WorldPoint location, LatLngBounds2 bounds);

  /** Opens the traffic hub unless it is open. */
  void showTrafficHub(boolean fromNotificationAction);

  TrafficState getState();
}
