/*
 * Keeps a single fixed location alive for replay: on every tick it stamps the location with the
 * current wall-clock and elapsed-realtime times, posts a satellite status event and the location
 * event, marks the tick handled and waits one second. It never ends by itself; the loop runs until
 * the ticker's waitForNext returns false.
 */
package com.google.android.apps.gmm.replay;

import android.annotation.TargetApi;
import android.location.Location;

import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.SatelliteStatusEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.TimeUnit;

/**
 * A {@link LocationEmitter} which takes a {@link Location} and emits it repeatedly.
 */
class ReplayLocationSource implements LocationEmitter {

  private static final String TAG = ReplayLocationSource.class.getSimpleName();

  private final EventBus eventBus;
  private final Clock clock;
  private final Location location;

  public ReplayLocationSource(
      EventBus eventBus,
      Clock clock,
      Location location) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (location == null) {
      throw new NullPointerException();
    }
    this.location = location;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @TargetApi(17)
  public final void emitLocations(Ticker ticker) {
    while (ticker.waitForNext()) {
      location.setTime(clock.currentTimeMillis());
      // Clock milliseconds are converted to nanoseconds because setElapsedRealtimeNanos takes
      // nanoseconds; this setter is why the method targets API 17.
      location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(clock.elapsedRealtime()));

      eventBus.register(new SatelliteStatusEvent(6));
      eventBus.register(AndroidLocationEvent.fromLocation(location));

      ticker.advance();
      ticker.waitForMillis(1000L);
    }
  }
}
