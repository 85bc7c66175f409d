package com.google.android.apps.gmm.directions.departure;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.client.proto.DepartureTimeLimits;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.transit.proto.TransitDeparture;
import com.google.maps.transit.proto.TransitTime;
import com.google.maps.transit.proto.TripStatus;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Filter for departures on a transit line. */
public final class TransitDepartureFilter {

  private final ServerParameters clientConfig;

  @f.b.a_2
  public TransitDepartureFilter(ServerParameters serverParameters) {
    this.clientConfig = serverParameters;
  }

  /**
   * Filters out unwanted transit departures based on the given filter mode and return up to 2
   * departures. Unwanted departures are defined as:
   *
   * <ul>
   *   <li>Realtime departures whose trip status is unknown (only when filter mode is set to
   *       FUTURE_TIMES, FUTURE_CONSECUTIVE_REALTIME or KEEP_FEASIBLE_PAST_TIMES).
   *   <li>In the past (only when filter mode is set to FUTURE_TIMES or FUTURE_CONSECUTIVE_REALTIME).
   *   <li>Departures after the run of consecutive departures ends, and departures with other trip
   *       statuses (only when filter mode is set to FUTURE_CONSECUTIVE_REALTIME).
   *   <li>Past departures older than the configured limit, or followed by a departure within the
   *       configured limit (only when filter mode is set to KEEP_FEASIBLE_PAST_TIMES).
   * </ul>
   *
   * <p>The NONE filter mode keeps no departures.
   *
   * @param departureTimes should be a list of departure times
   * @param df the departure filter mode
   * @param currentTimeMillis the current time millis. This value must be fetched by the caller.
   */
  public List<TransitDeparture> filterDepartures(
          List<TransitDeparture> departureTimes,
          DepartureFilterMode df,
          long currentTimeMillis) {
    List<TransitDeparture> departures = switch (df) {
      case NONE -> en.c();
      case FUTURE_TIMES -> removePastDepartures(departureTimes, currentTimeMillis);
      case FUTURE_CONSECUTIVE_REALTIME -> {
        List<TransitDeparture> futureTimes = removePastDepartures(departureTimes, currentTimeMillis);
        eh consecutiveDepartures = new eo<>();

        consecutive:
        for (TransitDeparture departureTime : futureTimes) {
          // A status number with no TripStatus constant is handled as UNKNOWN.
          TripStatus state = TripStatus.forNumber(departureTime.status);
          if (state == null) {
            state = TripStatus.UNKNOWN;
          }
          // the first trip status ends the run; the next four statuses are kept
          switch (state.ordinal()) {
            case 0 -> {
              break consecutive;
            }
            case 1, 2, 3, 4 -> consecutiveDepartures.b(departureTime);
            default -> {}
          }
        }
        yield (en) consecutiveDepartures.a();
      }
      case INCLUDE_PAST_TIMES -> departureTimes;
      case KEEP_FEASIBLE_PAST_TIMES -> {
        eh filteredDepartures = en.g();

        // Truncates, so 1,999 ms and 1,000 ms are both second 1. A departure in the current second
        // counts as past, because the check below is strict.
        long currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis);

        // remove realtime departure times whose trip status is unknown
        eh validDepartureTimesBuilder = en.g();
        for (TransitDeparture departureTime : departureTimes) {
          TripStatus state = TripStatus.forNumber(departureTime.status);
          // Non-realtime departures are kept whatever their status; only realtime ones with an
          // unknown status are removed.
          if (!departureTime.realtime || (state == null ? TripStatus.UNKNOWN : state) != TripStatus.UNKNOWN) {
            validDepartureTimesBuilder.b(departureTime);
          }
        }
        List<TransitDeparture> validDepartureTimes = (en) validDepartureTimesBuilder.a();

        // determine which departures to keep based on our real time limit
        for (int i = 0; i < validDepartureTimes.size(); ++i) {
          TransitDeparture currentDeparture = validDepartureTimes.get(i);
          TransitTime current = currentDeparture.time;
          if (current == null) {
            current = TransitTime.DEFAULT_INSTANCE;
          }

          // always keep future departures
          if (current.epochSeconds > currentTimeSeconds) {
            filteredDepartures.b(currentDeparture);
            continue;
          }

          // skip this past departure if it is older than our limit
          long currentCompare = current.epochSeconds;
          DepartureTimeLimits limits = clientConfig.getTransitTrackingParameters().departureTimeLimits;
          if (limits == null) {
            limits = DepartureTimeLimits.DEFAULT_INSTANCE;
          }
          // With now=1000 and pastLimitSeconds=300, a departure at 699 is dropped and one at 700
          // goes on to the next-departure check.
          if (currentCompare < currentTimeSeconds - limits.pastLimitSeconds) {
            continue;
          }

          // find the next departure in the sequence
          TransitDeparture nextDeparture;
          long nextCompare;
          long nextLimit;
          // "Next" is the following entry of validDepartureTimes in list order, which may itself
          // be a past departure.
          if ((i + 1) != validDepartureTimes.size()) {
            TransitDeparture nextDeparture1 = validDepartureTimes.get(i + 1);
            nextDeparture = nextDeparture1;

            // look at the next departure and keep the current departure if the next departure's
            // time is far enough to warrant keeping this past departure
            TransitTime next = nextDeparture1.time;
            if (next == null) {
              next = TransitTime.DEFAULT_INSTANCE;
            }
            nextCompare = next.epochSeconds;
            DepartureTimeLimits nextLimits = clientConfig.getTransitTrackingParameters().departureTimeLimits;
            if (nextLimits == null) {
              nextLimits = DepartureTimeLimits.DEFAULT_INSTANCE;
            }
            nextLimit = nextLimits.nextDepartureLimitSeconds;
          } else {
            // the next departure doesn't exist, keep this departure
            nextDeparture = null;
            nextCompare = 0;
            nextLimit = 0;
          }
          // The past departure survives only if the next one leaves after now plus
          // nextDepartureLimitSeconds. With now=1000 and a limit of 120, a next departure at 1121
          // keeps it and one at 1120 drops it. The last entry is always kept.
          if (nextDeparture == null || nextCompare > currentTimeSeconds + nextLimit) {
            filteredDepartures.b(currentDeparture);
          }
        }

        yield (en) filteredDepartures.a();
      }
    };

    // At most two departures are returned, the first two in list order; an empty result stays
    // empty. For INCLUDE_PAST_TIMES this is a view of the caller's list, so later changes to that
    // list show through.
    return departures.subList(0, Math.min(2, departures.size()));
  }

  private static List<TransitDeparture> removePastDepartures(List<TransitDeparture> departureTimes, long currentTimeMillis) {
    eh filteredDepartures = en.g();
    long currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis);
    for (TransitDeparture time : departureTimes) {
      TripStatus state = TripStatus.forNumber(time.status);
      // Only realtime departures can be dropped for an unknown status.
      boolean filterDeparture = time.realtime
          ? (state == null ? TripStatus.UNKNOWN : state) == TripStatus.UNKNOWN
          : false;
      if (!filterDeparture) {
        TransitTime time2 = time.time;
        if (time2 == null) {
          time2 = TransitTime.DEFAULT_INSTANCE;
        }
        // The comparison is strict, so a departure in the current second is removed.
        if (time2.epochSeconds > currentTimeSeconds) {
          filteredDepartures.b(time);
        }
      }
    }
    return (en) filteredDepartures.a();
  }
}
