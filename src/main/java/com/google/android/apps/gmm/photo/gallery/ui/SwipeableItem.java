/*
 * Read by SwipeTouchInterceptor from a panorama view's tag to start gesture handling; it supplies
 * logging params and a street view camera.
 */
package com.google.android.apps.gmm.photo.gallery.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.streetview.orientation.StreetViewCamera;

public interface SwipeableItem {
  Ue3LoggingParams getLoggingParams();

  StreetViewCamera getPanorama();
}
