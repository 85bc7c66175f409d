/*
 * Tracks one transit ride segment of a guided trip and decides when to hand off to the next stage.
 * startListening registers advance with the runner. Each matching NavigationStep updates
 * progressIndex, estimates the rider's stop from the location probability distribution, adjusts
 * stepIndex, counts backtracks and skips, and queues stop events; listeners are notified only when
 * an index changes. A step outside the segment finishes this stage and starts the stage chosen by
 * nextState, and any exception switches to a FailedState. reportState packs the counters, queued
 * events, title and terminal info into one entry for eventSink.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.map.location.probability.LocationProbabilityBall;
import com.google.android.apps.gmm.map.routing.trip.CurrentPosition;
import com.google.android.apps.gmm.map.routing.trip.LegStops;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StopInfo;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.TripLegs;
import com.google.android.apps.gmm.navigation.core.events.NavigationStep;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.stats.TransitStats;
import com.google.android.apps.gmm.transit.go.trip.RecurringTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.TransitModes;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ca;
import com.google.common.a.cz;
import com.google.common.logging.proto.gz;
import com.google.common.logging.proto.ha;
import com.google.common.logging.proto.hb;
import com.google.common.logging.proto.hc;
import com.google.common.logging.proto.he;
import com.google.common.logging.proto.hf;
import com.google.common.logging.proto.hh;
import com.google.maps.proto.geo.travel.TravelMode;
import com.google.maps.proto.routes.RouteStepDetails;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.protos.maps.transit.common.TransitMode;
import org.b.a.n;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Guidance state for handling transit.
 */
public class TransitRideStage extends GuidanceState {

  private final TransitStepFactory rideStageFactory;
  private final WalkStateFactory walkStageFactory;
  private final StepFactory endStageFactory;
  private final TransitStats eventSink;
  /**
   * Owns the navigation callback registration: startListening adds to it and onStop cancels
   * everything in it.
   */
  private final CancelableList transitTracker;
  /**
   * Stop events collected during the ride, added to the stage report.
   */
  private final List<ha> pendingEvents = new ArrayList<>();
  private final NavigationRegistry runner;
  private final RouteWalker navigationHandler;

  /** Transit mode of the segment. */
  private final TransitMode transitMode;

  /** Title of the stage. */
  private final String stageTitle;

  /** Current position of the user (nullable). */
  @Nullable private CurrentPosition currentPosition;

  /**
   * Starts at the transit details' stepCount, then advance lowers or recomputes it from the
   * current stop; getOutcome reports it.
   */
  private int stepIndex;


  /**
   * Starts at the segment's step count, then mirrors navigationStep.progressIndex on each
   * in-segment update; getDuration uses it as the count of completed steps.
   */
  private int progressIndex;


  /**
   * Route step count minus the index of the last navigation update, zero when that update had no
   * current step.
   */
  private double distanceDelta;

  /**
   * Read on each update for stopTolerance, the distance margin used when testing whether a stop is
   * passed or reached.
   */
  private final ServerParameters transitConfig;

  /** Number of times the user went to an earlier stop (backtracking). */
  private int backtrackCount;


  /** Number of times the user skipped stops. */
  private int skipCount;



