package com.google.android.apps.gmm.directions.commute.setup.data;

/** The mode of transport used for a commute trip. */
public enum TravelMode {
  DRIVING,
  WALKING,
  TRANSIT,
}
