package com.google.android.apps.gmm.map.camera2;

import android.graphics.Rect;
import android.opengl.Matrix;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.geometry.Quad;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.maps.camera.Camera;
import com.google.maps.camera.CameraBuilder;
import com.google.maps.camera.CameraLocation;
import com.google.maps.camera.CameraLocationBuilder;
import com.google.maps.camera.CameraOrientation;
import com.google.maps.camera.Viewport;

/**
 * Utility class to perform projections.
 */
public class MapProjection {

  /**
   * Constant used for conversions.
   */
  private static final float INV_LOG2 = (float) (1.0 / Math.log(2.0));

  /**
   * Converts field of view to scale at height.
   *
   * @param fov the field of view, in degrees
   * @param pixelDensity the number of hardware pixels per screen pixel
   * @param viewportHeight the height of the viewport in hardware pixels
   * @param tilt the tilt angle in degrees, in the range [0, 90)
   * @return the scale at the specified distance
   */
  public static float fovToScale(float fov, float pixelDensity, float viewportHeight, float tilt) {
    // The negated comparison also rejects NaN, which a plain tilt >= 90 check would let through.
    if (tilt < 0 || !(tilt < 90)) {
      throw new IllegalArgumentException();
    }

    // Represent tilt and perspective by the distance from the eye point to the center of attention
    // (target point). The scale at the target point is preserved.
    float heightAtTarget = viewportHeight;
    float fovOver2 = fov / 2;
    // The perspective correction applies only when tilted and the top edge of the view, tilt + fov
    // / 2, stays below 90 degrees. Otherwise the viewport height is used unchanged.
    if (tilt > 0 && 90 - fovOver2 - tilt > 0) {
      float C = (float) Math.tan(tilt * 0.017453292519943295);
      float tanAlphaPlusBeta = (float) Math.tan(fovOver2 * 0.017453292519943295);
      float tanAlpha = heightAtTarget / (tanAlphaPlusBeta + tanAlphaPlusBeta - 2 / C);
      double r = Math.hypot(tanAlpha, -tanAlpha / C);
      heightAtTarget = (float) (r + r);
    }

    // Example: height 1024 at density 2 with no tilt gives 1024 / 512 = 2.
    return heightAtTarget / (256.0f * pixelDensity);
  }

  /**
   * Computes the ground resolution for the latitude of the camera's target.
   *
   * @param camera the MapCamera
   * @param distance the distance from the eyepoint to the center point
   */
  public static float getScaleAtCenter(MapCamera camera, float distance) {
    // Inverse Mercator: doubling atan(e^(y·k)) − π/4 gives the latitude in radians, which is
    // converted to degrees below.
    double halfLatitude =
        -0.7853981633974483 + Math.atan(Math.exp(camera.position.targetPoint.y * 5.8516723170686385e-09));
    int viewportHeight = camera.height;
    float pixelDensity = camera.pixelDensity;
    return (float) GeoMath.groundResolution(
        distance,
        (halfLatitude + halfLatitude) * 57.29577951308232,
        camera.fieldOfView,
        (int) (viewportHeight / pixelDensity));
  }

