/*
 * Handles each LocationFix for one detector. It recomputes from the wall clock whether the sun is
 * below the twilight altitude at the fix's position and updates the tunnel flag. It then asks the
 * detector's manager, if any, to refresh. A fix without a location clears both flags.
 */
package com.google.android.apps.gmm.daynight;

import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.positioning.model.ChartState;
import com.google.android.apps.gmm.map.location.probability.LocationProbabilityBall;
import com.google.android.apps.gmm.map.positioning.model.MapLocation;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Handler for location events that updates the sun and tunnel state of a
 * {@link SunBasedNightDetector}.
 */
public final class SunStateUpdater<T> extends TypedEvent<T> {

  private final int tag;

  SunStateUpdater(Class<?> cls, T payload, ThreadType thread) {
    super(cls, payload, thread);
    this.tag = 0;
  }

  @Override
  public void handleEvent(Object location) {
    // The payload must be a DetectorHolder, the event a LocationFix, and its location a
    // MapLocation; otherwise the casts throw ClassCastException.
    DetectorHolder holder = (DetectorHolder) this.payload;
    MapLocation newLocation = (MapLocation) ((LocationFix) location).getLocation();
    SunBasedNightDetector service = holder.detector;
    ThreadType.UI_THREAD.checkOnThread(true);

    if (newLocation == null) {
      service.sunDown = false;
      service.inTunnel = false;
    } else {
      // SolarCache returns its previous answer if this call is within two minutes and 0.1 degrees
      // of the last computed one.
      service.sunDown =
          service.sunCache.getSunState(System.currentTimeMillis(), newLocation) == SunState.NIGHT;
      // For example, with inTunnel already true, a fix outside a tunnel with a tunnel probability
      // of 0.3 leaves it true.
      if (newLocation.isInTunnel()) {
        service.inTunnel = true;
      } else {
        // Leave the tunnel state only once the tunnel probability has dropped below 0.1.
        ChartState tracking = newLocation.chartState;
        LocationProbabilityBall ball = (tracking == null) ? null : tracking.ball;
        // A missing chart state or ball counts as having left the tunnel.
        if (ball == null || ball.getTunnelProbability() < 0.1) {
          service.inTunnel = false;
        }
      }
    }
    NightModeManager listener = service.listener;
    // Both flags are written before this refresh, so isNightNow sees them together.
    if (listener != null) {
      listener.refresh();
    }
  }
}
