/*
 * Turns location fixes into trigger events for triggerListener. A fix that arrives while
 * locationRequested is false sets the flag, notifies the home panel and fires
 * LOCATION_FIRST_AVAILABLE. Once the flag is set, a fix fires LOCATION_CHANGE only when no trigger
 * location is recorded or the fix lies more than 500 meters from it. Null fixes are ignored, and
 * this class reads and writes the location fields under the instance lock.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.location.request.LocationFixService;
import com.google.android.apps.gmm.location.request.LocationRequest;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.passiveassist.api.TriggerEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.common.a.ca;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class LocationTrigger {

  @Nullable
  public LocationFix currentLocation;

  @Nullable
  public LocationFix lastTriggerLocation;

  public final LocationHolder holder = new LocationHolder(this);

  public final EventBus eventBus;

  public final HomePanel homePanel;

  /**
   * Set by onLocationUpdate or LocationFixListener when the first fix, failure or timeout is
   * handled; volatile because it is read without the lock.
   */
  public volatile boolean locationRequested = false;

  /**
   * Read once from the server's passive-assist parameters at construction.
   */
  public final int batchThreshold;

  public final LocationFixService locationProvider;

  @Inject
  public LocationTrigger(ServerParameters serverParameters, LocationFixService locationProvider, EventBus eventBus, HomePanel homePanel) {
    this.locationProvider = locationProvider;
    this.eventBus = eventBus;
    this.homePanel = homePanel;
    this.batchThreshold = serverParameters.getPassiveAssistParameters().batchThreshold;
  }

  @Nullable
  public final synchronized LocationFix getCurrentLocation() {
    return this.currentLocation;
  }

  @Nullable
  public LocationRequest lastLocation;

  /**
   * Receives every fired event; while it is null, events are dropped, but lastTriggerLocation is
   * still updated.
   */
  @Nullable
  public ca<TriggerEvent> triggerListener;

  final void onLocationUpdate(@Nullable LocationFix locationFix) {
    if (locationFix != null) {
      synchronized (this) {
        this.currentLocation = locationFix;
      }
      Tracer.endSection();
      boolean shouldTrigger = true;
      if (this.locationRequested) {
        // Trigger again only after moving more than 500 meters since the last trigger.
        synchronized (this) {
          LocationFix previous = this.lastTriggerLocation;
          if (previous != null) {
            // Example: a fix 400 m from the last trigger location fires nothing, while one 501 m
            // away fires LOCATION_CHANGE.
            if (!(locationFix.distanceTo(previous) > 500.0f)) {
              shouldTrigger = false;
            }
          }
        }
        if (shouldTrigger) {
          triggerEvent(TriggerEvent.LOCATION_CHANGE);
        }
      } else {
        if (!this.locationRequested) {
          this.locationRequested = true;
          this.homePanel.onLocationAvailable();
        }
        triggerEvent(TriggerEvent.LOCATION_FIRST_AVAILABLE);
      }
    }
  }

  final void triggerEvent(TriggerEvent triggerEvent) {
    synchronized (this) {
      // Recorded before notifying, so the next distance check measures from the location of this
      // event.
      this.lastTriggerLocation = this.currentLocation;
    }
    ca<TriggerEvent> listener = this.triggerListener;
    if (listener != null) {
      listener.a(triggerEvent);
    }
  }
}
