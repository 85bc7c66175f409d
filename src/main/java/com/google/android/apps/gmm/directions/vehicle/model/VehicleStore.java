/*
 * Keeps one log trace per rendered vehicle, keyed by id, and turns a trace into a finished session
 * when the vehicle goes away. removeVehicle logs a known trace and then drops it. logVehicle fills
 * missed frames and coordinates for sampled sessions and appends the built session to
 * sessionListBuilder, which must be assigned before any vehicle is logged.
 */
package com.google.android.apps.gmm.directions.vehicle.model;

import com.google.ag.bk;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.Coordinates;
import com.google.common.logging.proto.Session;
import com.google.common.logging.proto.SessionBuilder;
import com.google.common.logging.proto.client.SessionList;
import com.google.common.logging.proto.client.SessionListBuilder;

import java.util.HashMap;
import java.util.Map;

import org.b.a.n;

/**
 * Store class to capture rendered vehicles.
 */
public class VehicleStore {

  @f.a.a_2
  public SessionListBuilder sessionListBuilder =
      null;
  public final EventLogger interactionLogger;
  public final Map<String, VehicleTrace> vehicleTraces;
  public final Clock clock;

  public boolean dirty;

  @f.b.a_2
  public VehicleStore(EventLogger interactionLogger, Clock clock) {
    this.interactionLogger = interactionLogger;
    this.clock = clock;
    this.vehicleTraces = new HashMap<>();
  }

  public final void removeVehicle(String vehicleId) {
    VehicleTrace trace = this.vehicleTraces.get(vehicleId);
    // Unknown ids are a no-op: nothing is logged or removed.
    if (trace != null) {
      logVehicle(trace);

      // Remove the trace of the logged vehicle.
      this.vehicleTraces.remove(vehicleId);
    }
  }

  public final void logVehicle(VehicleTrace trace) {
    // Unsampled sessions skip frame filling and coordinates but are still appended to the list.
    if (((Session) trace.logBuilder.b_3).sampled) {
      fillMissedFrames(trace);
      Coordinates coordinates = trace.speedFilter.buildProto();
      SessionBuilder logBuilder = trace.logBuilder;
      logBuilder.G();
      Session session = (Session) logBuilder.b_3;
      if (coordinates == null) {
        throw new NullPointerException();
      }
      session.coordinates = coordinates;
      session.bitField0 |= 0x40;
    }
    SessionListBuilder sessionListBuilder = this.sessionListBuilder;
    // sessionListBuilder starts null, so logging throws until a caller assigns it.
    if (sessionListBuilder == null) {
      throw new NullPointerException();
    }
    Session finishedSession = (Session) trace.logBuilder.L();
    sessionListBuilder.G();
    SessionList sessionList = (SessionList) sessionListBuilder.b_3;
    if (finishedSession == null) {
      throw new NullPointerException();
    }
    if (!sessionList.sessions.a()) {
      sessionList.sessions = bk.a(sessionList.sessions);
    }
    sessionList.sessions.add(finishedSession);
  }

  /**
   * Adds every frame index from the trace's current frame up to the frame given by the seconds
   * elapsed since the route's {@code sequence}.
   */
  public final void fillMissedFrames(VehicleTrace trace) {
    int currentFrame = trace.frameIndex;
    // This is the clock's seconds, through n.e, minus the route's sequence. The loop adds nothing
    // when this is at or below frameIndex.
    int lastFrame = (int) (n.e(this.clock.currentTimeMillis()).b / 1000
        - trace.route.sequence);

    // For example, frameIndex 5 and lastFrame 8 add frames 5, 6 and 7.
    for (int i = currentFrame; i < lastFrame; i++) {
      trace.speedFilter.add(i);
    }
  }
}
