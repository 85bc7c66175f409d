/*
 * Keeps GPS updates requested from the platform LocationManager and registers a satellite status
 * listener, which posts a GpsStatusEvent with the strongest SNR. start requests GPS fixes with a
 * listener that discards them, adds the status listener, and posts BooleanEvent true, or false if
 * any step threw. stop removes both listeners and ignores failures. gpsStatus and topSnr are
 * public mutable state written by GpsStatusChangeListener on each status callback. Each start and
 * stop records a request or cancel metric through the shared ResourceTracker, created lazily.
 */
package com.google.android.apps.gmm.location.mapinfo;

import android.app.Application;
import android.content.Context;
import android.location.GpsStatus;
import android.location.LocationManager;

import com.google.android.apps.gmm.location.updates.Startable;
import com.google.android.apps.gmm.mylocation.events.BooleanEvent;
import com.google.android.apps.gmm.shared.attribution.ResourceTracker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.LocationAttributionMetrics;

import java.util.concurrent.TimeUnit;

/**
 * Listens for GPS satellite updates and tracks the highest SNR seen.
 * 
 */
public class GpsStatusMonitor implements Startable {

  /**
   * Minimum time between GPS fixes: 1000 ms.
   */
  private static final long updateIntervalMs = TimeUnit.SECONDS.toMillis(1);

  public final LocationManager locationManager;
  private final EmptyLocationListener noOpLocationListener = new EmptyLocationListener();
  private final GpsStatus.Listener gpsStatusListener;
  public final EventBus eventBus;

  @f.a.a_2
  public GpsStatus gpsStatus = null;
  /**
   * -1 means no reading yet; it is set back to -1 at the start of every status callback.
   */
  public float topSnr = -1;

  @f.b.a_2
  public GpsStatusMonitor(Application application, EventBus eventBus) {
    // The listener only stores this monitor and reads locationManager and eventBus later, from its
    // callbacks, so building it before they are assigned is fine.
    gpsStatusListener = new GpsStatusChangeListener(this);
    locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    this.eventBus = eventBus;
  }

  @Override
  public final void start() {
    try {
      IntLogEvent requestEvent = LocationAttributionMetrics.requestUpdates;
      // Creates the shared tracker on first use; the metric is recorded only if an instance exists
      // afterwards.
      if (ResourceTracker.instance == null) {
        ResourceTracker.instance = ResourceTracker.create();
      }
      if (ResourceTracker.instance != null) {
        ResourceTracker.instance.record(requestEvent);
      }
      // Minimum distance 0, so updates are paced by time alone.
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, updateIntervalMs, 0,
          noOpLocationListener);
      locationManager.addGpsStatusListener(gpsStatusListener);
      eventBus.post(new BooleanEvent(true));
    } catch (Exception e) {
      
      // Reached when the request or listener registration throws, for example a SecurityException
      // without location permission.
      eventBus.post(new BooleanEvent(false));
    }
  }

  @Override
  public final void stop() {
    try {
      IntLogEvent cancelEvent = LocationAttributionMetrics.cancelUpdates;
      if (ResourceTracker.instance == null) {
        ResourceTracker.instance = ResourceTracker.create();
      }
      if (ResourceTracker.instance != null) {
        ResourceTracker.instance.record(cancelEvent);
      }
      // Failures here are swallowed and, unlike start, no event is posted.
      locationManager.removeUpdates(noOpLocationListener);
      locationManager.removeGpsStatusListener(gpsStatusListener);
    } catch (Exception e) {
      
    }
  }

}
