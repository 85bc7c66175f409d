/*
 * Guidance state for one transit segment. startListening registers advance with the navigation
 * registry. A step that compares equal but fails the key test finishes this state as COMPLETED and
 * hands off to a new TransitRideStage. A step that does not compare equal goes to RouteWalker,
 * which moves to the right state. onStop cancels the held registrations. reportState writes a
 * tracking log entry with the transition, the stage and the record type.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.state.NavigationStep;
import com.google.android.apps.gmm.transit.go.sink.RecordSink;
import com.google.android.apps.gmm.transit.go.callbacks.Callback2;
import com.google.android.apps.gmm.transit.go.callbacks.NavigationRegistry;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.TransitModes;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.apps.gmm.transit.go.trip.TransitVehicleSegment;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.proto.StepTransition;
import com.google.common.logging.proto.TrackingEventLog;
import com.google.common.logging.proto.TrackingEventLogBuilder;
import com.google.common.logging.proto.TrackingStage;
import com.google.common.a.ca;
import com.google.common.a.cz;
import com.google.maps.entity.travel.TravelMode;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.proto.records.SegmentRecordType;

import org.joda.time.Duration;
import org.joda.time.Instant;

/**
 * Segment state. This listens for navigation steps from the navigation registry and moves the
 * state machine forward when the step changes.
 */
public final class TransitSegmentState extends NavigationState {
  private final TransitStageFactory stateFactory;
  private final RecordSink trackingSink;
  private final NavigationRegistry storeClient;
  private final RouteWalker stepNavigator;
  private final SegmentRecordType recordingProto;
  /**
   * Holds the registry registration made in startListening so that onStop can cancel it.
   */
  private final CancelableList cancelableList = new CancelableList();

  public TransitSegmentState(NavigationRegistry storeClient,
                             TransitStageFactory stateFactory,
                             RecordSink trackingSink,
                             RouteWalker stepNavigator,
                             Clock clock,
                             ca<NavigationState> listener,
                             TransitSegment step) {
    super(listener, step, clock);
    this.stateFactory = stateFactory;
    this.trackingSink = trackingSink;
    this.storeClient = storeClient;
    this.stepNavigator = stepNavigator;
    // The record type is resolved once from the segment's record number. reportState throws if it
    // did not resolve.
    this.recordingProto = SegmentRecordType.forNumber(step.getRecord().proto);
  }

  @Override
  protected final void startListening() {
    // A non-empty list means a registration is already held, so registering again throws
    // IllegalStateException.
    if (!cancelableList.isEmpty()) {
      throw new IllegalStateException();
    }
    Callback2<NavigationStep> callback = this::advance;
    storeClient.addCallback(callback, cancelableList);
  }

  @Override
  protected final boolean advance(NavigationStep arrivalInformation) {
    // Every exception inside, including the precondition checks, goes to failWith, and the method
    // still returns true afterwards.
    try {
      RouteStep step = arrivalInformation.step;
      if (step == null) {
        throw new NullPointerException();
      }
      // Preconditions: the segment's mode must map to TRANSIT and its segment type must be exactly
      // 2; otherwise the state fails through failWith.
      if (TransitModes.fromKey(travelStep.modeKey) != TravelMode.TRANSIT) {
        throw new IllegalStateException();
      }
      if (travelStep.segmentType != 2) {
        throw new IllegalStateException();
      }
      int comparison = travelStep.compareStep(step);
      // On a matching step, the key test picks the outcome. A differing key advances to the next
      // stage. An equal key returns false, which makes RouteWalker notify the listener itself.
      if (comparison == 0) {
        if (!this.travelStep.modeKey.equals(step)) {
          NavigationState nextStep = this.nextState();
          int advanceType = StepTransition.COMPLETED;
          if (!this.finished) {
            finish(advanceType);
          }
          // The next stage starts listening before it notifies, the same order RouteWalker uses.
          nextStep.startListening();
          nextStep.notifyListener();
        } else {
          return false;
        }
      } else {
        // A step before or after this segment goes to RouteWalker, which restarts from the first
        // leg when the step lies earlier.
        stepNavigator.updateStep(this, arrivalInformation);
      }
    } catch (Exception e1) {
      failWith(cz.e(e1));
    }
    return true;
  }

