/*
 * State for a sliding-window average of speed samples, fed by SpeedUpdateSubscriber and reported
 * to a SpeedListener. It holds the sample queue, their running sum and whether the window has
 * filled. The constructor rejects a null bus, clock or listener and fixes requireFullWindow to
 * true and minSamples to 10.
 */
package com.google.android.apps.gmm.navigation.service.speed;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.time.Clock;

import java.util.ArrayDeque;
import java.util.Queue;

public final class SpeedTracker {

  public final EventBus eventBus;

  public final Clock clock;

  public final long windowMillis;

  public final boolean requireFullWindow;

  public final int minSamples;

  public final SpeedListener listener;

  /**
   * Oldest sample first. speedSum must always equal the sum of the queued speeds, so every add or
   * removal updates both.
   */
  public final Queue<SpeedSample> samples;

  public float speedSum;

  // Set once a sample has been dropped for falling out of the time window.
  public boolean windowFull;

  public SpeedTracker(EventBus eventBus, Clock clock, long windowMillis,
      SpeedListener listener) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    this.windowMillis = windowMillis;
    this.requireFullWindow = true;
    this.minSamples = 10;
    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
    this.samples = new ArrayDeque();
  }
}
