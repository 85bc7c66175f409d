/*
 * Groups consecutive route steps whose transit info is equal into one segment and moves between
 * such segments. create follows previous links from a step until the transit info changes,
 * recording where the group ends and summing the other steps' durations and distances.
 * previousGroup and nextGroup move one group at a time, and create(Route, …), getDepartureTime and
 * countTransitGroups iterate with them. Transit-only accessors resolve the step group, optionally
 * through a StepGroupList, substitute default instances for missing parts, and throw
 * IllegalStateException for non-transit groups.
 */
package com.google.android.apps.gmm.transit.go.trip;

import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.directions.departure.TransitDetails;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.maps.routing.directions.Departure;
import com.google.maps.routing.directions.DurationInfo;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.Timing;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.model.directions.TransitStop;
import com.google.maps.routing.guidance.mode.TravelMode;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.b.a.ag;

/** A group of linked route steps that share the same transit info. */
public final class TransitSegment {
  /**
   * Shared segment with no step-group list and no departure builder; TripState.EMPTY wraps it.
   */
  public static final TransitSegment EMPTY = create(
      new RouteStep(RouteStep.newBuilder()), null, null);

  /** The route step this group was created from. */
  public final RouteStep current;
  /** The last step reached through previous links while the transit info stays the same. */
  public final RouteStep first;
  /** The number of steps summarized in this group. */
  public final int groupSize;
  /** The summed durations of the group's steps other than current. */
  private final int durationOffset;
  /** The summed distances of the group's steps other than current. */
  public final int distanceOffset;
  /** The backing StepGroupList for this group (may be null). */
  @Nullable
  private final StepGroupList stepGroups;
  /** The builder for this group's departures. */
  private final DepartureListBuilder departureBuilder;

  /** Creates a new segment. */
  private TransitSegment(RouteStep current, RouteStep first, int groupSize,
      int durationOffset, int distanceOffset, @Nullable StepGroupList stepGroups,
      DepartureListBuilder departureBuilder) {
    this.current = current;
    this.first = first;
    this.groupSize = groupSize;
    this.durationOffset = durationOffset;
    this.distanceOffset = distanceOffset;
    this.stepGroups = stepGroups;
    this.departureBuilder = departureBuilder;
  }

  /** Creates a new segment starting at the given step. */
  public static TransitSegment create(RouteStep step,
      @Nullable StepGroupList stepGroups, DepartureListBuilder departureBuilder) {
    if (step == null) {
      throw new NullPointerException();
    }
    // A step with no previous link forms a one-step segment with zero offsets, and its transit
    // info is not required; getGroupDistance, getDuration and previousGroup reject such segments.
    if (step.previous == null) {
      return new TransitSegment(step, step, 1, 0, 0, stepGroups, departureBuilder);
    }
    // Grouping needs the starting step's transit info to compare against, so a null value fails
    // here.
    if (step.transitInfo == null) {
      throw new NullPointerException();
    }
    int duration = 0;
    int distance = 0;
    int groupSize = 0;
    // Follow the previous links, adding up distance and duration
    // until the transit info changes.
    RouteStep leg = step;
    // Example: S3 links back to S2 with the same info, and S2 links back to S1 with different
    // info; leg S3 adds nothing, leg S2 adds its values and the walk stops, so first is S2,
    // groupSize is 2, and the offsets equal S2's duration and distance.
    while (true) {
      // The starting step is excluded from the sums, but the last step reached, which becomes
      // first, is included.
      if (!leg.equals(step)) {
        duration += leg.durationSeconds;
        distance += leg.distanceMeters;
      }
      RouteStep prevLeg = leg.previous;
      groupSize++;
      if (prevLeg == null || !TransitModes.isSameTransitInfo(step, prevLeg)) {
        break;
      }
      leg = prevLeg;
    }
    return new TransitSegment(step, leg, groupSize, duration, distance, stepGroups,
        departureBuilder);
  }

