/*
 * Detects a switch from walking to driving. Each navigation request resets the SpeedTracker and
 * registers a SpeedUpdateSubscriber for LocationEvents. When the 30-second average reported back
 * for a WALK fix exceeds 35 km/h, it posts one TravelModeEvent(DRIVE). switchedToDrive keeps that
 * event from repeating until the next onRequest.
 */
package com.google.android.apps.gmm.navigation.service.speed;

import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.navigation.service.speed.events.TravelModeEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.time.Clock;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.entity.TravelMode;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class WalkToDriveDetector
  implements NavigationCallback, SpeedListener
{
  /**
   * 30 seconds, or 30000 ms. Because the tracker requires a full window and 10 samples, no average
   * is reported until a sample older than this has been evicted and 10 remain.
   */
  private static final long SAMPLE_WINDOW_MILLIS_ = TimeUnit.SECONDS.toMillis(30L);
  private final SpeedTracker tracker;
  private final EventBus eventBus;
  private boolean switchedToDrive;
  
  @Inject
  public WalkToDriveDetector(EventBus eventBus, Clock clock, PreferenceStore preferenceStore)
  {
    this.eventBus = eventBus;
    this.tracker = new SpeedTracker(eventBus, clock, SAMPLE_WINDOW_MILLIS_, this);
  }
  
  @Override
  public void onRequest(NavigationRequest request)
  {
    // Clearing every tracker field, together with the flag, keeps samples from an earlier request
    // out of the new average.
    this.switchedToDrive = false;
    this.tracker.samples.clear();
    this.tracker.speedSum = 0.0F;
    this.tracker.windowFull = false;
    SpeedTracker tracker = this.tracker;
    EventBus eventBus = tracker.eventBus;
    Class<LocationEvent> clz = LocationEvent.class;
    fn handlers = new gf();
    Class<LocationEvent> clz2 = LocationEvent.class;
    handlers.a(clz, new SpeedUpdateSubscriber(clz2, tracker));
    ge handlerMap = (ge) handlers.a();
    eventBus.registerHandlers(tracker, handlerMap);
  }
  
  @Override
  public void onToggle(boolean enable)
  {
    // Toggling posts the tracker itself to the bus, whatever the value of enable.
    SpeedTracker tracker = this.tracker;
    EventBus eventBus2 = tracker.eventBus;
    eventBus2.postQuietly(this.tracker);
  }
  
  @Override
  public void onSpeedChanged(float speedMetersPerSecond, TravelMode travelMode)
  {
    // 9.722222 m/s is 35 km/h.
    if ((travelMode == TravelMode.WALK) && (speedMetersPerSecond > 9.722222F) && (!this.switchedToDrive))
    {
      this.switchedToDrive = true;
      // This is the event DriveModeSubscriber handles.
      this.eventBus.post(new TravelModeEvent(TravelMode.DRIVE));
    }
  }
}
