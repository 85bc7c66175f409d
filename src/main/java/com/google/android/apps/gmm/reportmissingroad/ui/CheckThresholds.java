package com.google.android.apps.gmm.reportmissingroad.ui;

/** How far, in meters and in zoom levels, the camera may move before the check fires again. */
public abstract class CheckThresholds {
  abstract double distanceMeters();

  abstract float zoomDifference();
}

