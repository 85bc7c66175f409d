/*
 * Holds the working state for packing labels into runs of consecutive items: each used groupIndex
 * slot gives a group's first item, a -1 ends the used slots, and prefix sums of heights let
 * groupSize total a group by subtraction.
 */
package com.google.android.libraries.aplos.chart.slope;

import java.util.List;

/**
 * Container class holding the parameters for fitting a list of objects.
 */
final class GroupBounds {
  public List<? extends LayoutItem> items;
  public final int[] groupIndex;
  public final float[] centers;
  public final float[] cumulativeSizes;
  public final float[] cumulativeWeights;

  GroupBounds(int size) {
    groupIndex = new int[size];
    centers = new float[size];
    cumulativeSizes = new float[size];
    cumulativeWeights = new float[size];
  }

  final float groupSize(int index) {
    float ret;
    int groupEnd = groupEnd(index);
    if (index == 0) {
      ret = cumulativeSizes[groupEnd];
    } else {
      ret = cumulativeSizes[groupEnd] - cumulativeSizes[groupIndex[index] - 1];
    }
    return ret;
  }

  /**
   * A group ends just before the next group's first item; the last group runs to the final item,
   * so items must be set first.
   */
  final int groupEnd(int index) {
    if (groupIndex.length > index + 1 &&
        groupIndex[index + 1] != -1) {
      return groupIndex[index + 1] - 1;
    } else {
      return items.size() - 1;
    }
  }
}
