/*
 * Replays driving along a route: on each tick of the given Ticker it posts a satellite status
 * event, the simulated location and, when carRange is finite, a range event, then waits one second
 * and moves a RouteSimulator forward by the measured time. Once the simulator reports the route's
 * end, the last location is resent with fresh timestamps for five more ticks before the loop
 * stops.
 */
package com.google.android.apps.gmm.replay;

import android.annotation.TargetApi;
import android.location.Location;

import com.google.android.apps.gmm.car.api.CarRangeEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.SatelliteStatusEvent;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.TimeUnit;

/**
 * A {@link LocationEmitter} which emits a sequence of locations as if a car were driving along a
 * {@link Route}.
 */
final class CarLocationSimulator implements LocationEmitter {

  private final EventBus eventBus;
  private final Clock clock;
  private final Route route;
  private final float speed;
  private final double initialDistance;
  private final float carRange;

  public CarLocationSimulator(
      EventBus eventBus,
      Clock clock,
      Route route,
      float speed,
      double initialDistance,
      float carRange) {
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (route == null) {
      throw new NullPointerException();
    }
    this.route = route;
    // The negated comparison also rejects NaN; the initialDistance check below works the same way.
    if (!(speed > 0)) {
      throw new IllegalArgumentException();
    }
    this.speed = speed;
    if (!(initialDistance >= 0.0)) {
      throw new IllegalArgumentException();
    }
    this.initialDistance = initialDistance;
    this.carRange = carRange;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @TargetApi(17)
  public final void emitLocations(Ticker ticker) {
    // The tick that ends the route takes this to 4 and four more ticks bring it to 0, so the last
    // location is sent five more times before the break.
    int countdown = 5;
    RouteSimulator routeSimulator = new RouteSimulator(route, speed, clock);
    if (initialDistance > 0) {
      if (!(initialDistance >= 0.0)) {
        throw new IllegalArgumentException();
      }
      routeSimulator.distance = initialDistance;
      routeSimulator.step(0L);
    }

    boolean ended = false;
    while (ticker.waitForNext()) {
      eventBus.register(new SatelliteStatusEvent(6));

      Location location = routeSimulator.location;
      // Once the route has ended, the last location is re-emitted with fresh timestamps.
      if (ended) {
        location.setTime(clock.currentTimeMillis());
        location.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(clock.elapsedRealtime()));
      }

      eventBus.register(AndroidLocationEvent.fromLocation(location));

      // Remaining range is carRange minus distance/1000, e.g. 300 and 12,500 give 287.5; an
      // infinite carRange sends no range event at all.
      if (!Float.isInfinite(carRange)) {
        eventBus.register(new CarRangeEvent(
            (float) (carRange - (routeSimulator.distance / 1000.0)),
            0.05f));
      }

      ticker.advance();
      // Time is read on both sides of the wait so the route advances by the time actually spent,
      // which is shorter when the ticker stops early.
      long currentTime = clock.elapsedRealtime();
      ticker.waitForMillis(1000L);
      long newTime = clock.elapsedRealtime();
      if (!ended) {
        ended = !routeSimulator.step(newTime - currentTime);
      }

      if (ended) {
        if (countdown <= 0) {
          break;
        } else {
          countdown--;
        }
      }
    }
  }
}
