package com.google.android.apps.gmm.place.timeline.engine;

import org.b.a.w;

/**
 * An object with a timestamp
 *
 */
public abstract class TimestampedItem {

  /**
   * Gets the timestamp of when something occurred.
   */
  public abstract w getTime();

  /**
   * Gets the place marker of this item.
   */
  public abstract TimelineMarker getPlace();
}
