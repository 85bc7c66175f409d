package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.indoor.IndoorLevelId;

/**
 * A simple immutable representation of a tint.
 */
public final class Tint {

  /**
   * fromDelta returns only these two shared instances or null.
   */
  private static final Tint POSITIVE_TINT = new Tint(0x6F000000);

  private static final Tint NEGATIVE_TINT = new Tint(0xCC000000);

  /**
   * The raw ARGB value.
   */
  public final int argb;

  /**
   * Creates an instance with {@code argb} as the ARGB value to apply as tint.
   */
  private Tint(int argb) {
    this.argb = argb;
  }

  /**
   * Gets a tint based on the sign of the given level value.
   * @param delta the level value, may be {@code null}
   * @return the tint to apply, or {@code null} for no tint
   */
  @f.a.a_2
  public static Tint fromDelta(@f.a.a_2 IndoorLevelId delta) {
    // A positive levelNumberE3 picks POSITIVE_TINT and a negative one NEGATIVE_TINT. Zero or a
    // null delta gives no tint.
    if (delta != null) {
      int dir = delta.levelNumberE3;
      if (dir > 0) {
        return POSITIVE_TINT;
      } else if (dir < 0) {
        return NEGATIVE_TINT;
      }
    }
    return null;
  }
}
