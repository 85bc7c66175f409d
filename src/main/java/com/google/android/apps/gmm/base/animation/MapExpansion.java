/*
 * Names four map expansion levels, each carrying one fixed float in a public final field.
 */
package com.google.android.apps.gmm.base.animation;

public enum MapExpansion {
  ONE_THIRD_EXPANDED_MAP(1.77777777778f),
  ONE_FIFTH_EXPANDED_MAP(3f),
  TWO_FIFTHS_EXPANDED_MAP(1.5f),
  HALF_EXPANDED_MAP(9.0f / 8);

  public final float mapFraction;

  private MapExpansion(float mapFraction) {
    this.mapFraction = mapFraction;
  }
}
