/*
 * Recognizes a two-pointer gesture whose begin, update and end checks are handed to the target
 * with the flag true. classify finds the earliest and latest snapshots holding exactly two
 * pointers. It returns STATE_THIRD only when both exist, the latest one's eventTime minus
 * lastUpdateTime is at most 300, and neither pointer index moved farther than the activation
 * threshold between them; otherwise it returns STATE_FIRST.
 */
package com.google.android.apps.gmm.map.gesture;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.Nullable;

/**
 * Gesture involving two tracking points on the screen.
 */
public class MultiPointerGesture extends Gesture {

  private final float thresholdSquared;

  public MultiPointerGesture(
      GestureHandler2 target,
      float movementLowerThreshold,
      float movementUpperThreshold,
      float activationThreshold) {
    super(target, movementLowerThreshold, movementUpperThreshold);
    // Squared so the test compares squared distances without a square root; a threshold of 10
    // gives 100.
    this.thresholdSquared = activationThreshold * activationThreshold;
  }

  @Override
  protected final boolean shouldBegin(GestureEvent event) {
    return target.handleBegin(event, true);
  }

  @Override
  protected final void onEnd(GestureEvent event) {
    target.handleEnd(event, true);
  }

  @Override
  protected final boolean shouldProcess(GestureEvent event) {
    return target.handleUpdate(event, true);
  }

  @Override
  public final int classify(long lastUpdateTime, LinkedList<MotionSnapshot> history,
      List<GestureEvent> events, @Nullable StringBuilder builder) {
    MotionSnapshot first = null;
    for (MotionSnapshot snapshot : history) {
      if (snapshot.pointerCount == 2) {
        first = snapshot;
        break;
      }
    }
    MotionSnapshot last = null;
    // Walks backward from the end, so the first match is the newest two-pointer snapshot.
    for (ListIterator<MotionSnapshot> it = history.listIterator(history.size()); it.hasPrevious();) {
      MotionSnapshot snapshot = it.previous();
      if (snapshot.pointerCount == 2) {
        last = snapshot;
        break;
      }
    }

    int flags = GestureStates.STATE_FIRST;
    if (first == null || last == null) {
      // Stay in initial state.
    } else if ((last.eventTime - lastUpdateTime) > 300L) {
      // Elapsed time prevents state change.
    } else {
      // If only one snapshot has two pointers, first and last are the same and every delta is
      // zero. Neither snapshot may be recycled yet, since getX then throws.
      float l0dX = last.getX(0) - first.getX(0);
      float l0dY = last.getY(0) - first.getY(0);

      float l1dX = last.getX(1) - first.getX(1);
      float l1dY = last.getY(1) - first.getY(1);

      // Pointer 0 moving (6, 8) gives 100, which is not greater than 100, so the result is
      // STATE_THIRD.
      if (Math.max(l0dX * l0dX + l0dY * l0dY, l1dX * l1dX + l1dY * l1dY) > thresholdSquared) {
        // Pointers moved too far; stay in initial state.
      } else {
        flags = GestureStates.STATE_THIRD;
      }
    }
    return flags;
  }

  @Override
  public final boolean isMultiTouch() {
    return true;
  }

  @Override
  public final boolean isContinuous() {
    return true;
  }

  @Override
  public final boolean isExclusive() {
    return true;
  }
}
