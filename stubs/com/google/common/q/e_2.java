// Stand-in for the maker's utility library: float helpers (the short name of com.google.common.primitives.Floats).
package com.google.common.q;

import com.google.common.primitives.Floats;

public final class e_2 {
  private e_2() {}

  /** The value limited to [min, max]; min above max throws. */
  public static float a(float value, float min, float max) {
    return Floats.constrainToRange(value, min, max);
  }
}
