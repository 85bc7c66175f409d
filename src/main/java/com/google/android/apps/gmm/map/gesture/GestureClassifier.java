package com.google.android.apps.gmm.map.gesture;

import meta.annotation.NullableParam;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Base class for gestures in which a fixed number of pointers move in parallel along one axis.
 * Subclasses decide which axis is meant and how far a snapshot's angle may deviate from it.
 */
public abstract class GestureClassifier extends Gesture {
  // largest angle deviation a snapshot may have before the gesture is rejected
  private final float maxAngle = (float) (Math.PI / 4);

  // smallest scaled pointer span a snapshot may have before the gesture is rejected
  private final float minRatio = 0.25f;

  // smallest scaled travel along the axis needed to accept the gesture
  public float minDistance2 = 0.125f;

  // factor by which travel along the axis must outweigh travel across it
  public float ratioLimit = 1.0f;

  /**
   * The number of pointers this gesture expects.
   */
  private final int fingerCount;

  GestureClassifier(int fingerCount, GestureHandler gestureHandler, float maxDistance,
      float frameRatio) {
    super(gestureHandler, maxDistance, frameRatio);
    this.fingerCount = fingerCount;
  }

  @Override
  public int classify(long timestamp, LinkedList<MotionSnapshot> data,
      List<Gesture> others, @NullableParam StringBuilder capture) {

    if (data.size() < 3) {
      return GestureStates.STATE_SECOND;
    }
    MotionSnapshot latest = data.getLast();

    if (latest.pointerCount == fingerCount) {
      // travel of the first and last pointer, summed over all snapshots of the current stroke
      float cumulativeAbsoluteFirstXOffset = 0;
      float cumulativeAbsoluteSecondXOffset = 0;
      float cumulativeAbsoluteFirstYOffset = 0;
      float cumulativeAbsoluteSecondYOffset = 0;

      MotionSnapshot previous = null;
      MotionSnapshot earliest = latest;

      // Walks from newest to oldest, so the first pointer-count change ends the stroke and
      // earliest becomes its oldest snapshot.
      ListIterator<MotionSnapshot> iterator = data.listIterator(data.size());

      while (iterator.hasPrevious()) {
        MotionSnapshot current = iterator.previous();

        if (current.pointerCount != latest.pointerCount) {
          // the stroke started here
          break;
        }

        // One off-axis snapshot rejects the whole stroke, not just an average.
        if (angleDeviation(current.angle) >= maxAngle) {
          return GestureStates.STATE_FIRST;
        }

        // With fingerCount 2, length 50 and minDistance 100 this gives 0.5, which passes.
        float allowedDeviation = current.length * (fingerCount - 1) / minDistance;

        if (allowedDeviation < minRatio) {
          return GestureStates.STATE_FIRST;
        }

        // On the first pass previous is null, so n snapshots add n-1 differences; previous is the
        // newer of each pair.
        if (previous != null) {
          cumulativeAbsoluteFirstXOffset +=
              Math.abs(getFirstCoord(current, 0) - getFirstCoord(previous, 0));
          cumulativeAbsoluteFirstYOffset +=
              Math.abs(getSecondCoord(current, 0) - getSecondCoord(previous, 0));
          cumulativeAbsoluteSecondXOffset +=
              Math.abs(getFirstCoord(current, current.pointerCount - 1)
                  - getFirstCoord(previous, previous.pointerCount - 1));
          cumulativeAbsoluteSecondYOffset +=
              Math.abs(getSecondCoord(current, current.pointerCount - 1)
                  - getSecondCoord(previous, previous.pointerCount - 1));
        }

        earliest = current;
        previous = current;
      }

      // Axis-aligned travel of both pointers must exceed cross-axis travel times ratioLimit; with
      // ratioLimit 1, cross 10+10=20 against along 8+8=16 rejects, and a tie passes.
      if (cumulativeAbsoluteFirstXOffset + cumulativeAbsoluteSecondXOffset
          > (cumulativeAbsoluteSecondYOffset + cumulativeAbsoluteFirstYOffset) * ratioLimit) {
        return GestureStates.STATE_FIRST;
      }

      // Net signed displacement, unlike the summed absolute travel above.
      float firstTravel = getSecondCoord(latest, 0) - getSecondCoord(earliest, 0);
      float lastTravel = getSecondCoord(latest, latest.pointerCount - 1)
          - getSecondCoord(earliest, earliest.pointerCount - 1);

      // the pointers moved in opposite directions
      if (firstTravel * lastTravel < 0) {
        return GestureStates.STATE_FIRST;
      }
      // The slower pointer decides: with maxDistance 400, travels 60 and 40 scale to 0.15 and 0.1,
      // and 0.1 below 0.125 gives STATE_SECOND.
      return Math.min(Math.abs(firstTravel) / maxDistance, Math.abs(lastTravel) / maxDistance)
          < minDistance2 ? GestureStates.STATE_SECOND : GestureStates.STATE_THIRD;
    }
    return GestureStates.STATE_FIRST;
  }

  @Override
  public final boolean isContinuous() {
    return true;
  }

  /**
   * @return how far the given angle deviates from the direction this gesture expects
   */
  protected abstract float angleDeviation(float angle);

  /**
   * Returns the coordinate across the gesture's axis of the given pointer.
   *
   * @param pointerIndex index of the pointer in the snapshot
   */
  protected abstract float getFirstCoord(MotionSnapshot motionData, int pointerIndex);

  /**
   * Returns the coordinate along the gesture's axis of the given pointer.
   *
   * @param pointerIndex index of the pointer in the snapshot
   */
  protected abstract float getSecondCoord(MotionSnapshot motionData, int pointerIndex);
}
