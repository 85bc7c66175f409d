package com.google.android.apps.gmm.directions.routing;

/** Whether the transit system page shows the lines (VIEW) or lets the user choose them (CONFIG). */
public enum TransitMode {
  VIEW,
  CONFIG
}
