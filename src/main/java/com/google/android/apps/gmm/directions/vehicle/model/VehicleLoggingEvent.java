/*
 * Wraps a list of vehicle sessions as a log event. When populated, it copies the list into the
 * vehicle log of the given builder.
 */
package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.android.apps.gmm.ai.logging.BaseLogEvent;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.client.SessionList;
import com.google.common.logging.proto.client.VehicleLog;
import com.google.common.logging.proto.client.VehicleLogBuilder;

/** LoggingEvent to handle vehicle traces. */
public final class VehicleLoggingEvent extends BaseLogEvent {
  private final SessionList logProto;

  public VehicleLoggingEvent(SessionList logProto, Clock clock) {
    super(clock);
    if (logProto == null) {
      throw new NullPointerException();
    } else {
      this.logProto = logProto;
    }
  }

  @Override
  protected final synchronized void populate(VehicleLogBuilder builder) {
    // Base fields are written first, then the session list.
    super.populate(builder);
    SessionList logProto = this.logProto;
    builder.G();
    VehicleLog vehicleLog = (VehicleLog) builder.b_3;
    if (logProto == null) {
      throw new NullPointerException();
    }
    vehicleLog.vehicleSessions = logProto;
    // The bitField0 flag is set in the same step as the field, keeping the two in step.
    vehicleLog.bitField0 |= 0x200000;
  }
}
