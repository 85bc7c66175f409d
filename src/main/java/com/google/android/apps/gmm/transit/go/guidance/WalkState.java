/*
 * Guidance state for a walking segment. It accepts only WALK segments, and after startListening it
 * receives navigation updates through advance until finish cancels the registration. Each update
 * either stays inside this segment, refreshing the meters and seconds left to the segment end and
 * counting out-of-order step moves, or leaves it. When it leaves, the next state takes over if it
 * claims the step; otherwise the reroute check gets the update. The navigator sees a
 * ScheduledTransitTrip built from these figures, and finishing logs a stats record that includes
 * the counts.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.state.NavigationStep;
import com.google.android.apps.gmm.transit.go.callbacks.Callback2;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.ScheduledTransitTrip;
import com.google.android.apps.gmm.transit.go.trip.TransitModes;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.reporting.Reporter;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ca;
import com.google.common.a.cz;
import com.google.common.logging.proto.gz;
import com.google.common.logging.proto.he;
import com.google.common.logging.proto.hf;
import com.google.common.logging.proto.hh;
import org.b.a.n;

/**
 * Represents walking or transfer state.
 */
public class WalkState extends GuidanceState {
  /**
   * Last route step seen inside this segment. It starts at the segment's route step and is
   * compared with each update to detect step moves.
   */
  private RouteStep currentStep;
  private final RouteWalker rerouteCheck;
  /**
   * Holds the registration made by startListening; onStop cancels everything in it.
   */
  private final CancelableList timer = new CancelableList();

  private final Route route;
  private final TransitStepFactory transitFactory;
  private final StepFactory fallbackFactory;
  private final Reporter reporter;
  /**
   * Rounded meters from the current position to the segment end, seeded from the segment's
   * getDistanceMeters.
   */
  private int stepIndex;
  private final NavigationRegistry executor;
  /**
   * Rounded seconds left to the segment end, seeded from the b field of the segment duration
   * divided by 1000, the same conversion fillProto applies to n.
   */
  private long startMillis;
  private double distanceRemaining;
  /**
   * forwardCount and reverseCount count moves to a step other than the expected successor. A lower
   * step index counts as reverse, and both totals go into the stats record.
   */
  private int forwardCount;
  private int reverseCount;

  WalkState(Route route, NavigationRegistry executor, TransitStepFactory transitFactory,
      StepFactory fallbackFactory, Reporter reporter, RouteWalker rerouteCheck, Clock clock,
      ca<GuidanceState> listener, TransitSegment travelStep) {
    super(listener, travelStep, clock);
    // Any travel mode other than WALK throws at construction.
    if (TransitModes.getTravelMode(travelStep.routeStep) != com.google.maps.routing.guidance.mode.TravelMode.WALK) {
      throw new IllegalStateException();
    }
    this.currentStep = travelStep.routeStep;
    this.route = route;
    this.transitFactory = transitFactory;
    this.fallbackFactory = fallbackFactory;
    this.reporter = reporter;
    this.stepIndex = travelStep.getDistanceMeters();
    this.startMillis = travelStep.getDuration().b / 1000L;
    this.executor = executor;
    this.rerouteCheck = rerouteCheck;
  }

  @Override
  protected final void startListening() {
    // Throws if the list already holds a registration, so calling startListening twice without
    // onStop fails.
    if (!timer.isEmpty()) {
      throw new IllegalStateException();
    }
    Callback2<NavigationStep> nextTask = this::advance;
    executor.register(nextTask, this.timer);
  }

  @Override
  protected final int compareStep(RouteStep step) {
    return travelStep.compareStep(step);
  }

