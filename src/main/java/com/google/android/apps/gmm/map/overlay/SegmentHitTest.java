/*
 * Tests a query against triangle meshes, returning true at the first triangle whose corners pass
 * SharingDetails.testQuad. Transforms and scales are double-buffered: the synchronized setters
 * write pending fields, and each hitTest copies them into render fields under the same lock, then
 * tests without holding it. Triangles with packed data are projected to screen through the camera;
 * the rest read local x,y coordinates scaled by the snapshot and optionally by zoom.
 */
package com.google.android.apps.gmm.map.overlay;

import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.internal.style.MapArea;
import com.google.android.apps.gmm.map.model.geometry.TriangleList;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.renderer.math.Matrix4;

import java.util.List;

/** Hit test for shapes made of triangles. */
public final class SegmentHitTest implements HitTest {
  /**
   * Scratch points and coordinates shared by every instance, refilled for each triangle so no
   * per-triangle allocation is needed.
   */
  private static final WorldPoint tmpA = new WorldPoint();
  private static final WorldPoint tmpB = new WorldPoint();
  private static final WorldPoint tmpC = new WorldPoint();
  private static final float[] tmpCoords = new float[6];

  private final MapArea[] segments;
  /**
   * renderTransform, scaleByZoom, renderScale and renderWidth form the snapshot copied at the
   * start of each hitTest and read only there.
   */
  private final Matrix4 renderTransform;
  private boolean scaleByZoom;
  private float renderScale;
  private float renderWidth;

  /**
   * Written only by setPendingTransform and setTransform while holding the instance lock.
   */
  private final Matrix4 pendingTransform;
  private boolean pendingZoomed = false;
  private float scale = 1.0f;
  private float width = 1.0f;

  public SegmentHitTest(List<MapArea> segments) {
    this.segments = segments.toArray(new MapArea[0]);
    this.renderTransform = new Matrix4();
    this.pendingTransform = new Matrix4();
  }

  @Override
  public final boolean hitTest(SharingDetails tester) {
    synchronized (this) {
      System.arraycopy(this.pendingTransform.values, 0, this.renderTransform.values, 0, 16);
      this.renderTransform.isIdentity = this.pendingTransform.isIdentity;
      this.renderScale = this.scale;
      this.renderWidth = this.width;
      this.scaleByZoom = this.pendingZoomed;
    }

    for (MapArea segment : this.segments) {
      TriangleList triangles = segment.triangles;

      for (int i = 0; i < triangles.getTriangleCount(); i++) {
        // Packed triangles are filled as world corners; a triangle with any corner that fails to
        // project is skipped.
        if (triangles.packed.length > 0) {
          triangles.fillTriangle(i, tmpA, tmpB, tmpC);
          float scale = this.renderScale;
          // Project each corner to screen space.
          if (!MapProjection.projectPoint(tester.camera, tmpA, tester.projected)) {
            continue;
          }
          tester.corners[0] = tester.projected[0];
          tester.corners[1] = tester.projected[1];
          if (!MapProjection.projectPoint(tester.camera, tmpB, tester.projected)) {
            continue;
          }
          tester.corners[2] = tester.projected[0];
          tester.corners[3] = tester.projected[1];
          if (!MapProjection.projectPoint(tester.camera, tmpC, tester.projected)) {
            continue;
          }
          tester.corners[4] = tester.projected[0];
          tester.corners[5] = tester.projected[1];
          // Screen-space corners are tested with the inverse of the snapshot scale, and the
          // padding is divided by the same scale.
          if (tester.testQuad(
              tester.corners, false, 1.0f / scale, this.renderTransform, tester.padding / scale)) {
            return true;
          }
        } else {
          // Each vertex index selects an x,y pair in coords.
          int[] indices = triangles.getVertexIndices(i);
          float[] coords = triangles.coords;
          if (coords != null && coords.length > 0 && tmpCoords.length >= 6) {
            tmpCoords[0] = coords[indices[0]++];
            tmpCoords[1] = coords[indices[0]++];
            tmpCoords[2] = coords[indices[1]++];
            tmpCoords[3] = coords[indices[1]++];
            tmpCoords[4] = coords[indices[2]++];
            tmpCoords[5] = coords[indices[2]++];
          }

          float scale = this.renderScale;
          float width = this.renderWidth;
          if (this.scaleByZoom) {
            // The zoom factor is 2 / 2^(22 - zoom): zoom 21 gives 1, zoom 20 gives 0.5, zoom 22
            // gives 2.
            float zoomFactor = 2.0f / (float) Math.pow(2.0, 22.0f - tester.camera.position.zoom);
            width *= zoomFactor;
            scale *= zoomFactor;
          }

          // x coordinates scale by scale and y coordinates by width, so the axes can differ after
          // setTransform.
          tester.corners[0] = tmpCoords[0] * scale;
          tester.corners[1] = tmpCoords[1] * width;

          tester.corners[2] = tmpCoords[2] * scale;
          tester.corners[3] = tmpCoords[3] * width;

          tester.corners[4] = scale * tmpCoords[4];
          tester.corners[5] = width * tmpCoords[5];

          if (tester.testQuad(tester.corners, true, 1.0f, this.renderTransform, tester.padding)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Uses one value for both axes and turns on per-zoom scaling for the next hitTest.
   */
  public final synchronized void setPendingTransform(Matrix4 transform, float scale) {
    System.arraycopy(transform.values, 0, this.pendingTransform.values, 0, 16);
    this.pendingTransform.isIdentity = transform.isIdentity;
    this.scale = scale;
    this.width = scale;
    this.pendingZoomed = true;
  }

  /**
   * Sets independent x and y scales and turns off per-zoom scaling.
   */
  public final synchronized void setTransform(Matrix4 transform, float scale, float width) {
    System.arraycopy(transform.values, 0, this.pendingTransform.values, 0, 16);
    this.pendingTransform.isIdentity = transform.isIdentity;
    this.scale = scale;
    this.width = width;
    this.pendingZoomed = false;
  }
}
