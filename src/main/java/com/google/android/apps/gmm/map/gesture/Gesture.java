package com.google.android.apps.gmm.map.gesture;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A pointer gesture consist of a 2d path through a sequence of multi touch positions. Represented
 * as N motion snapshots aggregated from individual {@link android.view.MotionEvent}s. Use {@code
 * shouldBegin} to determine if this gesture is currently being initiated and {@code shouldProcess}
 * to test if this instance is being actively updated. Use {@link #end(GestureEvent)} to
 * forcefully terminate a gesture.
 */
public abstract class Gesture {

  /**
   * Test whether the given gesture event represents the first update of this gesture.
   */
  protected abstract boolean shouldBegin(GestureEvent event);

  /**
   * Test whether the given gesture event represents a valid update event in this gesture's
   * lifecycle.
   */
  protected abstract boolean shouldProcess(GestureEvent event);

  /**
   * Callback invoked from {@link #end(GestureEvent)} when the gesture has ended.
   */
  protected abstract void onEnd(GestureEvent event);

  /**
   * Classify the sequence of {@code MotionSnapshot}s by matching them against predefined criteria.
   *
   * @param endTime the time of the last update, used to derive the elapsed time.
   *
   * @return one of the {@link GestureStates} constants.
   */
  protected abstract int classify(long endTime, LinkedList<MotionSnapshot> fingers,
      List<GestureEvent> events, @Nullable StringBuilder builder);

  /**
   * The target associated with this gesture instance.
   */
  public final GestureHandler2 target;

  /**
   * Whether this gesture has started.
   */
  public boolean active;

  public final float minDistance;
  public final float maxDistance;

  public Gesture(GestureHandler2 target, float minDistance, float maxDistance) {
    // A target is required, so end callbacks always have somewhere to go.
    if (target == null) throw new NullPointerException();

    this.target = target;
    this.minDistance = minDistance;
    this.maxDistance = maxDistance;
  }

  public final void end(GestureEvent event) {
    if (!active) throw new IllegalStateException("Gesture already inactive: " + getClass().getName());

    // Invalidate this entity.
    this.active = false;
    // active is cleared before onEnd runs, so a nested call to end from onEnd throws instead of
    // recursing.
    onEnd(event);
  }

  /**
   * The defaults are all false; subclasses override these to declare themselves multi-touch,
   * continuous or exclusive.
   */
  public boolean isMultiTouch() {
    return false;
  }

  public boolean isContinuous() {
    return false;
  }

  public boolean isExclusive() {
    return false;
  }

  /**
   * Returns the shorter of the two arcs between a and b, negated when b < a. For example, a = 1
   * and b = 2 gives 1, while a = 2 and b = 1 gives -1.
   */
  public static float angularDifference(float a, float b) {
    float result;
    if (b >= a) {
      result = (b - a) < ((float) (2 * Math.PI) + a - b) ? (b - a) : ((float) (2 * Math.PI) + a - b);
    } else {
      result = -angularDifference(b, a);
    }
    return result;
  }

}
