package com.google.android.apps.gmm.car.mapinteraction.controller;

/**
 * Notified before each zoom change.
 */
public interface PreZoomListener {
  void onZoomChanging();
}
