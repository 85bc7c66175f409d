package com.google.android.apps.gmm.ugc.ataplace.model;

import java.io.Serializable;

/**
 * A place and a timestamp.
 */
public abstract class TimestampedPlace implements Serializable {
  /**
   * Timestamp in milliseconds, taken from the client's clock.
   */
  public abstract long getClientTimestampMs();

  public abstract Place getPlace();
}
