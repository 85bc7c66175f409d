package com.google.android.apps.gmm.transit.go.trip;

/** A trip delegate whose status event is STOP_ONLY. */
public abstract class StopOnlyTrip extends AppComponent2 {
  /** Creates a delegate from a given route segment. */
  public static StopOnlyTrip create(TransitSegment segment) {
    // Callers see only StopOnlyTrip, never the concrete class.
    return new ChartPadding(segment);
  }

  /**
   * This is final, so every delegate returns the one shared STOP_ONLY_EVENT instance.
   */
  @Override
  public final StatusEvent getStatusEvent() {
    return StatusEvent.STOP_ONLY_EVENT;
  }
}
