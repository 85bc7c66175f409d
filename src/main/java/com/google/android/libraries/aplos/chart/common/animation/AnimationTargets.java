/*
 * Tracks integer animation entries, each with a start value, a target, a flag and a current value
 * that follows the animation mode: start and post modes show start values, and target mode shows
 * targets. Callers append entries with addTarget, switch modes with setAnimationMode, and read
 * currentValues. changed records whether any start differs from its target, and flaggedCount
 * counts entries with a non-zero flag.
 */
package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.util.EmptyArrays;

/**
 * State and targets for a one-dimensional animation between discrete values.
 */
public final class AnimationTargets {

  protected static final int START_MODE = 0;
  protected static final int TARGET_MODE = 1;
  protected static final int POST_MODE = 2;

  public int[] targets;
  public int[] currentValues;
  public int[] startValues;
  public int[] flags;
  public int animationMode = START_MODE;
  public int targetCount = 0;
  public int flaggedCount = 0;
  public boolean changed = false;

  /**
   * All four arrays are fixed at this length and addTarget never grows them, so adding more than
   * maxExpectedCapacity entries overruns the arrays.
   */
  public AnimationTargets(int maxExpectedCapacity) {
    targets = new int[maxExpectedCapacity];
    currentValues = new int[maxExpectedCapacity];
    startValues = new int[maxExpectedCapacity];
    flags = new int[maxExpectedCapacity];
  }

  /**
   * Wraps existing values as fixed targets and counts every entry as flagged; currentValues,
   * startValues and flags stay null, so addTarget then throws and setAnimationMode only records
   * the mode.
   */
  public AnimationTargets(PixelBuffer constantTargets) {
    this.targets = constantTargets.pixels;
    this.targetCount = constantTargets.count;
    this.flaggedCount = constantTargets.count;
  }

  public final void setAnimationMode(int animationMode) {
    this.animationMode = animationMode;
    // Arrays are null when built from a PixelBuffer, and then there is nothing to resync.
    if (currentValues != null) {
      // Change currentValues to match the new animation mode.
      switch (animationMode) {
        case START_MODE:
        case POST_MODE:
          System.arraycopy(startValues, 0, currentValues, 0, targetCount);
          break;
        case TARGET_MODE:
          System.arraycopy(targets, 0, currentValues, 0, targetCount);
          break;
        default:
          throw new AssertionError("Bad animation mode");
      }
    }
  }

  public final void addTarget(int start, int target, int flag) {
    if (currentValues == null) {
      throw new IllegalStateException(String.format(
          String.valueOf("Attempt to add target after animation is complete."),
          EmptyArrays.EMPTY));
    }

    targets[targetCount] = target;
    startValues[targetCount] = start;
    flags[targetCount] = flag;
    // Once any entry moves, for example start 3 with target 5, changed stays true; later entries
    // with start equal to target do not reset it.
    changed |= start != target;
    switch (animationMode) {
      case START_MODE:
      case POST_MODE:
        currentValues[targetCount] = start;
        break;
      case TARGET_MODE:
        currentValues[targetCount] = target;
        break;
      default:
        throw new AssertionError("Bad animation mode");
    }

    targetCount += 1;
    if (flag != 0) {
      flaggedCount += 1;
    }
  }
}