  /**
   * Pans the camera position by the given number of pixels.
   *
   * @param camera the MapCamera
   * @param position the camera position
   * @param dxPixels the horizontal distance to pan in pixels
   * @param dyPixels the vertical distance to pan in pixels
   * @return a new camera position whose target is moved by the given distance
   */
  public static CameraPosition panCameraByPixels(MapCamera camera, CameraPosition position,
      float dxPixels, float dyPixels) {
    float fov = camera.fieldOfView;
    // Example: height 1024, density 2 and zoom 20 give 2 · 2^10 = 2048.
    float zoomScale = camera.height / (camera.pixelDensity * 256.0f)
        * (float) Math.pow(2.0, 30.0f - position.zoom);
    // 0.5 / tan(fov / 2) is the focal length for a unit-tall image, which is 0.5 at 90 degrees.
    // Dividing by projectionScale · height turns it into world units per pixel.
    float focalLength = (float) (0.5 / Math.tan(fov * 0.017453292519943295 * 0.5)) * zoomScale
        / (camera.focalLength * camera.height);
    CameraPosition current = camera.position;
    double angleCos = Math.cos(current.tilt * 0.017453292519943295);
    // This caches the right vector on the camera's current position, which mutates it. Axes and
    // tilt come from camera.position, and only the target and zoom come from the position
    // argument. The camera must therefore already hold the orientation to pan with.
    if (current.rightVector == null) {
      WorldPoint direction = CameraPosition.directionVector(current.bearing + 90.0f);
      current.rightVector = new ImmutableWorldPoint(direction);
    }
    ImmutableWorldPoint right = current.rightVector;
    WorldPoint xAxis = new WorldPoint(right.x, right.y, 0);
    ImmutableWorldPoint forward = current.getForwardVector();
    WorldPoint yAxis = new WorldPoint(forward.x, forward.y, 0);
    // Screen y grows downwards, so the vertical drag is inverted.
    WorldPoint.scale(xAxis, dxPixels * focalLength, xAxis);
    // Under tilt, one screen row covers more ground. Dividing by cos(tilt) doubles the move at 60
    // degrees, and the move grows without bound toward 90.
    WorldPoint.scale(yAxis, focalLength * -dyPixels / (float) angleCos, yAxis);
    WorldPoint target = position.targetPoint;
    int targetZ = target.z;
    WorldPoint panDisplacement = target.plus(xAxis);
    WorldPoint.addInto(panDisplacement, yAxis, panDisplacement);
    // Restores the original z so panning never changes the target's height.
    panDisplacement.z = targetZ;
    CameraPositionBuilder builder = CameraPosition.toBuilder(position);
    builder.targetPoint = panDisplacement;
    builder.target = builder.targetPoint.toLatLng();
    return new CameraPosition(
        builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
  }

  /**
   * @param position the camera position.
   * @param fov field of view angle in degrees.
   * @param projectionScale the projection scale of the camera.
   * @param height the viewport height in pixels.
   * @param pixelDensity the number of hardware pixels per screen pixel.
   * @param screenX screen coordinate's horizontal component.
   * @param screenY screen coordinate's vertical component.
   * @param worldPoint the resulting world point.
   */
  public static void screenToWorld(CameraPosition position,
      float fov, float projectionScale, int height, float pixelDensity,
      float screenX, float screenY, WorldPoint worldPoint) {
    float heightPixels = height;
    // Add the factor determined by the current zoom.
    float zoomScale = (float) Math.pow(2.0, 30.0f - position.zoom)
        * (heightPixels / (256.0f * pixelDensity));
    float focalLength = (float) (0.5 / Math.tan(fov * 0.017453292519943295 * 0.5)) * zoomScale;

    // Screen y grows downwards, so flip it.
    float dCameraDistanceScale = focalLength / (heightPixels * projectionScale);
    float dScreenX = screenX * dCameraDistanceScale;
    float dScreenY = -screenY * dCameraDistanceScale;

    float xPerspectiveScale;
    if (position.tilt > 0) {
      // Project the vertical offset onto the tilted ground plane and derive the horizontal
      // perspective scale at that distance.
      double phi = Math.atan2(dScreenY, focalLength);
      // Projects the vertical offset onto the tilted ground. At tilt 0 this reduces to focalLength
      // · tan(phi), which equals the unchanged dScreenY, matching the untilted branch.
      dScreenY = focalLength
          * (float) (Math.sin(phi) / Math.cos(phi + position.tilt * 0.017453292519943295));
      // This is the law of cosines with sides focalLength and dScreenY and angle tilt + 90
      // degrees. The ratio is 1 when dScreenY is 0, so horizontal stretch grows only away from the
      // center row.
      xPerspectiveScale = (float) Math.sqrt(focalLength * focalLength + dScreenY * dScreenY
          - (focalLength + focalLength) * dScreenY
          * Math.cos((position.tilt + 90.0f) * 0.017453292519943295)) / focalLength;
    } else {
      xPerspectiveScale = 1.0f;
    }

    // Lazily fills the right vector and stores it on the position argument itself.
    if (position.rightVector == null) {
      WorldPoint direction = CameraPosition.directionVector(position.bearing + 90.0f);
      position.rightVector = new ImmutableWorldPoint(direction);
    }
    ImmutableWorldPoint right = position.rightVector;
    // Unlike panCameraByPixels, the z of the right vector is kept.
    WorldPoint xAxis = new WorldPoint(right.x, right.y, right.z);
    WorldPoint yAxis = CameraPosition.directionVector(position.bearing);
    WorldPoint.scale(xAxis, xPerspectiveScale * -dScreenX, xAxis);
    WorldPoint.scale(yAxis, -dScreenY, yAxis);
    WorldPoint.addInto(position.targetPoint.plus(xAxis), yAxis, worldPoint);
  }

  /**
   * Changes the zoom while keeping the world point under the given screen position in place.
   *
   * @param camera the MapCamera, which receives the intermediate position
   * @param position the camera position
   * @param zoom the new zoom level
   * @param screenX screen coordinate's horizontal component
   * @param screenY screen coordinate's vertical component
   */
  public static CameraPosition zoomToScreenPoint(MapCamera camera, CameraPosition position,
      float zoom, float screenX, float screenY) {
    int width = camera.width;
    CameraBounds bounds = position.bounds;
    // (horizontal + 1) / 2 gives 0 at −1 and the full width at 1. With horizontal 0 and width 1080
    // the center is at 540, and dx is the offset from it.
    float dx = screenX - width * ((bounds.horizontal + 1.0f) / 2.0f);
    float dy = screenY - camera.height * ((bounds.vertical + 1.0f) / 2.0f);
    // Panning by the screen point's offset from the view center brings that point to the center
    // before the zoom changes.
    CameraPositionBuilder builder =
        CameraPosition.toBuilder(panCameraByPixels(camera, position, dx, dy));
    builder.zoom = zoom;
    // Constraints may rewrite the builder before the zoomed position is built.
    camera.perspective.clampState(builder);
    CameraPosition zoomed = new CameraPosition(
        builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds);
    // The second pan reads its axes and tilt from camera.position, so the camera must hold the
    // zoomed position first. Panning back by −dx, −dy at the new zoom keeps the world point under
    // (screenX, screenY) in place.
    camera.setViewport(zoomed);
    return panCameraByPixels(camera, zoomed, -dx, -dy);
  }

  /**
   * Computes the world distance covered by one pixel at the given zoom level.
   *
   * @param zoom Compute the scale at this camera zoom level.
   * @param height the viewport height in pixels.
   * @param projectionScale the projection scale of the camera.
   * @param fov field of view angle in degrees.
   */
  public static float computeScaleForPixels(float zoom, int height, float projectionScale,
      float fov) {
    float heightPixels = height;
    // This is the same factor as in screenToWorld with pixelDensity 1, and the height cancels out,
    // so only zoom, projectionScale and fov matter. Example: zoom 30, fov 90 and projectionScale 1
    // give 0.5 / 256 = 1/512.
    return (float) Math.pow(2.0, 30.0f - zoom) * (heightPixels / 256.0f)
        * (float) (0.5 / Math.tan(fov * 0.017453292519943295 * 0.5))
        / (heightPixels * projectionScale);
  }

  /**
   * Returns the bounds of the region visible from the camera described by the proto.
   */
  public static LatLngBounds2 boundsFromProto(Camera proto) {
    // A missing viewport falls back to the default instance, which must still have a positive
    // width and height.
    Viewport viewport = proto.viewport == null ? Viewport.DEFAULT_INSTANCE : proto.viewport;
    if (viewport.width <= 0 || viewport.height <= 0) {
      throw new IllegalArgumentException();
    }
    CameraPosition cameraPosition = CameraPosition.fromProto(proto);
    if (cameraPosition == null) {
      cameraPosition = CameraPosition.DEFAULT;
    }
    MapCamera camera = new MapCamera(cameraPosition, viewport.width, viewport.height, 1.0f);
    camera.assertCameraThread();
    if (camera.needsRecompute) {
      throw new IllegalStateException();
    }
    // Only the envelope's min and max corners are included in the result.
    Envelope envelope = camera.frustumCorners.getEnvelope();
    LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
    LatLng2 min = envelope.min.toLatLng();
    builder.include(min.latitude, min.longitude);
    LatLng2 max = envelope.max.toLatLng();
    builder.include(max.latitude, max.longitude);
    return builder.build();
  }

  /**
   * Projects a world point (x, y, z) to the screen. An array of at least 8 elements allocated by
   * calling code is used for the output, to avoid allocation overhead when this is called
   * frequently; elements 4, 5 and 7 receive the homogeneous x, y and w, elements 0 and 1 the
   * divided x and y.
   * @param camera the MapCamera
   * @param point the world point; only x, y, z are used
   * @param outHomogeneous the output point on the screen
   * @return true if the point is in front of the camera, or false if it is behind the plane of
   *         the camera (w <= 0)
   */
  public static boolean projectPoint(MapCamera camera, WorldPoint point, float[] outHomogeneous) {
    if (outHomogeneous.length < 8) {
      throw new IllegalStateException();
    }
    // Wraps the x offset from the camera origin into [-2^29, 2^29) on a world 2^30 units wide, so
    // a point across the antimeridian projects next to the camera. Java binds + tighter than &, so
    // the sum is what gets masked. Example: an offset of 2^30 − 10 becomes 2^29 − 10 after adding
    // and masking, then −10.
    outHomogeneous[0] = (point.x - camera.getOriginX() + 536870912 & 0x3fffffff) - 536870912;
    outHomogeneous[1] = point.y - camera.getOriginY();
    outHomogeneous[2] = point.z;
    camera.assertCameraThread();
    if (camera.viewDirty) {
      throw new IllegalStateException();
    }
    float[] m = camera.viewProjection;
    // viewProjection is column-major, as android.opengl.Matrix uses. Homogeneous z is not needed,
    // so element 6 is left unchanged.
    outHomogeneous[4] = m[0] * outHomogeneous[0] + m[4] * outHomogeneous[1] + m[8]
        * outHomogeneous[2] + m[12];
    outHomogeneous[5] = m[1] * outHomogeneous[0] + m[5] * outHomogeneous[1] + m[9]
        * outHomogeneous[2] + m[13];
    outHomogeneous[7] = m[3] * outHomogeneous[0] + m[7] * outHomogeneous[1] + m[11]
        * outHomogeneous[2] + m[15];
    // w ≤ 0 means the point is at or behind the camera plane. Elements 0 and 1 become NaN so a
    // caller ignoring the result does not read stale values.
    if (outHomogeneous[7] <= 0) {
      outHomogeneous[0] = Float.NaN;
      outHomogeneous[1] = Float.NaN;
      return false;
    }
    float w = 1 / outHomogeneous[7];
    outHomogeneous[0] = outHomogeneous[4] * w;
    outHomogeneous[1] = outHomogeneous[5] * w;
    return true;
  }

  /**
   * Projects a world point (x, y) to the screen. The point is assumed to be on the ground plane
   * (z == 0). This method computes the same results as projectPoint() for such points with fewer
   * computations.
   * @param camera the MapCamera
   * @param point the world point; only x, y are used
   * @param outHomogeneous the output point on the screen
   * @return true if the point is in front of the camera, or false if it is behind the plane of
   *         the camera (w <= 0)
   */
  public static boolean projectPointFlat(
      MapCamera camera, WorldPoint point, float[] outHomogeneous) {
    // Same antimeridian wrap as projectPoint. This variant writes only elements 0, 1, 4, 5 and 7
    // and does not check the array length.
    outHomogeneous[0] = (point.x - camera.getOriginX() + 536870912 & 0x3fffffff) - 536870912;
    outHomogeneous[1] = point.y - camera.getOriginY();
    camera.assertCameraThread();
    if (camera.viewDirty) {
      throw new IllegalStateException();
    }
    float[] m = camera.viewProjection;
    // z is taken as 0, so the m[8], m[9] and m[11] terms drop out.
    outHomogeneous[4] = m[0] * outHomogeneous[0] + m[4] * outHomogeneous[1] + m[12];
    outHomogeneous[5] = m[1] * outHomogeneous[0] + m[5] * outHomogeneous[1] + m[13];
    outHomogeneous[7] = m[3] * outHomogeneous[0] + m[7] * outHomogeneous[1] + m[15];
    if (outHomogeneous[7] <= 0) {
      outHomogeneous[0] = Float.NaN;
      outHomogeneous[1] = Float.NaN;
      return false;
    }
    float w = 1 / outHomogeneous[7];
    outHomogeneous[0] = outHomogeneous[4] * w;
    outHomogeneous[1] = outHomogeneous[5] * w;
    return true;
  }

  /**
   * @param screenX screen coordinate's horizontal component.
   * @param screenY screen coordinate's vertical component.
   * @param worldPoint the return parameter.
   * @return true if successfully unprojected, false when the line from the eye through
   *     (screenX, screenY) does not reach the ground plane in front of the camera.
   */
  public static boolean unprojectToWorld(MapCamera camera, float screenX, float screenY,
      WorldPoint worldPoint, float[] outHomogeneous) {
    if (outHomogeneous.length < 8) {
      throw new IllegalStateException();
    }
    // (x, y, 1, 1) is multiplied in place into elements 4 to 7 of the same array.
    outHomogeneous[0] = screenX;
    outHomogeneous[1] = screenY;
    outHomogeneous[2] = 1;
    outHomogeneous[3] = 1;
    camera.assertCameraThread();
    if (camera.frustumDirty) {
      throw new IllegalStateException();
    }
    Matrix.multiplyMV(outHomogeneous, 4, camera.inverseMatrix, 0, outHomogeneous, 0);
    camera.assertCameraThread();
    WorldPoint targetPoint = camera.targetPoint;
    int targetX = targetPoint.x;
    int targetY = targetPoint.y;
    int targetZ = targetPoint.z;
    float w = 1 / outHomogeneous[7];
    double x = outHomogeneous[4] * w;
    double y = outHomogeneous[5] * w;
    // The unprojected depth relative to the target's z decides whether the ray meets the ground.
    // At a factor of 1 or more it never does in front of the camera. Otherwise the offset is
    // stretched by 1 / (1 − factor), so a factor of 0.5 doubles it.
    double factor = w * outHomogeneous[6] / targetZ;
    // worldPoint is left untouched when false is returned.
    if (factor >= 1) {
      return false;
    }
    factor = 1 / (1 - factor);
    // worldPoint holds the eye point as scratch before the result overwrites it.
    WorldPoint eyePoint = camera.eyePoint;
    worldPoint.x = eyePoint.x;
    worldPoint.y = eyePoint.y;
    worldPoint.z = eyePoint.z;
    double originX = targetX;
    double originY = targetY;
    int eyeX = worldPoint.x;
    int eyeY = worldPoint.y;
    // The casts truncate toward zero.
    worldPoint.x = (int) (originX + (x + eyeX - originX) * factor);
    worldPoint.y = (int) ((eyeY + y - originY) * factor + originY);
    worldPoint.z = 0;
    return true;
  }

  /**
   * Computes the world positions on the ground plane of the corners of the given screen
   * rectangle.
   *
   * @param camera the MapCamera
   * @param left the left screen coordinate.
   * @param right the right screen coordinate.
   * @param top the top screen coordinate
   * @param bottom the bottom screen coordinate
   * @param outHomogeneousArray working array of at least 8 elements.
   * @return the region of the ground covered by the rectangle, or null if a corner does not
   *     reach the ground plane
   */
  @f.a.a_2
  public static Quad computeVisibleQuad(MapCamera camera, float left,
      float right, float top, float bottom, float[] outHomogeneousArray) {
    if (outHomogeneousArray.length < 8) {
      throw new IllegalStateException();
    }

    camera.assertCameraThread();
    WorldPoint targetPoint = camera.targetPoint;
    int centerX = targetPoint.x;
    int centerY = targetPoint.y;
    int targetZ = targetPoint.z;
    // The unprojected x and y are relative to the camera origin. Adding this offset, scaling, then
    // adding the target coordinates gives each corner in world coordinates.
    final int offsetX = camera.getOriginX() - centerX;
    final int offsetY = camera.getOriginY() - centerY;
    // The four corners are unprojected top-left, top-right, bottom-right, bottom-left, changing
    // one screen coordinate per step. Each later step relies on the element left by the step
    // before, and elements 2 and 3 stay 1 because multiplyMV writes only elements 4 to 7.
    // Reordering the steps mixes up corners.
    outHomogeneousArray[0] = left;
    outHomogeneousArray[1] = top;
    outHomogeneousArray[2] = 1;
    outHomogeneousArray[3] = 1;
    camera.assertCameraThread();
    if (camera.frustumDirty) {
      throw new IllegalStateException();
    }
    Matrix.multiplyMV(
        outHomogeneousArray, 4, camera.inverseMatrix, 0, outHomogeneousArray, 0);

    float w = 1 / outHomogeneousArray[7];
    double x = outHomogeneousArray[4] * w;
    double y = outHomogeneousArray[5] * w;
    float centerZ = targetZ;
    double factor = w * outHomogeneousArray[6] / centerZ;
    // Any single corner that misses the ground, as at high tilt, makes the whole result null.
    if (factor >= 1) {
      return null;
    }

    factor = 1 / (1 - factor);
    int tmpX = (int) ((x + offsetX) * factor + centerX);
    int tmpY = (int) (factor * (y + offsetY) + centerY);
    WorldPoint topLeft = new WorldPoint(tmpX, tmpY);

    outHomogeneousArray[0] = right;
    camera.assertCameraThread();
    if (camera.frustumDirty) {
      throw new IllegalStateException();
    }
    Matrix.multiplyMV(
        outHomogeneousArray, 4, camera.inverseMatrix, 0, outHomogeneousArray, 0);

    w = 1 / outHomogeneousArray[7];
    x = outHomogeneousArray[4] * w;
    y = outHomogeneousArray[5] * w;
    factor = w * outHomogeneousArray[6] / centerZ;
    if (factor >= 1) {
      return null;
    }
    factor = 1 / (1 - factor);
    tmpX = (int) ((x + offsetX) * factor + centerX);
    tmpY = (int) (factor * (y + offsetY) + centerY);
    WorldPoint topRight = new WorldPoint(tmpX, tmpY);

    outHomogeneousArray[1] = bottom;
    camera.assertCameraThread();
    if (camera.frustumDirty) {
      throw new IllegalStateException();
    }
    Matrix.multiplyMV(
        outHomogeneousArray, 4, camera.inverseMatrix, 0, outHomogeneousArray, 0);
    w = 1 / outHomogeneousArray[7];
    x = outHomogeneousArray[4] * w;
    y = outHomogeneousArray[5] * w;
    factor = w * outHomogeneousArray[6] / centerZ;
    if (factor >= 1) {
      return null;
    }
    factor = 1 / (1 - factor);
    tmpX = (int) ((x + offsetX) * factor + centerX);
    tmpY = (int) (factor * (y + offsetY) + centerY);
    WorldPoint bottomRight = new WorldPoint(tmpX, tmpY);

    outHomogeneousArray[0] = left;
    camera.assertCameraThread();
    if (camera.frustumDirty) {
      throw new IllegalStateException();
    }
    Matrix.multiplyMV(
        outHomogeneousArray, 4, camera.inverseMatrix, 0, outHomogeneousArray, 0);
    w = 1 / outHomogeneousArray[7];
    x = outHomogeneousArray[4] * w;
    y = outHomogeneousArray[5] * w;
    factor = w * outHomogeneousArray[6] / centerZ;
    if (factor >= 1) {
      return null;
    }
    factor = 1 / (1 - factor);
    tmpX = (int) ((x + offsetX) * factor + centerX);
    tmpY = (int) (factor * (y + offsetY) + centerY);
    WorldPoint bottomLeft = new WorldPoint(tmpX, tmpY);

    // Quad receives the corners in the order bottom-left, bottom-right, top-left, top-right.
    return Quad.fromPoints(bottomLeft, bottomRight, topLeft, topRight);
  }

  /**
   * @param position the camera position.
   * @param height the viewport height in pixels.
   * @param fov angle to account for.
   * @param projectionScale the projection scale of the camera.
   * @param pixelDensity hardware to screen pixel density ratio
   * @param worldPoint the return parameter.
   */
  public static void computeViewPoint(CameraPosition position,
      int height, float fov, float projectionScale, float pixelDensity, WorldPoint worldPoint) {
    if (position.bounds == CameraBounds.DEFAULT) {
      WorldPoint target = position.targetPoint;
      worldPoint.x = target.x;
      worldPoint.y = target.y;
      worldPoint.z = target.z;
    }
    float screenX = 0.0f;
    // Example: height 1000 and bounds.vertical 0.5 put the point 250 pixels from the center. No
    // horizontal offset is applied.
    float screenY = (height / 2.0f) * position.bounds.vertical;
    MapProjection.screenToWorld(
        position, fov, projectionScale, height, pixelDensity, screenX, screenY, worldPoint);
  }

  /**
   * Converts a bearing and a tilt, in degrees, into the equivalent unit vector.
   */
  public static void latLngToUnitVector(float bearing, float tilt,
      double unitVectorOut[]) {
    // Bearing runs clockwise from north, while this angle runs counterclockwise from the x axis.
    double horizontalAngle = 90.0 - bearing;
    if (horizontalAngle < 0) {
      horizontalAngle += 360;
    }
    else if (horizontalAngle >= 360) {
      horizontalAngle -= 360;
    }
    double elevationAngle = tilt;

    double elevationRadians = elevationAngle * 0.017453292519943295;
    double lonRadians = horizontalAngle * 0.017453292519943295;

    double sinElevation = Math.sin(elevationRadians);

    unitVectorOut[0] = Math.cos(lonRadians) * sinElevation;
    unitVectorOut[1] = Math.sin(lonRadians) * sinElevation;
    // Example: tilt 0 gives (0, 0, −1), straight down. Bearing 0 with tilt 90 gives (0, 1, 0).
    unitVectorOut[2] = -Math.cos(elevationRadians);
  }

  /**
   * @param camera map camera adjusted by this method.
   * @param constraints camera constraints
   * @param centerPoint world point to bring into the visible region.
   * @param rect rectangle to fit in the view.
   * @param bottomInset bottomInset to make the view size smaller for the panel.
   * @param workingPoint working point for the computations
   */
  public static void fitZoomToRect(MapCamera camera, CameraConstraints constraints,
      WorldPoint centerPoint, Rect rect, int bottomInset, float[] workingPoint) {
    int count = 0;
    // The right and bottom edges are made inclusive with −1, and bottomInset is added to the top
    // edge.
    Quad quad = computeVisibleQuad(
        camera, rect.left, rect.right - 1, rect.top + bottomInset, rect.bottom - 1, workingPoint);
    // At most five refinements are made. The loop stops once the quad contains the point or a
    // corner misses the ground.
    while (count < 5 && quad != null && !quad.contains(centerPoint)) {
      WorldPoint cameraPoint = camera.position.targetPoint;
      int[] screen;
      float[] point = new float[8];
      if (projectPoint(camera, centerPoint, point)) {
        screen = new int[]{Math.round(point[0]), Math.round(point[1])};
      } else {
        screen = null;
      }
      // A point behind the camera gets a single zoom change from its distance ratio to an edge
      // line, and then the loop ends.
      if (screen == null) {
        // The point is behind the camera: rescale by its position relative to a quad edge.
        WorldPoint[] corners = quad.corners;
        WorldPoint edgeStart = corners[1];
        WorldPoint edgeEnd = corners[0];
        // The edge deltas are long, so the cross products of world coordinates are computed in
        // long.
        long edgeDy = edgeStart.y - edgeEnd.y;
        long edgeDx = edgeEnd.x - edgeStart.x;
        float scale = Math.abs(1.0f / (float) ((double) ((edgeStart.x - cameraPoint.x) * edgeDy
            + (edgeStart.y - cameraPoint.y) * edgeDx)
            / ((centerPoint.x - cameraPoint.x) * edgeDy
                + (centerPoint.y - cameraPoint.y) * edgeDx)));
        float zoom = camera.position.zoom;
        double log = Math.log(scale);
        CameraPositionBuilder builder = CameraPosition.toBuilder(camera.position);
        // INV_LOG2 turns the natural log into log2, so a scale of 2 lowers the zoom by one level.
        builder.zoom = zoom - INV_LOG2 * (float) log;
        camera.setViewport(new CameraPosition(
            builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds));
        break;
      }
      float scale;
      if (screen[0] >= rect.left) {
        if (screen[0] >= rect.right) {
          // X coordinate is right of the rectangle
          WorldPoint[] corners = quad.corners;
          WorldPoint edgeStart = corners[1];
          WorldPoint edgeEnd = corners[2];
          long edgeDy = edgeStart.y - edgeEnd.y;
          long edgeDx = edgeEnd.x - edgeStart.x;
          scale = 1.0f / (float) ((double) ((edgeStart.y - cameraPoint.y) * edgeDx
              + (edgeStart.x - cameraPoint.x) * edgeDy)
              / ((centerPoint.x - cameraPoint.x) * edgeDy
                  + (centerPoint.y - cameraPoint.y) * edgeDx));
        } else {
          // Inside the rectangle horizontally, this axis needs no zoom change.
          scale = 1.0f;
        }
      } else {
        // X coordinate is left of the rectangle
        WorldPoint[] corners = quad.corners;
        WorldPoint edgeStart = corners[0];
        WorldPoint edgeEnd = corners[3];
        long edgeDy = edgeStart.y - edgeEnd.y;
        long edgeDx = edgeEnd.x - edgeStart.x;
        scale = 1.0f / (float) ((double) ((edgeStart.y - cameraPoint.y) * edgeDx
            + (edgeStart.x - cameraPoint.x) * edgeDy)
            / ((centerPoint.x - cameraPoint.x) * edgeDy
                + (centerPoint.y - cameraPoint.y) * edgeDx));
      }
      if (screen[1] >= rect.top + bottomInset) {
        if (screen[1] >= rect.bottom) {
          // Y coordinate is below the rectangle
          WorldPoint[] corners = quad.corners;
          WorldPoint edgeStart = corners[1];
          WorldPoint edgeEnd = corners[0];
          long edgeDy = edgeStart.y - edgeEnd.y;
          long edgeDx = edgeEnd.x - edgeStart.x;
          long horizontalPart = edgeDy * (centerPoint.x - cameraPoint.x);
          // The larger of the horizontal and vertical scales wins, so both axes fit.
          scale = Math.max(scale,
              1.0f / (float) ((double) ((edgeStart.y - cameraPoint.y) * edgeDx
                  + (edgeStart.x - cameraPoint.x) * edgeDy)
                  / ((centerPoint.y - cameraPoint.y) * edgeDx + horizontalPart)));
        }
      } else {
        // Y coordinate is above the rectangle
        WorldPoint[] corners = quad.corners;
        WorldPoint edgeStart = corners[2];
        WorldPoint edgeEnd = corners[3];
        long edgeDy = edgeStart.y - edgeEnd.y;
        long edgeDx = edgeEnd.x - edgeStart.x;
        long horizontalPart = edgeDy * (centerPoint.x - cameraPoint.x);
        scale = Math.max(scale,
            1.0f / (float) ((double) ((edgeStart.y - cameraPoint.y) * edgeDx
                + (edgeStart.x - cameraPoint.x) * edgeDy)
                / ((centerPoint.y - cameraPoint.y) * edgeDx + horizontalPart)));
      }
      float newZoom = camera.position.zoom - (float) Math.log(scale) * INV_LOG2;
      // The loop ends when the zoom no longer changes and the tilt is below the limit for that
      // zoom. Otherwise the tilt is clamped to that limit together with the new zoom.
      if (Math.abs(newZoom - camera.position.zoom) < 1e-6
          && camera.position.tilt < constraints.getTiltLimit(newZoom)) {
        // Done, with no tilt limit
        break;
      }
      // Update camera for next iteration
      CameraPositionBuilder builder = CameraPosition.toBuilder(camera.position);
      builder.zoom = newZoom;
      builder.tilt = Math.min(constraints.getTiltLimit(newZoom), camera.position.tilt);
      camera.setViewport(new CameraPosition(
          builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds));
      quad = computeVisibleQuad(
          camera, rect.left, rect.right - 1,
          rect.top + bottomInset, rect.bottom - 1, workingPoint);
      ++count;
    }
  }

  /**
   * Returns a copy of the camera whose location is moved along its viewing direction by the
   * given number of pixels.
   */
  public static Camera offsetCenterByPixels(Camera camera, float pixelDensity, int offset) {
    double[] direction = new double[3];
    CameraOrientation orientation = camera.orientation;
    if (orientation == null) {
      orientation = CameraOrientation.DEFAULT_INSTANCE;
    }
    // Only x and y of the direction are used, so the move follows the horizontal heading. At tilt
    // 0 both are 0, and the location moves only by rounding through world coordinates.
    latLngToUnitVector(orientation.bearing, orientation.tilt, direction);
    CameraLocation location = camera.location;
    if (location == null) {
      location = CameraLocation.DEFAULT_INSTANCE;
    }
    float fov = camera.fieldOfView;
    double altitude = location.altitude;
    double latitude = location.latitude;
    double fieldOfView = fov;
    Viewport viewport = camera.viewport;
    // Measure the offset in pixels as a distance.
    double distance = (float) Math.pow(2.0,
        30.0f - (float) GeoMath.groundResolution(altitude, latitude, fieldOfView,
            (viewport == null ? Viewport.DEFAULT_INSTANCE : viewport).height))
        * (offset / (256.0f * pixelDensity))
        * (float) (0.5 / Math.tan(fieldOfView * 0.017453292519943295 * 0.5));
    double centerLatitude = location.latitude;
    double centerLongitude = location.longitude;
    WorldPoint center = new WorldPoint();
    center.setLatLng(centerLatitude, centerLongitude);
    // Rounded to whole world units.
    WorldPoint moved = center.plus(new WorldPoint((int) Math.round(direction[0] * distance),
        (int) Math.round(distance * direction[1]), 0));

    bl cameraBuilderBase = (bl) camera.a(br.e, null);
    cameraBuilderBase.G();
    bk cameraInstance = cameraBuilderBase.b_3;
    ds.a.a(cameraInstance.getClass()).b(cameraInstance, camera);
    CameraBuilder cameraBuilder = (CameraBuilder) cameraBuilderBase;
    bl locationBuilderBase = (bl) location.a(br.e, null);
    locationBuilderBase.G();
    bk locationInstance = locationBuilderBase.b_3;
    ds.a.a(locationInstance.getClass()).b(locationInstance, location);
    CameraLocationBuilder locationBuilder = (CameraLocationBuilder) locationBuilderBase;

    // Same inverse Mercator latitude as in getScaleAtCenter.
    double halfLatitude =
        Math.atan(Math.exp(moved.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    locationBuilder.G();
    CameraLocation latitudeTarget = (CameraLocation) locationBuilder.b_3;
    // Each field write also sets its bit in bitField.
    latitudeTarget.bitField |= 2;
    latitudeTarget.latitude = (halfLatitude + halfLatitude) * 57.29577951308232;
    double newLongitude = WorldPoint.xToLongitude(moved.x);
    locationBuilder.G();
    CameraLocation longitudeTarget = (CameraLocation) locationBuilder.b_3;
    longitudeTarget.bitField |= 1;
    longitudeTarget.longitude = newLongitude;
    cameraBuilder.G();
    Camera cameraTarget = (Camera) cameraBuilder.b_3;
    // Only the location is replaced; the other camera fields keep the builder's state.
    cameraTarget.location = (CameraLocation) locationBuilder.L();
    cameraTarget.bitField |= 1;
    return (Camera) cameraBuilder.L();
  }
}
