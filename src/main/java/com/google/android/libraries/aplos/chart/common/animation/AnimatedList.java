package com.google.android.libraries.aplos.chart.common.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Growable list of values, each with a float position that can be animated from a start position towards a target
 * position. Used internally for book keeping of datastate.
 */
public class AnimatedList<D> {
  // Animation members
  private boolean animating = false; // whether any added value moves during the animation
  private int finalSize = 0; // size at end of animation

  public int size = 0; // actual size and target size are the same until animation is in
                                            // progress
  public List<D> values;
  /**
   * The arrays never grow. Every add writes at index size, so initialSize must cover all adds, or
   * add throws ArrayIndexOutOfBoundsException.
   */
  public float[] targets; // where we are animating towards (note the array is presized to max size when animations are in
                   // progress)
  public float[] current = null; // current values. If this is null, then animation not in progress
  public float[] origins; // start values
  public int[] flags; // control values

  public AnimatedList(int initialSize) {
    this(initialSize, (byte) 0);
  }

  public AnimatedList(int initialSize, byte unused) {
    values = new ArrayList<D>(initialSize);
    targets = new float[initialSize];
    current = new float[initialSize];
    origins = new float[initialSize];
    flags = new int[initialSize];
  }

  /**
   * A list built from a state has no animation in progress, because current, origins and flags
   * stay null. add throws IllegalStateException on such a list.
   */
  public AnimatedList(ArrayState<D> state) {
    values = state.values;
    targets = state.targets;
    size = state.size;
    finalSize = size;
    onChanged();
  }

  /**
   * Returned array is wrapped in a list, and incorporates its current position (if an animation in progress) in the
   * array of targets
   */
  public final ArrayState<D> snapshot() {
    // Mid-animation the snapshot records the drawn positions as its targets, so a restored list
    // starts where drawing left off.
    float[] vals = (current != null) ? current : targets;
    return new ArrayState<D>(values, vals, size);
  }

  void onChanged() {
  }

  void onAdded(D value, int index) {
  }

  public final void add(D val, float start, float end, int flag) {
    // Do not allow go add new targets after an animation has completed
    if (current == null) {
      throw new IllegalStateException("Attempt to add target after animation is complete.");
    }

    values.add(val);
    targets[size] = end;
    origins[size] = start;
    current[size] = start;
    flags[size] = flag;
    // Once any item moves this stays true until completion in interpolate clears it.
    animating |= (end != start);
    onAdded(val, size);

    size++;

    // Keep track of the number of items that remain after the animation (flag 0 marks an exiting item)
    if (flag != 0) {
      // Example: adds with flags 2, 0, 1 give size 3 and finalSize 2, and completion drops the
      // flag-0 item.
      finalSize++;
    }
  }

  /**
   * During animation apply interpolation based on specified ratio
   */
  public final void interpolate(float interpolationRatio) {
    // After completion current is null, so later calls do nothing.
    if (current != null) {

      // Animation complete (ratio is >= 1)
      if (interpolationRatio >= 1.0f) {
        // Clear animation
        current = null;
        origins = null;
        animating = false;

        // Clean up any exiting items and apply final count to our size
        if (size != finalSize) {
          // Compact the values
          List<D> newVals = new ArrayList<D>(finalSize);
          float[] newTargets = new float[finalSize];

          // j counts kept items, and survivors keep their order. Only values and targets are
          // carried over, since origins and current are already cleared.
          int j = 0;
          for (int i = 0; i < size; i++) {
            if (flags[i] != 0) {
              newVals.add(values.get(i));
              newTargets[j] = targets[i];
              j++;
            }
          }
          size = finalSize;
          values = newVals;
          targets = newTargets;
          flags = null;
          onChanged();
        }

      } else {
        // Runs over the whole presized array, including slots past size that were never added.
        for (int i = 0; i < targets.length; i++) {
          current[i] = origins[i] + (targets[i] - origins[i]) * interpolationRatio;
        }
      }
    }
  }

  /**
   * Valid indexes are 0 to size - 1. getCurrent and getTarget use the same checks.
   */
  public final D get(int i) {
    int size = this.size;
    if (size < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", size));
    }
    if (i < 0) {
      throw new IndexOutOfBoundsException(String.format("%s (%d) must not be negative", "index", i));
    }
    if (i >= size) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be greater than size (%s)", "index", i, size));
    }
    return values.get(i);
  }

  public final float getCurrent(int i) {
    int size = this.size;
    if (size < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", size));
    }
    if (i < 0) {
      throw new IndexOutOfBoundsException(String.format("%s (%d) must not be negative", "index", i));
    }
    if (i >= size) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be greater than size (%s)", "index", i, size));
    }
    return current != null ? current[i] : targets[i];
  }

  public final float getTarget(int i) {
    int size = this.size;
    if (size < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", size));
    }
    if (i < 0) {
      throw new IndexOutOfBoundsException(String.format("%s (%d) must not be negative", "index", i));
    }
    if (i >= size) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be greater than size (%s)", "index", i, size));
    }
    return targets[i];
  }
}
