package com.google.android.apps.gmm.location.mapinfo;

import android.location.GpsSatellite;
import android.location.GpsStatus;

/**
 * On receiving a list of satellites, finds the maximum SNR, and posts an
 * {@link GpsStatusEvent} to let the parent object know.
 * 
 */
final class GpsStatusChangeListener implements GpsStatus.Listener {

  private final GpsStatusMonitor monitor;

  GpsStatusChangeListener(GpsStatusMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void onGpsStatusChanged(int statusEventCode) {
    // Reset first so that a round with no satellites posts -1, not the previous maximum. On
    // NullPointerException nothing is posted.
    monitor.topSnr = -1;
    try {
      monitor.gpsStatus = monitor.locationManager.getGpsStatus(null);
    } catch (NullPointerException e) {
      return;
    }

    // A null status still posts an event, carrying -1.
    if (monitor.gpsStatus != null) {
      for (GpsSatellite satellite : monitor.gpsStatus.getSatellites()) {
        if (satellite.getSnr() > monitor.topSnr) {
          monitor.topSnr = satellite.getSnr();
        }
      }
    }

    monitor.eventBus.post(new GpsStatusEvent(monitor.topSnr));
  }

}
