/*
 * Extends AnimatedList with indexMap, a map from each value to its index in the list. The map is
 * kept current through the onAdded hook for single additions and the onChanged hook for full
 * rebuilds.
 */
package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.util.EmptyArrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Animated list of dimension values that also maps each value to its index.
 *
 * @param <D> The type of values in the list
 */
public final class HashedDataState<D> extends AnimatedList<D> {
  public Map<D, Integer> indexMap;

  /**
   * @param maxExpectedSize maximum expected size of the list
   */
  public HashedDataState(int maxExpectedSize) {
    super(maxExpectedSize);
    if (!(maxExpectedSize >= 0)) {
      throw new IllegalArgumentException((String.format(
          String.valueOf("expectedSize should be greater than or equal to 0"),
          EmptyArrays.EMPTY)));
    }
    // Sized to hold maxExpectedSize entries without rehashing at load factor 0.75. For example, 4
    // gives (int) (4 / 0.75 + 1) = 6.
    int initialCapacity;
    if (maxExpectedSize < 3) {
      initialCapacity = maxExpectedSize + 1;
    } else if (maxExpectedSize <= 0x3fffffff) {
      initialCapacity = (int) ((float) maxExpectedSize / 0.75F + 1.0F);
    } else {
      initialCapacity = Integer.MAX_VALUE;
    }

    indexMap = new HashMap<D, Integer>(initialCapacity);
  }

  /**
   * Copy constructor.
   *
   * @param initialUnanimatedSet prefilled values
   */
  public HashedDataState(ArrayState<D> initialUnanimatedSet) {
    // indexMap is left null here; onChanged allocates it when it finds it null.
    super(initialUnanimatedSet);
  }

  @Override
  final void onAdded(D item, int index) {
    // A repeated value overwrites its earlier index.
    indexMap.put(item, index);
  }

  @Override
  final void onChanged() {
    // Rebuilds the whole map from the first size values and reuses the existing map when there is
    // one; where a value repeats, the later index wins.
    List<D> data = values;
    Map<D, Integer> indices = indexMap;
    if (indices != null) {
      indices.clear();
    } else {
      int initialCapacity;
      int expectedSize = data.size();
      if (expectedSize < 0) {
        throw new IllegalArgumentException(String.format(
            String.valueOf("expectedSize should be greater than or equal to 0"),
            EmptyArrays.EMPTY));
      }
      if (expectedSize < 3) {
        initialCapacity = expectedSize + 1;
      } else if (expectedSize <= 0x3fffffff) {
        initialCapacity = (int) ((float) expectedSize / 0.75F + 1.0F);
      } else {
        initialCapacity = Integer.MAX_VALUE;
      }

      indexMap = new HashMap<D, Integer>(initialCapacity);
    }

    for (int index = 0; index < size; index++) {
      indexMap.put(data.get(index), index);
    }
  }

}