  @Override
  protected final boolean advance(NavigationStep nav) {
    boolean updated = true;

    try {
      // Offset along the navigation route: route length minus metersRemaining. It is 0 when there
      // is no current step or metersRemaining is -1; for example, a 2,000 m route with 1,400 m
      // remaining gives 600.
      distanceRemaining = nav.currentStep != null && nav.metersRemaining != -1
          ? nav.route.lengthMeters - nav.metersRemaining : 0.0D;
      RouteStep current = nav.currentStep;
      if (current == null) {
        // A null step throws here, and the catch below turns it into a failure state.
        throw new NullPointerException(String.valueOf("Invalid null step"));
      }
      if (travelStep.compareStep(current) == 0) {
        // The step still belongs to this segment.
        TransitSegment thisSegment = travelStep;
        double offset = nav.currentStep != null && nav.metersRemaining != -1
            ? nav.route.lengthMeters - nav.metersRemaining : 0.0D;
        // Meters left in this segment: a segment ending at 900 m with offset 600 gives 300.
        int localStepIndex = (int) Math.round(thisSegment.getEndDistance(nav.route) - offset);

        TransitSegment currentSegment = travelStep;
        double previousOffset = nav.currentStep != null && nav.metersRemaining != -1
            ? nav.route.lengthMeters - nav.metersRemaining : 0.0D;
        // Route time at the current offset minus route time at the segment end, rounded; for
        // example, 500 and 320 give 180.
        int remainingSeconds = (int) Math.round(nav.route.getTimeAtDistance(previousOffset)
            - nav.route.getTimeAtDistance(currentSegment.getEndDistance(nav.route)));
        // Only a change in either rounded figure counts, so repeated positions do not re-notify.
        boolean changed = localStepIndex != stepIndex || remainingSeconds != startMillis;
        stepIndex = localStepIndex;
        startMillis = remainingSeconds;

        // This walk precedes the final segment and arrival is reported. This state finishes, and
        // the fallback factory's state becomes current without startListening being called on it.
        if (travelStep.routeStep.next != null && travelStep.next().routeStep.next == null
            && TransitModes.hasArrived(nav)) {
          // The last walk has reached its end; hand over to the state of the last segment.
          GuidanceState nextState = fallbackFactory.create(listener, travelStep.next());
          if (!finished) {
            this.finish(hf.f);
          }
          nextState.notifyListener();
        } else if (!current.equals(currentStep)) {
          // Count moves to a step other than the expected next one.
          RouteStep last = this.currentStep;
          if (last == null) {
            throw new NullPointerException();
          }
          // The expected successor is currentStep.next, or none when currentStep is the segment's
          // last step. Moving to anything else is counted.
          RouteStep prevStep = travelStep.lastStep.equals(last) ? null : currentStep.next;
          boolean stepChanged = !current.equals(prevStep);
          if (stepChanged) {
            if (current.index < currentStep.index) {
              reverseCount += 1;
            } else {
              forwardCount += 1;
            }
          }
          currentStep = current;
          // A step change always notifies, even when both rounded figures are unchanged.
          notifyListener();
        } else if (changed) {
          notifyListener();
        } else {
          updated = false;
        }
      } else {
        // The step is outside this segment: hand over if the next state knows the step,
        // otherwise let the reroute check handle it.
        GuidanceState nextState = nextState();
        // A FailureState means the next mode is unsupported. This state finishes with the same
        // reason failWith uses, and the failure takes over.
        if (nextState instanceof FailureState) {
          if (!finished) {
            this.finish(hf.b);
          }
          nextState.startListening();
          nextState.notifyListener();
        } else if (nextState.compareStep(current) == 0) {
          if (!finished) {
            this.finish(hf.f);
          }
          nextState.startListening();
          nextState.notifyListener();
        } else {
          // The step belongs to neither this segment nor the next, so the reroute check receives
          // this state and the update.
          this.rerouteCheck.updateStep(this, nav);
        }
      }
    } catch (Exception e) {
      // Any exception, including the null-step check, moves to a failure whose message comes from
      // the exception. advance still returns true in that case.
      String msg = cz.e(e);
      if (!isFailed()) {
        this.failWith(msg);
      }
    }

    return updated;
  }

