package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.common.logging.proto.gx;

import java.io.Serializable;

/**
 * Serializable snapshot of a trip, an index and a log record.
 */
public final class StepSnapshot implements Serializable {
  /**
   * Serializing a snapshot also serializes the trip and the log record, so their types must be
   * serializable too.
   */
  public final Trip location;
  public final int index;
  public final gx logRecord;

  /**
   *
   * @param location - the trip.
   * @param index - the index.
   * @param logRecord - the log record.
   */
  public StepSnapshot(Trip location, int index, gx logRecord) {
    this.location = location;
    this.index = index;
    this.logRecord = logRecord;
  }
}