  /** Creates a segment from a route and the number of transit groups to reach. */
  public static TransitSegment create(Route route, int legIndex,
      StepGroupList stepGroups, DepartureListBuilder departureBuilder) {
   // Starts at the route's first step and walks previousGroup, decrementing legIndex only on
   // transit groups, so legIndex 2 stops at the second transit group met; legIndex 0 or less
   // returns the starting segment, and running past a step with no previous link throws
   // IllegalStateException from previousGroup.
   TransitSegment group = TransitSegment.create(route.steps[0], stepGroups, departureBuilder);
    while (legIndex > 0) {
      if (TransitModes.getTravelMode(group.current) == TravelMode.TRANSIT) {
        legIndex--;
      }
      if (legIndex > 0) {
        group = group.previousGroup();
      }
    }
    return group;
  }

  public final TransitRouteDetails getTransitRouteDetails() {
    if (TransitModes.getTravelMode(current) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    // Details are read from the resolved step group, not from the current step, and a missing
    // value becomes the default instance instead of null.
    TransitRouteDetails transitDetails = getStepGroup().group.transitRouteDetails;
    return transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : transitDetails;
  }

  public final String getArrivalStopName() {
    if (TransitModes.getTravelMode(current) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    TransitRouteDetails transitDetails = getStepGroup().group.transitRouteDetails;
    // Each missing level, details or stop, is replaced by its default instance, so this method
    // never dereferences null itself.
    TransitStop stop = (transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE
        : transitDetails).arrivalStop;
    return (stop == null ? TransitStop.DEFAULT_INSTANCE : stop).name;
  }

  public final String getDepartureStopName() {
    if (TransitModes.getTravelMode(current) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    TransitRouteDetails transitDetails = getStepGroup().group.transitRouteDetails;
    TransitStop stop = (transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE
        : transitDetails).departureStop;
    return (stop == null ? TransitStop.DEFAULT_INSTANCE : stop).name;
  }

  @Nullable
  public final String getArrivalStopId() {
    if (TransitModes.getTravelMode(current) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    TransitRouteDetails transitDetails = getStepGroup().group.transitRouteDetails;
    TransitStop stop = (transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE
        : transitDetails).arrivalStop;
    return (stop == null ? TransitStop.DEFAULT_INSTANCE : stop).id;
  }

  public final org.b.a.u getDepartureTime() {
    org.b.a.u time;
    // Transit groups use their own departures; other groups derive their time from the groups
    // before them.
    if (TransitModes.getTravelMode(current) == TravelMode.TRANSIT) {
      time = getFirstDepartureTime();
      // With no listed departures, the time falls back to the group's route timing departure
      // seconds, with defaults for each missing level.
      if (time == null) {
        if (TransitModes.getTravelMode(current) == TravelMode.TRANSIT) {
          TransitInfo stepGroup = getStepGroup();
          RouteDetails routeDetails = stepGroup.group.routeDetails;
          Timing timing = (routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails).timing;
          TimeInfo departure = (timing == null ? Timing.DEFAULT_INSTANCE : timing).departure;
          time = new org.b.a.u(TimeUnit.SECONDS.toMillis(
              (departure == null ? TimeInfo.DEFAULT_INSTANCE : departure).seconds));
        } else {
          time = previousGroup().getDepartureTime();
          ag duration = getDuration();
          if (duration != null) {
            long durationMillis = duration.b();
            if (durationMillis != 0L) {
              long millis = org.b.a.b.aa.c.a(time.a, durationMillis, -1);
              if (millis != time.a) {
                time = new org.b.a.u(millis);
              }
            }
          }
        }
      }
    } else {
      // Recurses through previousGroup until a transit group supplies a time, then combines it
      // with this group's duration through the c.a call with a factor of -1; a zero duration, or a
      // result equal to the original, keeps the original object.
      time = previousGroup().getDepartureTime();
      ag duration = getDuration();
      if (duration != null) {
        long durationMillis = duration.b();
        if (durationMillis != 0L) {
          long millis = org.b.a.b.aa.c.a(time.a, durationMillis, -1);
          if (millis != time.a) {
            time = new org.b.a.u(millis);
          }
        }
      }
    }
    return time;
  }

  @Nullable
  public final org.b.a.u getFirstDepartureTime() {
    // getTransitDetails throws for non-transit groups, so this method does too; an empty departure
    // list gives null.
    List<Departure> departures = getTransitDetails().departures();
    org.b.a.u time;
    if (!departures.isEmpty()) {
      Departure departure = departures.get(0);
      TimeInfo timeInfo = departure.time;
      time = new org.b.a.u(TimeUnit.SECONDS.toMillis(
          (timeInfo == null ? TimeInfo.DEFAULT_INSTANCE : timeInfo).seconds));
    } else {
      time = null;
    }
    return time;
  }

  @Nullable
  public final org.b.a.u getDepartureTimeAfter(org.b.a.u time) {
    org.b.a.u departureTime;
    // Departures are scanned in list order, and the first whose c() value is strictly greater than
    // g_2.a of the given time is returned; null if none qualifies. A missing time counts as the
    // default instance's seconds.
    for (Departure departure : getTransitDetails().departures()) {
      TimeInfo timeInfo = departure.time;
      if (timeInfo == null) {
        timeInfo = TimeInfo.DEFAULT_INSTANCE;
      }
      long seconds = timeInfo.seconds;
      departureTime = new org.b.a.u(seconds * 1000L);
      long millis = org.b.a.g_2.a(time);
      if (departureTime.c() > millis) {
        return departureTime;
      }
    }
    departureTime = null;
    return departureTime;
  }

  public final TransitDetails getTransitDetails() {
    if (TransitModes.getTravelMode(current) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    // The builder is called on every invocation; nothing is cached here, so each departure lookup
    // rebuilds the details.
    return departureBuilder.build(getStepGroup().group, true, true);
  }

  public final int getGroupDistance() {
    if (current.previous == null) {
      throw new IllegalStateException();
    }
    // Adds the distance of the step just before the group to distanceOffset; for example, 200 m
    // before it plus an offset of 100 m gives 300.
    RouteStep previous = first.previous;
    if (previous == null) {
      throw new NullPointerException();
    }
    int distanceOffset = this.distanceOffset;
    return previous.distanceMeters + distanceOffset;
  }

  public final double getDistanceAlongRoute(Route route) {
    RouteStep step;
    if (current.previous != null) {
      // Measures from the step before the group; a one-step segment has first equal to current and
      // uses it directly. The result is the route's cumulative distance at that step's point
      // index.
      step = first.previous;
      if (step == null) {
        throw new NullPointerException();
      }
    } else {
      step = first;
    }
    int pointIndex = step.pointIndex;
    return route.cumulativeDistances[pointIndex];
  }

  public final org.b.a.n getDuration() {
    RouteStep current = this.current;
    if (current.previous == null) {
      throw new IllegalStateException();
    }
    org.b.a.n duration;
    // Branches on the enum ordinal, so reordering TravelMode constants changes which case runs.
    // Ordinal 2 sums the step before the group and durationOffset (120 s plus 60 s gives
    // n.d(180)); ordinal 3 reads the step group's durationInfo seconds; any other mode yields n.a.
    switch (TransitModes.getTravelMode(current).ordinal()) {
      case 2:
        {
          RouteStep previous = first.previous;
          if (previous == null) {
            throw new NullPointerException();
          }
          int durationOffset = this.durationOffset;
          duration = org.b.a.n.d(previous.durationSeconds + durationOffset);
          break;
        }
      case 3:
        {
          RouteDetails routeDetails = getStepGroup().group.routeDetails;
          DurationInfo durationInfo =
              (routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails).durationInfo;
          duration = org.b.a.n.d(
              (durationInfo == null ? DurationInfo.DEFAULT_INSTANCE : durationInfo).seconds);
          break;
        }
      default:
        duration = org.b.a.n.a;
        break;
    }
    return duration;
  }

  @Nullable
  public final String getInstructionText() {
    RouteStep current = this.current;
    String text;
    // One-step segments have no instruction text and return null.
    if (current.previous != null) {
      if (TransitModes.getTravelMode(current) != TravelMode.TRANSIT) {
        RouteDetails routeDetails = getStepGroup().group.routeDetails;
        if (routeDetails == null) {
          routeDetails = RouteDetails.DEFAULT_INSTANCE;
        }
        TravelMode travelMode = TravelMode.fromValue(routeDetails.travelMode);
        // A non-transit current step whose group details still resolve to TRANSIT is rejected;
        // unrecognized mode values count as DRIVE and pass through.
        if ((travelMode == null ? TravelMode.DRIVE : travelMode) == TravelMode.TRANSIT) {
          throw new IllegalArgumentException(
              "For transit legs, use the renderable components inside the block transfers.");
        }
        text = TransitStepUtil.formatText(routeDetails.text);
      } else {
        text = TransitStepUtil.formatComponents(
            TransitStepUtil.getComponents(getStepGroup().group));
      }
    } else {
      text = null;
    }
    return text;
  }

  /**
   * Builds the segment ending at the step just before this group, reusing the same step-group list
   * and departure builder.
   */
  public final TransitSegment previousGroup() {
    if (current.previous == null) {
      throw new IllegalStateException();
    }
    RouteStep previous = first.previous;
    if (previous == null) {
      throw new NullPointerException();
    }
    return create(previous, stepGroups, departureBuilder);
  }

  public final TransitSegment nextGroup() {
    RouteStep next = current.next;
    if (next == null) {
      throw new IllegalStateException();
    }
    // Move to the farthest next step that still shares the transit info.
    for (; TransitModes.isSameTransitInfo(next.next, next); next = next.next) {}
    return create(next, stepGroups, departureBuilder);
  }

  public final int compareToStep(RouteStep step) {
    RouteStep current = this.current;
    // Multi-step segments return 0 when the step shares current's transit info; otherwise they
    // return -1 if current's index is lower, else 1 (index 4 against 7 gives -1). One-step
    // segments return 0 only for an equal step, else 1.
    return current.previous != null
        ? !TransitModes.isSameTransitInfo(current, step)
            ? this.current.index < step.index ? -1 : 1
            : 0
        : !current.equals(step) ? 1 : 0;
  }

  public final TransitInfo getStepGroup() {
    // When a list is present, the group is looked up by the current step's groupId, so the current
    // step must carry transit info; otherwise that step's own info is used.
    TransitInfo stepGroup = current.transitInfo;
    StepGroupList stepGroups = this.stepGroups;
    if (stepGroups != null) {
      stepGroup = stepGroups.find(stepGroup.groupId);
    }
    // The message is built on every call, even when the lookup succeeds.
    String message = "StepGroup must not be null, stepGroupList=" + String.valueOf(this.stepGroups);
    if (stepGroup == null) {
      throw new NullPointerException(message);
    }
    return stepGroup;
  }

  @Override
  public final String toString() {
    ay helper = new ay(getClass().getSimpleName());
    // The entry named firstStep holds current's short string, not first's.
    String firstStep = current.toShortString();
    az holder = new az();
    helper.a.b = holder;
    helper.a = holder;
    holder.c = firstStep;
    holder.a = "firstStep";
    return helper.toString();
  }

  public final int countTransitGroups() {
    TransitSegment segment = this;
    int count = 0;
    while (true) {
      // Counts transit groups from this segment forward, including this one; for example, walk,
      // transit, walk, transit gives 2. The loop ends when the current step has no next link.
      if (TransitModes.getTravelMode(segment.current) == TravelMode.TRANSIT) {
        count++;
      }
      if (segment.current.next == null) {
        return count;
      }
      segment = segment.nextGroup();
    }
  }
}