  @Override
  final String getInstruction() {
    TransitSegment step = travelStep;
    String instruction;
    // When the next segment is the last one, the instruction is the display name of the route's
    // final waypoint; otherwise it is the next segment's name.
    if (step.routeStep.next != null && travelStep.next().routeStep.next == null) {
      Waypoint[] waypoints = route.waypoints;
      instruction = RouteTextFormatter.getDisplayName(waypoints[waypoints.length - 1]);
    } else {
      TransitSegment nextStep = travelStep.next();
      instruction = nextStep.getName();
    }
    return instruction;
  }

  @Override
  protected final GuidanceState nextState() {
    GuidanceState nextState;
    TransitSegment nextStep = travelStep.next();
    // A new state is built on every call. The last segment goes to the fallback factory, TRANSIT
    // to the transit factory, and any other mode to a FailureState naming that mode.
    if (nextStep.routeStep.next == null) {
      nextState = fallbackFactory.create(listener, nextStep);
    } else {
      com.google.maps.routing.guidance.mode.TravelMode travelMode = TransitModes.getTravelMode(nextStep.routeStep);
      if (travelMode == com.google.maps.routing.guidance.mode.TravelMode.TRANSIT) {
        nextState = transitFactory.create(listener, nextStep);
      } else {
        String valueOf = String.valueOf(TransitModes.getTravelMode(nextStep.routeStep));
        nextState =
            new FailureState(listener, new StringBuilder(32 + valueOf.length())
                .append("Can not handle next travel mode:").append(valueOf).toString());
      }
    }
    return nextState;
  }

  @Override
  final void onStop() {
    timer.cancelAll();
  }

  @Override
  final n getDuration() {
    return n.d(startMillis);
  }

  @Override
  protected final RouteState getOutcome() {
    TransitSegment step = travelStep;
    String instruction = getInstruction();
    n delay = getDuration();
    TransitSegment transitStep =
        travelStep.routeStep.next != null && travelStep.next().routeStep.next == null ? travelStep
            : null;
    return ScheduledTransitTrip
        .create(step, instruction, delay, transitStep != null, stepIndex,
            distanceRemaining, route.tripOptions);
  }

  @Override
  protected final void reportState(int updateReason) {
    he statBuilder = (he) (bl) gz.a.a(br.e, null);
    statBuilder.G();
    // A reason of 0 throws, and the stored value is the reason minus one; for example, 3 is
    // written as 2. The outcome below follows the same rule.
    if (updateReason == 0) {
      throw new NullPointerException();
    }
    ((gz) statBuilder.b_3).d |= 2;
    ((gz) statBuilder.b_3).l = updateReason - 1;
    int outcome = hh.b;
    statBuilder.G();
    if (outcome == 0) {
      throw new NullPointerException();
    }
    ((gz) statBuilder.b_3).d |= 1;
    ((gz) statBuilder.b_3).o = outcome - 1;
    int i = reverseCount;
    statBuilder.G();
    ((gz) statBuilder.b_3).d |= 32;
    ((gz) statBuilder.b_3).h = i;
    int i2 = forwardCount;
    statBuilder.G();
    ((gz) statBuilder.b_3).d |= 64;
    ((gz) statBuilder.b_3).i = i2;
    // Uses the same "next segment is last" test as getInstruction and getOutcome.
    boolean transitNext =
        travelStep.routeStep.next != null && travelStep.next().routeStep.next == null;
    statBuilder.G();
    ((gz) statBuilder.b_3).d |= 512;
    ((gz) statBuilder.b_3).n = transitNext;
    int legIndex = travelStep.getDistanceMeters();
    statBuilder.G();
    ((gz) statBuilder.b_3).d |= 1024;
    ((gz) statBuilder.b_3).e = legIndex;
    int stepIndex2 = stepIndex;
    statBuilder.G();
    ((gz) statBuilder.b_3).d |= 2048;
    ((gz) statBuilder.b_3).m = stepIndex2;
    // Adds the timing fields. finish sets elapsed just before reportState runs, so both timings
    // can be present.
    this.fillProto(statBuilder);

    reporter.log((gz) (bk) statBuilder.L());
  }

  @Override
  protected final boolean isWalkStep() {
    return true;
  }
}
