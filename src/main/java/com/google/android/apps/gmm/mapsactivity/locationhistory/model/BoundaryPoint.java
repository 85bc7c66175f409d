package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/** A span of local time from a start to an end. */
public abstract class BoundaryPoint implements Serializable {
  public abstract LocalDateTime getStart();

  public abstract LocalDateTime getEnd();
}
