/*
 * Requests fixes from the platform network provider only while the map has drawn tiles and GPS
 * signal is weak, and removes them otherwise. reset registers MapEventSubscriber for
 * TilesChangedEvent and GpsStatusSubscriber for GpsStatusEvent on the location dispatcher thread,
 * and those handlers set mapReady and lowSignal and call updateNetworkListening. clear unregisters
 * both, resets the flags and so ends any network updates. Received fixes reach the bus through
 * NetworkLocationListener.
 */
package com.google.android.apps.gmm.location.mapinfo;

import android.app.Application;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.apps.gmm.location.updates.Resettable;
import com.google.android.apps.gmm.map.m.event.TilesChangedEvent;
import com.google.android.apps.gmm.shared.attribution.ResourceTracker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.LocationAttributionMetrics;
import com.google.android.libraries.time.Clock;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import java.util.concurrent.TimeUnit;

/**
 * Listens for poor-GPS conditions, and posts network location as necessary.
 */
public class NetworkLocationProvider implements Resettable {

  /**
   * Minimum time between network fixes: 1000 ms.
   */
  private static final long updateIntervalMs = TimeUnit.SECONDS.toMillis(1);

  public final Clock clock;
  private final LocationManager locationManager;
  private final LocationListener networkLocationListener;
  /**
   * Written by MapEventSubscriber and cleared by clear.
   */
  public boolean mapReady = false;
  /**
   * Written by GpsStatusSubscriber and cleared by clear.
   */
  public boolean lowSignal = false;
  /**
   * True only while networkLocationListener is registered, so repeated calls neither request twice
   * nor remove twice.
   */
  private boolean networkListening = false;
  public final EventBus eventBus;

  /**
   * The two targets are separate objects so each registration has its own key for unregister.
   */
  private final MapEventTarget mapEventTarget = new MapEventTarget(this);

  private final GpsEventTarget gpsEventTarget = new GpsEventTarget(this);

  @f.b.a_2
  public NetworkLocationProvider(Application application, Clock clock, EventBus eventBus) {
    networkLocationListener = new NetworkLocationListener(this);
    locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    this.clock = clock;
    this.eventBus = eventBus;
  }

  @Override
  public final void reset() {
    fn mapHandlers = new gf<>();
    mapHandlers.a(TilesChangedEvent.class, new MapEventSubscriber<MapEventTarget>(TilesChangedEvent.class,
        mapEventTarget, ThreadType.LOCATION_DISPATCHER));
    // Registered under mapEventTarget, the same object clear passes to unregister.
    this.eventBus.registerHandlers(mapEventTarget, (ge) mapHandlers.a());

    fn gpsHandlers = new gf<>();
    gpsHandlers.a(GpsStatusEvent.class, new GpsStatusSubscriber<GpsEventTarget>(GpsStatusEvent.class,
        gpsEventTarget, ThreadType.LOCATION_DISPATCHER));
    // Registered under gpsEventTarget, the same object clear passes to unregister.
    this.eventBus.registerHandlers(gpsEventTarget, (ge) gpsHandlers.a());
  }

  @Override
  public final void clear() {
    this.eventBus.unregister(mapEventTarget);
    this.eventBus.unregister(gpsEventTarget);
    mapReady = false;
    lowSignal = false;
    // With both flags now false this takes the removal branch, stopping network updates if they
    // were running.
    updateNetworkListening();
  }

  final void updateNetworkListening() {
    // Both flags must hold: a ready map with SNR 35 leaves lowSignal false, so any running updates
    // are removed.
    if (mapReady && lowSignal) {
      if (!networkListening) {
        try {
          IntLogEvent requestEvent = LocationAttributionMetrics.requestUpdates;
          if (ResourceTracker.instance == null) {
            ResourceTracker.instance = ResourceTracker.create();
          }
          if (ResourceTracker.instance != null) {
            ResourceTracker.instance.record(requestEvent);
          }
          locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, updateIntervalMs,
              0, networkLocationListener);
          // Set only after the request succeeds, so a request that threw is retried on the next
          // call.
          networkListening = true;
        } catch (Exception e) {
          
        }
      }
    } else if (networkListening) {
      try {
        IntLogEvent cancelEvent = LocationAttributionMetrics.cancelUpdates;
        if (ResourceTracker.instance == null) {
          ResourceTracker.instance = ResourceTracker.create();
        }
        if (ResourceTracker.instance != null) {
          ResourceTracker.instance.record(cancelEvent);
        }
        locationManager.removeUpdates(networkLocationListener);
        // Set only after removal succeeds; if removal throws, the flag stays true and the next
        // call tries again.
        networkListening = false;
      } catch (Exception e) {
        
      }
    }
  }
}
