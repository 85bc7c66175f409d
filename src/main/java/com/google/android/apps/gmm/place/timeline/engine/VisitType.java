package com.google.android.apps.gmm.place.timeline.engine;

/**
 * How the user answered whether they are at the place: here now, or not here.
 */
public enum VisitType {
  I_AM_HERE,
  NOT_HERE
}
