package com.google.android.apps.gmm.directions.routing;

/**
 * Indicates the way to display cards.
 */
public enum CardDisplayMode {
   ODELAY_CARDS,
   TRIP_CARDS,
   STATUS_ONLY
}