  TransitRideStage(
      NavigationRegistry runner,
      TransitStepFactory rideStageFactory,
      WalkStateFactory walkStageFactory,
      StepFactory endStageFactory,
      TransitStats eventSink,
      RouteWalker navigationHandler,
      Clock clock,
      PreferenceStore preferenceStore,
      ServerParameters transitConfig,
      ca<GuidanceState> eventListener,
      TransitSegment segment) {
    super(eventListener, segment, clock);

    // travelStep comes from the superclass; this stage accepts only a transit step whose kind is 2
    // and throws IllegalStateException otherwise.
    if (TransitModes.getTravelMode(travelStep.step) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    if (travelStep.kind != 2) {
      throw new IllegalStateException();
    }

    this.transitTracker = new CancelableList();
    this.rideStageFactory = rideStageFactory;
    this.walkStageFactory = walkStageFactory;
    this.endStageFactory = endStageFactory;
    this.eventSink = eventSink;
    if (TransitModes.getTravelMode(segment.step) != TravelMode.TRANSIT) {
      throw new IllegalStateException();
    }
    TransitRouteDetails transitDetails = segment.getLegInfo().leg.transitDetails;
    // A null transitDetails falls back to the default instance, so stepIndex then starts at that
    // instance's stepCount.
    this.stepIndex =
        (transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : transitDetails).stepCount;
    this.progressIndex = segment.getStepCount();
    this.runner = runner;
    this.navigationHandler = navigationHandler;
    // transitMode must be non-null by the time reportState runs, or reportState throws
    // NullPointerException.
    this.transitMode = TransitMode.forNumber(segment.getDetails().transitModeNumber);
    this.stageTitle = segment.getDetails().title;
    this.transitConfig = transitConfig;
  }

  @Override
  protected final void startListening() {
    // addAndCheck must succeed or startListening throws, and the callback is tied to
    // transitTracker so that onStop can cancel it.
    if (!transitTracker.addAndCheck()) {
      throw new IllegalStateException();
    }
    runner.addCallback(this::advance, transitTracker);
  }

  @Override
  protected final boolean advance(NavigationStep navigationStep) {
    try {
      // Only the last information is needed.
      distanceDelta = 0;
      if (navigationStep.step != null && navigationStep.index != -1) {
        distanceDelta = navigationStep.route.stepCount - navigationStep.index;
      }

      RouteStep step = navigationStep.step;
      // A null step throws into the catch below, which moves guidance into a FailedState.
      if (step == null) {
        throw new NullPointerException("Invalid null step");
      }
      // Same segment and exactly the expected step: this is an in-place progress update.
      if (travelStep.compareStep(step) == 0) {
        if (travelStep.expectedStep.equals(step)) {
          int oldProgressIndex = progressIndex;
          int oldStepIndex = stepIndex;
          CurrentPosition oldCurrentPosition = currentPosition;
          double stopTolerance = transitConfig.getTransitTrackingParameters().stopTolerance;

          progressIndex = navigationStep.progressIndex;
          CurrentPosition newPosition = null;
          RouteStep currentStep = navigationStep.step;
          if (currentStep != null) {
            Route route = navigationStep.route;
            TransitInfo transitInfo = currentStep.transitInfo;
            LocationProbabilityBall probabilityBall = navigationStep.locationProbability;
            TripLegs tripLegs = route.getLegs();
            if (transitInfo != null && probabilityBall != null) {
              LegStops legStops = tripLegs.legs[transitInfo.legIndex];
              if (legStops != null) {
                // The position is the first stop not yet passed with high probability; once all
                // stops are passed it is the last stop.
                StopInfo lastStop = null;
                // Stops are checked in leg order. With a tolerance of 50 and a stop at 500 m, the
                // stop counts as passed when the probability beyond 550 is at least 0.9; the first
                // unpassed stop becomes the position, and it is at-stop when the probability
                // beyond 450 is at least 0.9.
                for (StopInfo stop : legStops.stops) {
                  double stopDistance = stop.location.getDistance();
                  boolean passed =
                      probabilityBall.getProbability(
                              stopDistance + stopTolerance, Double.POSITIVE_INFINITY)
                          >= 0.9;
                  if (!passed) {
                    boolean atStop =
                        probabilityBall.getProbability(
                                Math.max(stopDistance - stopTolerance, 0.0),
                                Double.POSITIVE_INFINITY)
                            >= 0.9;
                    newPosition = new CurrentPosition(stop, atStop);
                    break;
                  }
                  lastStop = stop;
                }
                // When every stop has been passed, the last stop becomes the position with the
                // at-stop flag set; an empty stop list leaves the position null.
                if (newPosition == null && lastStop != null) {
                  newPosition = new CurrentPosition(lastStop, true);
                }
              }
            }
          }
          currentPosition = newPosition;
          String startInstruction = null;

          if (currentPosition != null) {
            int oldLegIndex = -1;
            boolean oldAtStopFlag = false;
            // With no previous position, the old leg index stays -1 and the old flag stays false,
            // so a first fix on leg 0 counts as neither skip nor backtrack, and a first fix at a
            // stop can still record an event.
            if (oldCurrentPosition != null) {
              oldLegIndex = oldCurrentPosition.stop.legIndex;
              oldAtStopFlag = oldCurrentPosition.flag;
              // The old stop's name is kept as the label for the event recorded when the rider
              // leaves a stop.
              startInstruction = oldCurrentPosition.stop.transitStop.name;
            }

            int newLegIndex = currentPosition.stop.legIndex;
            boolean newAtStopFlag = currentPosition.flag;

            // On leg 0, stepIndex only ever decreases, to one below the stop index; on any other
            // leg it becomes stopIndex minus legIndex, for example 7 - 3 = 4.
            if (newLegIndex == 0) {
              if (stepIndex >= currentPosition.stop.stopIndex) {
                stepIndex = currentPosition.stop.stopIndex - 1;
              }
            } else {
              stepIndex =
                  newLegIndex != 0
                      ? currentPosition.stop.stopIndex - currentPosition.stop.legIndex
                      : currentPosition.stop.stopIndex - 1;
            }

            int stopEventType = 0;

            // Going back a leg counts as a backtrack, and jumping ahead more than one leg, for
            // example from 2 to 4, counts as a skip.
            if (newLegIndex < oldLegIndex) {
              // Update backtracked count
              backtrackCount++;
            } else if (newLegIndex > oldLegIndex + 1) {
              // Update skip count
              skipCount++;
            }

            // Reaching a stop records the new stop's name with type hc.b, or with hc.a when the
            // leg index went down. Leaving a stop keeps the old name with hc.d or hc.c. No change
            // in the flag clears the name, so nothing is recorded.
            if (!oldAtStopFlag && newAtStopFlag) {
              startInstruction = currentPosition.stop.transitStop.name;

              if (newLegIndex >= oldLegIndex) {
                stopEventType = hc.b;
              } else {
                stopEventType = hc.a;
              }
            } else if (!oldAtStopFlag && !newAtStopFlag) {
              startInstruction = null;
            } else if (newAtStopFlag && oldAtStopFlag) {
              startInstruction = null;
            } else if (newLegIndex > oldLegIndex) {
              stopEventType = hc.d;
            } else {
              stopEventType = hc.c;
            }

            // The event stores the type minus one, the stop name and both elapsed-realtime clock
            // readings, then waits in pendingEvents until reportState.
            if (stopEventType != 0 && startInstruction != null) {
              hb stopBuilder = (hb) ha.a.a(br.e, null);
              stopBuilder.G();
              ha ev = (ha) stopBuilder.b;

              if (stopEventType == 0) {
                throw new NullPointerException();
              }
              ev.b |= 1;
              ev.d = stopEventType - 1;

              stopBuilder.G();
              ha ev2 = (ha) stopBuilder.b;
              if (startInstruction == null) {
                throw new NullPointerException();
              }
              ev2.b |= 2;
              ev2.e = startInstruction;

              if (clock == null) {
                throw new NullPointerException();
              }

              long elapsedRealtime = clock.elapsedRealtime();
              stopBuilder.G();
              ha ev3 = (ha) stopBuilder.b;
              ev3.b |= 4;
              ev3.f = elapsedRealtime;

              if (clock == null) {
                throw new NullPointerException();
              }

              long elapsedRealtimeNanos = clock.elapsedRealtimeNanos();
              stopBuilder.G();
              ha ev4 = (ha) stopBuilder.b;
              ev4.b |= 8;
              ev4.c = elapsedRealtimeNanos;

              ha itemEvent = (ha) stopBuilder.L();
              pendingEvents.add(itemEvent);
            }
          }
          // False only when neither progressIndex nor stepIndex changed, so repeated identical
          // updates do not notify listeners.
          boolean validUpdate =
              !(oldProgressIndex == progressIndex && oldStepIndex == stepIndex);

          // If at the end of our segment but the route has more steps then we should try to merge
          // into the next segment.
          if (travelStep.step.next != null
              && travelStep.nextSegment().step.next == null
              && TransitModes.isTransit(navigationStep)) {
            // When the segment after this one holds the route's final step and the update is
            // transit, the end stage is created and notified at once, and true is returned even if
            // nothing changed.
            GuidanceState nextState =
                endStageFactory.create(eventListener, travelStep.nextSegment());
            if (!finished) {
              finish(hf.f);
            }
            nextState.notifyListeners();
            return true;
          } else if (validUpdate) {
            // Update event listeners only if there was a change in our step index
            notifyListeners();
          }

          return validUpdate; // Return true if update was valid, false if it was a repeat
        }
        // Same segment but not the expected step: navigationHandler decides how to handle it.
        navigationHandler.updateStep(this, navigationStep);
        return true;
      } else { // Given steps do not match what we expect to have in state
        // A step outside this segment is tested against the next stage. A FailedState, or a stage
        // that expects this step, takes over after this one finishes; otherwise navigationHandler
        // gets the step.
        GuidanceState nextState = nextState();

        if (nextState instanceof FailedState) {
          if (!finished) {
            finish(hf.b);
          }
          nextState.startListening();
          nextState.notifyListeners();
          return true;
        }

        // If the next state expects this step, end our segment and move on.
        if (nextState.compareStep(step) == 0) {
          if (!finished) {
            finish(hf.f);
          }
          nextState.startListening();
          nextState.notifyListeners();
          return true;
        } else {
          navigationHandler.updateStep(this, navigationStep);
          return true;
        }
      }
    } catch (Exception e) {
      // The handoff to a FailedState happens only once; a stage that has already failed swallows
      // further exceptions, and the method still returns true.
      String debugMessage = cz.e(e);
      if (!isFailed()) {
        GuidanceState failedState = new FailedState(eventListener, debugMessage);
        if (!finished) {
          finish(hf.b);
        }
        failedState.startListening();
        failedState.notifyListeners();
      }
    }
    return true;
  }

  @Override
  protected final int compareStep(RouteStep newStep) {
    int compare = travelStep.compareStep(newStep);
    if (compare == 0) {
      // A matching step that is not the expected step still counts as different.
      if (!travelStep.expectedStep.equals(newStep)) {
        compare = 1;
      }
    }
    return compare;
  }

  @Override
  final String getInstruction() {
    return travelStep.getInstruction();
  }

  @Override
  protected final GuidanceState nextState() {
    // Order matters: a final step yields the end stage even when it is transit, then a transit
    // step yields another ride, a walking step yields a walk stage, and anything else fails.
    TransitSegment newTransitSegment = travelStep.nextSegment();
    RouteStep nextStep = newTransitSegment.step;

    // If we are on the last step then we are done
    if (nextStep.next == null) {
      return endStageFactory.create(eventListener, newTransitSegment);
    }

    // If the next step is transit, create another ride segment
    if (TransitModes.getTravelMode(nextStep) == TravelMode.TRANSIT) {
      return rideStageFactory.create(eventListener, newTransitSegment);
    }

    // If we got off the vehicle and we should walk, create a walking state.
    if (TransitModes.getTravelMode(newTransitSegment.step) == TravelMode.WALK) {
      return walkStageFactory.create(eventListener, newTransitSegment);
    }

    // Failed if we exit transit but is not final destination or walking
    return new FailedState(eventListener, "Can not handle next stage travel mode");
  }

  @Override
  final void onStop() {
    // Cancels the advance callback registered in startListening.
    transitTracker.cancelAll();
  }

  @Override
  final n getDuration() {
    // Scales the segment's timing by the share of completed steps: 3 of 10 steps with a value of
    // 600 gives 180, truncated by the long cast. A zero step count makes the ratio infinite or
    // NaN, which the cast turns into Long.MAX_VALUE or 0.
    double proportionCompleted =
        (double) progressIndex / travelStep.getStepCount();
    double completedDurationSeconds = proportionCompleted * travelStep.getTiming().distance;
    return n.e((long) completedDurationSeconds);
  }

  @Override
  protected final RouteState getOutcome() {
    // The fourth argument is the same final-step test used in advance and reportState.
    return RecurringTransitTrip.create(
        travelStep,
        getInstruction(),
        getDuration(),
        travelStep.step.next != null && travelStep.nextSegment().step.next == null,
        stepIndex,
        progressIndex,
        distanceDelta);
  }

  @Override
  protected final void reportState(int endStateKind) {
    // Builds one log entry per stage; enum values are stored as their number minus one, and a zero
    // end state throws NullPointerException.
    he builder = (he) gz.a.a(br.e, null);

    builder.G();
    gz event = (gz) builder.b;
    if (endStateKind == 0) {
      throw new NullPointerException();
    }
    event.d |= 2;
    event.l = endStateKind - 1;

    builder.G();
    gz event2 = (gz) builder.b;
    int transitState = hh.a;
    if (transitState == 0) {
      throw new NullPointerException();
    }
    event2.d |= 1;
    event2.o = transitState - 1;

    builder.G();
    gz event3 = (gz) builder.b;
    event3.d |= 128;
    event3.j = backtrackCount;

    builder.G();
    gz event4 = (gz) builder.b;
    event4.d |= 256;
    event4.k = skipCount;

    // True when the segment after this one holds the route's final step.
    boolean last = travelStep.step.next != null && travelStep.nextSegment().step.next == null;
    builder.G();
    gz event5 = (gz) builder.b;
    event5.d |= 512;
    event5.n = last;

    int stepCount = travelStep.getStepCount();
    builder.G();
    gz event6 = (gz) builder.b;
    event6.d |= 1024;
    event6.e = stepCount;

    builder.G();
    gz event7 = (gz) builder.b;
    event7.d |= 2048;
    event7.m = progressIndex;

    TransitMode transitMode = this.transitMode;
    builder.G();
    gz event8 = (gz) builder.b;
    if (transitMode == null) {
      throw new NullPointerException();
    }
    event8.d |= 4096;
    event8.q = transitMode.number;

    builder.G();
    gz event9 = (gz) builder.b;
    if (!event9.c.a()) {
      event9.c = bk.a(event9.c);
    }
    List list = event9.c;
    Iterable value = pendingEvents;
    // Appends every queued stop event. In the general branch, a null element removes the items
    // this call already added before throwing; for example, a null third item leaves the list as
    // it was and reports index 2.
    bt.a(value);
    if (value instanceof cn) {
      List<?> lazyList = ((cn) value).c();
      cn arrayList = (cn) list;
      int begin = list.size();
      for (Object li : lazyList) {
        if (li == null) {
          int listEnd = arrayList.size();
          String errorMessage =
              (new StringBuilder(37)).append("Element at index ").append(listEnd - begin).append(" is null.").toString();
          for (int i = arrayList.size() - 1; i >= begin; i--) {
            arrayList.remove(i);
          }
          throw new NullPointerException(errorMessage);
        }
        if (li instanceof q) {
          q p1 = (q) li;
          arrayList.a(p1);
        } else {
          arrayList.add((String) li);
        }
      }
    } else if (value instanceof dq) {
      list.addAll((Collection) value);
    } else {
      if (list instanceof ArrayList && value instanceof Collection) {
        ((ArrayList) list).ensureCapacity(list.size() + ((Collection) value).size());
      }
      int begin = list.size();
      for (Object item : value) {
        if (item == null) {
          int listEnd = list.size();
          String errorMessage =
              (new StringBuilder(37)).append("Element at index ").append(listEnd - begin).append(" is null.").toString();
          for (int i = list.size() - 1; i >= begin; i--) {
            list.remove(i);
          }
          throw new NullPointerException(errorMessage);
        }
        list.add(item);
      }
    }

    String stageTitle = this.stageTitle;
    builder.G();
    gz event10 = (gz) builder.b;
    // The stage title is required; a null title throws before anything is logged.
    if (stageTitle == null) {
      throw new NullPointerException();
    }
    event10.d |= 8192;
    event10.p = stageTitle;

    fillProto(builder);

    // Each route step whose presentFields has bit 2048 set adds its terminalInfo, which must be
    // non-null.
    for (RouteStepDetails step : travelStep.getRoute().steps()) {
      if ((step.presentFields & 2048) == 2048) {
        String airportTerminalInfo = step.terminalInfo;
        builder.G();
        gz event11 = (gz) builder.b;
        if (airportTerminalInfo == null) {
          throw new NullPointerException();
        }
        if (!event11.g.a()) {
          event11.g = bk.a(event11.g);
        }
        event11.g.add(airportTerminalInfo);
      }
    }

    // Only here does the built entry leave the stage, through eventSink.log.
    eventSink.log((gz) builder.L());
  }

  @Override
  protected final boolean isWalkStep() {
    return false;
  }
}
