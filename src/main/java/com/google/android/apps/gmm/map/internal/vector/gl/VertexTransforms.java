/*
 * Expresses a point relative to the camera eye and scales it for rendering, writing four floats
 * into out. The public entry points differ only in whether an extra world offset is added and
 * whether x is wrapped through wrapXInto. Per-thread scratch points keep the calls free of
 * allocation.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

public final class VertexTransforms {
  private static final ThreadLocal<ScratchPoints> SCRATCH = new ScratchHolderThreadLocal();

  public static void transform(MapCamera camera, WorldPoint inLocal, float offZ, float[] out) {
    computeTransform(camera, inLocal, null, offZ, true, out);
  }

  public static void transform(MapCamera camera, WorldPoint inLocal, WorldPoint inWorld, float offZ,
      float[] out) {
    computeTransform(camera, inLocal, inWorld, offZ, true, out);
  }

  public static void transformWithoutNormalize(MapCamera camera, WorldPoint inLocal, float offZ,
      float[] out) {
    computeTransform(camera, inLocal, null, offZ, false, out);
  }

  /**
   * out needs at least four slots. For example, a relative point (6, 12, 4) with a scale of 0.5
   * and offZ 2 gives out = 3, 6, 2, 1.
   */
  private static void computeTransform(MapCamera camera, WorldPoint inLocal,
      @RuntimeMarker WorldPoint inWorld, float offZ, boolean normalize, float[] out) {
    // Both points belong to the calling thread, so concurrent threads never share them, but their
    // contents are overwritten on every call.
    WorldPoint temp = SCRATCH.get().temp;
    WorldPoint result = SCRATCH.get().result;

    WorldPoint eye = camera.eyePoint;
    temp.x = eye.x;
    temp.y = eye.y;
    temp.z = eye.z;
    WorldPoint.subtractInto(inLocal, temp, result);

    if (normalize) {
      result.wrapXInto(result);
    }

    if (inWorld != null) {
      WorldPoint.addInto(result, inWorld, result);
    }

    float scale = camera.getRotation();
    out[0] = result.x * scale;
    out[1] = result.y * scale;
    out[2] = result.z * scale;
    out[3] = (scale * offZ);
  }
}