  @Override
  protected final int compareStep(RouteStep toCompare) {
    // This is the segment's own ordering, except that an otherwise equal step failing the key test
    // is ranked -1. RouteWalker's search then does not stop on this state.
    int comparison = this.travelStep.compareStep(toCompare);
    if (comparison == 0
        && !(this.travelStep.modeKey.equals(toCompare))) {
      comparison = -1;
    }
    return comparison;
  }

  @Override
  protected final NavigationState nextState() {
    // The stage that follows this segment.
    TransitSegment currentStep = this.travelStep;
    // The ride stage's collaborators come from the stage factory's providers and are null-checked
    // in argument order 1 to 11. The stage shares this state's listener and segment.
    return new TransitRideStage(
        TransitStageFactory.checkNotNull(stateFactory.runnerProvider.get(), 1),
        TransitStageFactory.checkNotNull(stateFactory.rideStageFactoryProvider.get(), 2),
        TransitStageFactory.checkNotNull(stateFactory.walkStageFactoryProvider.get(), 3),
        TransitStageFactory.checkNotNull(stateFactory.waitStageFactoryProvider.get(), 4),
        TransitStageFactory.checkNotNull(stateFactory.tripLoggerProvider.get(), 5),
        TransitStageFactory.checkNotNull(stateFactory.navigationListenerProvider.get(), 6),
        TransitStageFactory.checkNotNull(stateFactory.clockProvider.get(), 7),
        TransitStageFactory.checkNotNull(stateFactory.executorProvider.get(), 8),
        TransitStageFactory.checkNotNull(stateFactory.configProvider.get(), 9),
        TransitStageFactory.checkNotNull(listener, 10),
        TransitStageFactory.checkNotNull(currentStep, 11));
  }

  @Override
  final String getInstruction() {
    return this.travelStep.getDescription();
  }

  @Override
  final Duration getDuration() {
    Clock clock = this.clock;
    if (clock == null) {
      throw new NullPointerException();
    }
    // The duration runs from now to the segment's end for that start; e.g. now at 60000 ms and an
    // end at 240000 ms give 180000 ms. A null end gives zero.
    long elapsedMs = clock.currentTimeMillis();
    Instant start = new Instant(elapsedMs);
    Instant end = getTravelStep().endOf(start);
    return end == null ? Duration.ZERO : new Duration(start, end);
  }

  @Override
  final void onStop() {
    // Cancels every registration held in the list, including the registry callback added in
    // startListening.
    cancelableList.cancelAll();
  }

  @Override
  protected final RouteState getOutcome() {
    // The outcome is rebuilt on each call, so its duration reflects the clock at that moment.
    return TransitVehicleSegment.create(
        this.travelStep,
        this.getInstruction(),
        this.getDuration());
  }

  @Override
  protected final void reportState(int outcome) {
    TrackingEventLogBuilder builder =
        (TrackingEventLogBuilder) TrackingEventLog.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    TrackingEventLog logProto = (TrackingEventLog) builder.b_3;
    // The transition is stored as outcome minus one under bit 2, so an outcome of 0 throws; e.g.
    // outcome 3 is stored as 2.
    if (outcome == 0) {
      throw new NullPointerException();
    }
    logProto.bitField0_ |= 2;
    logProto.transition_ = outcome - 1;
    // The stage is stored the same way, as TRANSIT_SEGMENT minus one, under bit 1.
    int failureMode = TrackingStage.TRANSIT_SEGMENT;
    builder.G();
    logProto = (TrackingEventLog) builder.b_3;
    if (failureMode == 0) {
      throw new NullPointerException();
    }
    logProto.bitField0_ |= 1;
    logProto.stage_ = failureMode - 1;

    SegmentRecordType recording = this.recordingProto;
    builder.G();
    logProto = (TrackingEventLog) builder.b_3;
    if (recording == null) {
      throw new NullPointerException();
    }
    // The record type's number is stored under bit 0x1000.
    logProto.bitField0_ |= 0x1000;
    logProto.recordType_ = recording.number;
    // fillProto runs after the fields set here and before the entry is built and handed to the
    // sink.
    fillProto(builder);
    trackingSink.record((TrackingEventLog) (bk) builder.L());
  }

  @Override
  protected final boolean isWalkStep() {
    return true;
  }
}
