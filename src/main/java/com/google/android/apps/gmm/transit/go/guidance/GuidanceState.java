package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.service.state.NavigationStep;
import com.google.android.apps.gmm.transit.go.trip.RouteState;
import com.google.android.apps.gmm.transit.go.trip.TransitSegment;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ca;
import com.google.common.logging.proto.gz;
import com.google.common.logging.proto.he;
import com.google.common.logging.proto.hf;
import org.b.a.n;

/**
 * Base of the guidance states. Each handles one travel segment and hands over by notifying the
 * listener with the next state.
 */
abstract class GuidanceState {
  /** Invoked when the state changes. */
  public final ca<GuidanceState> listener;

  /** Travel step that is being handled by this state. */
  public final TransitSegment travelStep;

  /** Whether it finished; a finished state cannot be finished again. */
  public boolean finished;

  /**
   * Clock reading taken at the last notifyListener; finish measures elapsed time from here.
   */
  private long startTimeMillis;
  @f.a.a_2 private n lastElapsed;
  @f.a.a_2 private n elapsed;
  /**
   * May be null. Without a clock no timing is recorded and fillProto writes nothing.
   */
  @f.a.a_2 public final Clock clock;

  GuidanceState(ca<GuidanceState> listener, TransitSegment travelStep,
      @f.a.a_2 Clock clock) {
    this.listener = listener;
    this.travelStep = travelStep;
    this.clock = clock;
  }

  public TransitSegment getTravelStep() {
    return travelStep;
  }

  protected final void notifyListener() {
    if (clock != null) {
      // Recorded before the listener runs, so a listener that finishes this state already sees the
      // new start time.
      startTimeMillis = clock.elapsedRealtime();
      this.lastElapsed = getDuration();
    }
    listener.a(this);
  }

  /**
   * Fills protocol buffer with relevant fields.
   */
  final protected void fillProto(he statBuilder) {
    if (lastElapsed != null) {
      // The value is divided by 1000 and truncated, so 2500 becomes 2.
      long millis = lastElapsed.b;
      statBuilder.G();
      ((gz) statBuilder.b_3).d |= 4;
      ((gz) statBuilder.b_3).f = (int) (millis / 1000L);
    }
    if (elapsed != null) {
      long millis = elapsed.b;
      statBuilder.G();
      ((gz) statBuilder.b_3).d |= 8;
      ((gz) statBuilder.b_3).b = (int) (millis / 1000L);
    }
  }

  /**
   * Transitions from present state to a failure, with given explanation. It only does so if this
   * state is not already a failure.
   *
   * @param explanation - what caused the failure.
   */
  final protected void failWith(String explanation) {
    // Does nothing for a failure state, so a failure never creates another failure on top of it.
    if (!isFailed()) {
      GuidanceState failureState = new FailureState(listener, explanation);
      int outcome = hf.b;
      // This state finishes, reporting and cancelling its callbacks, before the failure state
      // starts listening and becomes current.
      if (!this.finished) {
        finish(outcome);
      }
      failureState.startListening();
      failureState.notifyListener();
    }
  }

  /**
   * @return true when this state is a failure.
   */
  boolean isFailed() {
    return false;
  }

  /**
   * Finishes this state: records the time since the last update, reports the state and stops
   * listening. Throws if the state already finished.
   *
   * @param reason - reason for finishing this state.
   */
  final void finish(int reason) {
    // Finishing twice throws, so callers check finished first.
    if (!!finished) {
      throw new IllegalStateException();
    }
    // Set before reporting so that a re-entrant finish throws instead of reporting twice.
    finished = true;

    if (clock != null) {
      elapsed = n.e(clock.elapsedRealtime()
          - startTimeMillis);
    }

    // Report before stopping.
    reportState(reason);
    onStop();
  }

  /**
   * Compares the given step with the steps handled by this state.
   *
   * @param candidateStep - step to compare.
   * @return - 0 when the step belongs to this state.
   */
  protected abstract int compareStep(RouteStep candidateStep);

  /**
   * @return - the route state implied by this state.
   */
  protected abstract RouteState getOutcome();

  /**
   * Stops any listeners registered by this state.
   */
  abstract void onStop();

  /**
   * Logs this state with the given reason.
   */
  protected abstract void reportState(int reason);

  /**
   * Handles a navigation update and notifies the listener when the state changed.
   *
   * @param step Step object representing current position.
   * @return Whether the update changed anything.
   */
  protected abstract boolean advance(NavigationStep step);

  /**
   * @return instruction for present moment.
   */
  abstract String getInstruction();

  /**
   * @return - next state to use when we leave the current step.
   */
  protected abstract GuidanceState nextState();

  protected abstract void startListening();

  abstract n getDuration();

  /** Returns whether instance is used to handle walking step. */
  protected abstract boolean isWalkStep();
}
