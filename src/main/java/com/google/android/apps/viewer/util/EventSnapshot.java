package com.google.android.apps.viewer.util;

import android.view.MotionEvent;

/** Utility class to hold relevant {@link MotionEvent} information */
final class EventSnapshot {
  /** The {@link MotionEvent} creation time */
  public final long eventTime;

  /** The action identifier, as seen in {@link MotionEvent} */
  public final int action;

  /** Constructs a new snapshot based on {@code event} */
  EventSnapshot(MotionEvent event) {
    eventTime = event.getEventTime();
    // The masked action drops the pointer index bits, so multi-touch events keep only the action
    // type.
    action = event.getActionMasked();
  }
}
