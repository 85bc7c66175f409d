package com.google.android.libraries.curvular.drawable;

import com.google.common.a.be;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable object representing a {@link StateColor}.
 */
public class StateColorBuilder {

  /**
   * Each entry's a is a state set and b is its color; list order is kept and becomes the matching
   * order.
   */
  public final List<be<int[], ColorValue2>> colorStates;

  public StateColorBuilder() {
    this.colorStates = new ArrayList<>(3);
  }

  /**
   * Returns an immutable {@link ColorValue2} object with the properties
   * specified by this builder.
   */
  public final ColorValue2 build() {
    // An empty builder yields a StateColor with no state sets.
    int[][] stateSets = new int[colorStates.size()][];
    ColorValue2[] colors = new ColorValue2[colorStates.size()];
    int len = colorStates.size();
    for (int i = 0; i < len; i++) {
      be<int[], ColorValue2> entry = colorStates.get(i);
      stateSets[i] = entry.a;
      colors[i] = entry.b;
    }
    // The key compares state sets and colors by content, so builders with equal entries give equal
    // keys.
    return new StateColor(
        new Object[] {new StateColorKey(stateSets, colors)},
        colors,
        stateSets,
        TrackedValue.hasVariables(colors));
  }
}
