package com.google.android.apps.gmm.mylocation.marker;

/**
 * Utility for computing alpha values from zoom levels and tilts.
 */
public final class ZoomAlphas {
  /**
   * Zoom clamps to 12–16 and tilt to 0–55. Zoom 14 at tilt 0 gives 0.525; at tilt 55 it gives
   * 0.75.
   */
  public static float zoomAlpha(float zoom, float tilt) {
    float pct = (Math.max(12, Math.min(zoom, 16)) + -12) / 4f;
    final float zoomAlpha = pct * 0.5f + 0.5f;
    // .4f on far zooms
    final float farAlpha = pct * 0.24999997f + 0.4f;
    // Then interpolate by the tilt
    float tpct = (Math.max(0, Math.min(tilt, 55)) + 0) / 55f;
    final float alphaLerped = (zoomAlpha - farAlpha) * tpct + farAlpha;
    return alphaLerped;
  }
}
