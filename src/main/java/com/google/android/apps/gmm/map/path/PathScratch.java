/*
 * Bundles reusable WorldPoint and Vector2 temporaries, one set per thread through threadLocal,
 * with two static helpers for level scaling and buffer sizing.
 */
package com.google.android.apps.gmm.map.path;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

public final class PathScratch {
  /**
   * Each thread gets its own instance, so two threads never share temporaries, while every caller
   * on one thread gets the same instance.
   */
  public static final ThreadLocal<PathScratch> threadLocal = new ScratchThreadLocal();

  public final WorldPoint tempPoint1;
  public final WorldPoint tempPoint2;
  public final WorldPoint tempPoint3;
  public final WorldPoint tempPoint4;
  public final WorldPoint tempPoint5;
  public final WorldPoint tempPoint6;
  public final WorldPoint tempPoint7;

  public final Vector2 scratchVector1;
  public final Vector2 scratchVector2;
  public final Vector2 scratchVector3;
  public final Vector2 scratchVector4;
  public final Vector2 scratchVector5;
  public final Vector2 scratchVector6;
  public final Vector2 scratchVector7;

  PathScratch() {
    tempPoint1 = new WorldPoint();
    tempPoint2 = new WorldPoint();
    tempPoint3 = new WorldPoint();
    tempPoint4 = new WorldPoint();
    tempPoint5 = new WorldPoint();
    tempPoint6 = new WorldPoint();
    tempPoint7 = new WorldPoint();
    // Scratch objects that are allocated but not kept.
    new WorldPoint();
    new WorldPoint();
    new WorldPoint();
    scratchVector1 = new Vector2();
    scratchVector2 = new Vector2();
    scratchVector3 = new Vector2();
    new Vector2();
    scratchVector4 = new Vector2();
    scratchVector5 = new Vector2();
    scratchVector6 = new Vector2();
    scratchVector7 = new Vector2();
  }

  public static int levelScale(PathIndices indices, int level) {
    int scale;
    int[] levels = indices.levels;
    // Level 0, a negative level, a null table or a level at or past its end all give 0.
    if (level <= 0 || levels == null || levels.length <= level) {
      scale = 0;
    } else {
      // Example: levels[level] = 1 gives (65536 + 32768) / 32 = 3072.
      scale = ((levels[level] << 16) + (1 << 15)) / (1 << 5);
    }
    return scale;
  }

  public static int estimateBufferSize(Polyline polyline) {
    // Half the coordinate count is the point count, times eight plus six; 10 coords give 5 * 8 + 6
    // = 46.
    return ((polyline.coords.length >> 1) << 3) + 6;
  }
}
