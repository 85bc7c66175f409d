/*
 * Declares a snapshot accessor and an isPresent flag for subclasses to supply.
 */
package com.google.android.apps.gmm.place.timeline.engine;

abstract class PlaceStatus {
  abstract TimelineSnapshot place();

  abstract boolean isPresent();
}
