package com.google.android.libraries.performance.primes.graph.collect;

import java.util.Arrays;

/**
 * A map from int keys to int values using open addressing. No mapping may use
 * {@code emptyValue} as the corresponding value of the mapping.
 *
 */
public final class IntIntHashMap {

  // Primes that do not get too close to exact powers of 2.
  public static final int[] capacities = {
      5, 11, 23, 47, 97, 197, 397, 797,
      1597, 3203, 6421, 12853,
      25717, 51437, 102877, 205759,
      411527, 823117, 1646237, 3292489,
      6584983, 13169977, 26339969, 52679969,
      105359939, 210719881, 421439783, 842879579,
      1685759167, Integer.MAX_VALUE - 18
  };

  /**
   * Index into capacities; each growth steps to the next prime, roughly doubling the size.
   */
  private int capacityIndex;
  private int size;
  public int[] keys;
  public int[] values;

  /**
   * A value of -1 marks a free slot, so it can never be stored, while any key, 0 included, is
   * allowed.
   */
  public final int emptyValue = -1;

  /**
   * Instantiates an empty map.
   */
  public IntIntHashMap() {
    clear();
  }

  /**
   * Empties the map.
   */
  public final void clear() {
    capacityIndex = 0;
    keys = new int[capacities[capacityIndex]];
    values = new int[capacities[capacityIndex]];
    Arrays.fill(values, emptyValue);
  }

  /**
   * Adds the given value for the given key into the map.
   */
  public final int put(int key, int value) {
    if (value == emptyValue) {
      throw new IllegalArgumentException("Cannot add emptyValue to map");
    }
    // New keys only: an existing key keeps its value, and put returns that value, or -1 for a new
    // key.
    int slot = findSlot(key) ;
    int ret = values[slot];
    if (values[slot] == emptyValue) {
      keys[slot] = key;
      size++;
      values[slot] = value;
      // Grows when more than half full, so probing always finds a free slot. Capacity 5 grows to
      // 11 on the third entry.
      if (size > (keys.length >> 1)) {
        if (capacityIndex >= capacities.length - 1) {
          throw new IllegalStateException("Too many items, you'd better use array map instead.");
        }
        // Rehash into a map of double the capacity.
        int[] oldKeys = keys;
        int[] oldValues = values;
        keys = new int[capacities[++capacityIndex]];
        values = new int[capacities[capacityIndex]];
        Arrays.fill(values, emptyValue);
        int oldSize = size;
        int oldCapacity = oldKeys.length;

        // Insert from oldKeys to keys.
        size = 0;
        for (int i = 0; i < oldCapacity; i++) {
          if (oldValues[i] != emptyValue) {
            // Recalculates the hash and reinserts.
            put(oldKeys[i], oldValues[i]);
          }
        }

        // Each reinsertion counts again, so the total must come back to oldSize.
        if (oldSize != size) {
          throw new IllegalStateException();
        }
      }
    }
    return ret;
  }

    /**
     * Scrambles the key before it is reduced to a slot index.
     */
    static int hash(int key) {
        // Equals key * -254, wrapping on overflow. For key 1 this is -254; masked to 2147483394,
        // which gives slot 4 in a table of 5.
        return key + key - (key << 8);
    }

  /**
   * Find the location of key in the map or the location where it can be inserted.
   */
  public final int findSlot(int key) {
    int capacity = keys.length;
    int slot = (hash(key) & 0x7fffffff) % capacity;
    while (true) {
      // There is no removal, so the first free slot proves the key is absent.
      if (values[slot] == emptyValue || keys[slot] == key) {
        return slot;
      }
      if (++slot >= capacity) {
        slot = 0;
      }
    }
  }
}
