/*
 * Turns a departure's epoch-second time into whole minutes from now, using the injected clock, so
 * callers always get a non-negative count.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.android.libraries.time.Clock;
import com.google.maps.routing2.TimeInfo;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * {@link ScheduleLookup} that returns the whole minutes until a departure time, never negative. */
public final class DepartureMinutesProvider implements ScheduleLookup {
	
  private final Clock clock;

  @Inject
  public DepartureMinutesProvider(Clock clock) {
    this.clock = clock;
  }

  @Override
  public int getScheduleIndex(TimeInfo timeInfo) {
	long timeInfoDepartureTimeTimeInfo = timeInfo.epochSeconds;
	long timeNowSec = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
	long deltaNowSec = timeInfoDepartureTimeTimeInfo - timeNowSec;
	// Past departures clamp to zero and partial minutes truncate. Example: departure 1000 s and
	// now 910 s give 90 s, which is 1 minute; now 1010 s gives -10, which becomes 0.
	long deltaSec = Math.max(0, deltaNowSec);
	
	int intMinutes = (int) TimeUnit.SECONDS.toMinutes(deltaSec);
	return intMinutes;
  }
}
