/*
 * Location event handler whose target is a SpeedTracker. Each fix that carries a speed is appended
 * with the current clock time, and samples older than the window are evicted. Once the window has
 * filled and at least minSamples samples remain, the mean speed is sent to the listener with the
 * fix's travel mode.
 */
package com.google.android.apps.gmm.navigation.service.speed;

import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.location.ProbabilityInfo;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.maps.entity.TravelMode;

public final class SpeedUpdateSubscriber<T> extends TypedEvent<T> {

  private final int sampleCount;

  SpeedUpdateSubscriber(Class<?> key, T value) {
    super(key, value);
    sampleCount = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    SpeedTracker tracker = (SpeedTracker) this.target;
    LocationFix locationFix = (LocationFix) ((LocationEvent) event).getLocation();
    TravelMode mode;

    // Fixes without a speed are ignored completely: they add no sample and trigger no eviction.
    if (locationFix != null && locationFix.hasSpeed()) {
      long timeNow = tracker.clock.currentTimeMillis();
      float speed = locationFix.getSpeed();

      tracker.samples.add(new SpeedSample(timeNow, speed));
      tracker.speedSum = (speed + tracker.speedSum);

      // For example, with a 30000 ms window and timeNow 100000, the cutoff is 70000: a sample at
      // 69999 is dropped and one at exactly 70000 is kept.
      long windowSpan = timeNow - tracker.windowMillis;

      // Drop samples older than the window.
      while (!tracker.samples.isEmpty() && tracker.samples.peek().timestampMillis < windowSpan) {
        tracker.speedSum -= tracker.samples.poll().speed;
        tracker.windowFull = true;
      }

      if ((!tracker.requireFullWindow || tracker.windowFull)
          && tracker.samples.size() >= tracker.minSamples) {
        SpeedListener listener = tracker.listener;
        // The queue holds at least minSamples entries here, so the divisor is never zero.
        float speedSum2 = tracker.speedSum / tracker.samples.size();
        ProbabilityInfo probabilityInfo = locationFix.probabilityInfo;
        if (probabilityInfo != null) {
          mode = probabilityInfo.travelMode;
        } else {
          // A fix without probability info is reported as DRIVE.
          mode = TravelMode.DRIVE;
        }

        listener.onSpeedChanged(speedSum2, mode);
      }
    }
  }
}
