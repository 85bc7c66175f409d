/*
 * Cache key that compares StateColor definitions by contents, checking the nested state arrays
 * deeply and the colors element by element.
 */
package com.google.android.libraries.curvular.drawable;

import java.util.Arrays;

/** Cache key used for {@link StateColor} definitions. */
final class StateColorKey {

  private final ColorValue2[] colors;
  private final int[][] stateSets;

  public StateColorKey(
      int[][] stateSets,
      ColorValue2[] colors) {
    super();
    this.colors = colors;
    // Both references are stored as given, so changing either array later changes the key's
    // equality and hash.
    this.stateSets = stateSets;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    if (obj == null || !getClass().equals(obj.getClass())) {
      return false;
    }
    StateColorKey that = (StateColorKey) obj;
    return Arrays.deepEquals(stateSets, that.stateSets)
        && Arrays.equals(colors, that.colors);
  }

  @Override
  public final int hashCode() {
    // deepHashCode matches deepEquals on the nested int arrays, so equal keys keep equal hashes.
    return 31 * Arrays.deepHashCode(stateSets) + Arrays.hashCode(colors);
  }
}
