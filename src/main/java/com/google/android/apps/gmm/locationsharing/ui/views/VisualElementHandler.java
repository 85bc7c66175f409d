/*
 * Single-method callback that takes two int codes, trackingEvent and ve.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

public interface VisualElementHandler {

  void onVisualElementEvent(int trackingEvent, int ve);
}
