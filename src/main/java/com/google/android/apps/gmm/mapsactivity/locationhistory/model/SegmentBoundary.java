package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import java.io.Serializable;

/** A boundary of a segment, together with whether it is closed or open ended. */
public abstract class SegmentBoundary implements Serializable {
  /**
   * Read this with getEndedness; the point alone does not say whether this end is open.
   */
  public abstract BoundaryPoint getBoundary();

  public abstract Endedness getEndedness();
}
