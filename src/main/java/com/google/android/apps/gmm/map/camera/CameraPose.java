/*
 * Mutable camera state made of a position, a 2D scale, a scale type, and a rotation angle around
 * an origin point. The point and scale objects sit in final fields, and copyFrom and setRotation
 * update them in place, so code holding one of them sees later changes. scaleType and
 * rotationDegrees are reassigned instead. equals, hashCode and toString all cover the same five
 * properties.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import f.meta.RuntimeMarker;
import java.util.Arrays;

/**
 * Defines the properties of the camera position.
 */
public final class CameraPose {

  /**
   * Scale type given to poses made by the no-argument constructor.
   */
  private static final ScaleType defaultScaleType = ScaleType.WORLD;

  /**
   * Scale always starts at (1, 1) and rotation at 0 degrees, whatever arguments are passed.
   */
  private CameraPose(
      WorldPoint position, ScaleType scaleType, WorldPoint rotationOrigin) {
    this.position = new WorldPoint(position);
    this.scale = new Vector2(1.0f, 1.0f);
    this.scaleType = scaleType;
    this.rotationDegrees = 0.0f;
    this.rotationOrigin = new WorldPoint(rotationOrigin);
  }

  /**
   * Creates a pose with the default properties.
   */
  public CameraPose() {
    // Both points start from new WorldPoint(), and the scale type starts as WORLD.
    this(new WorldPoint(), defaultScaleType, new WorldPoint());
  }

  /**
   * Copies component by component into this pose's own objects rather than sharing other's, so the
   * two poses stay separate afterwards; scaleType is the one field assigned by reference.
   */
  public void copyFrom(CameraPose other) {
    this.position.x = other.position.x;
    this.position.y = other.position.y;
    this.position.z = other.position.z;
    this.scale.x = other.scale.x;
    this.scale.y = other.scale.y;
    this.scaleType = other.scaleType;
    this.rotationDegrees = other.rotationDegrees;
    this.rotationOrigin.x = other.rotationOrigin.x;
    this.rotationOrigin.y = other.rotationOrigin.y;
    this.rotationOrigin.z = other.rotationOrigin.z;
  }

  @Override
  public boolean equals(@RuntimeMarker Object obj) {
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches the
    // boxed Float hash used in hashCode.
    return (obj instanceof CameraPose)
        && position.equals(((CameraPose) obj).position)
        && scale.equals(((CameraPose) obj).scale)
        && scaleType.equals(((CameraPose) obj).scaleType)
        && (Float.compare(rotationDegrees, ((CameraPose) obj).rotationDegrees) == 0)
        && rotationOrigin.equals(((CameraPose) obj).rotationOrigin);
  }

  @Override
  public int hashCode() {
    // rotationDegrees is autoboxed to Float here, and Float's hash follows floatToIntBits, so it
    // agrees with the Float.compare test in equals.
    return Arrays.hashCode(
        new Object[] {position, scale, scaleType, rotationDegrees, rotationOrigin});
  }

  /**
   * Only the coordinates of worldPoint are copied, so later edits to the caller's point do not
   * move this pose's rotation origin.
   */
  public void setRotation(float degrees, WorldPoint worldPoint) {
    rotationDegrees = degrees;
    rotationOrigin.x = worldPoint.x;
    rotationOrigin.y = worldPoint.y;
    rotationOrigin.z = worldPoint.z;
  }

  @Override
  public String toString() {
    // For each property, a new holder is created, stored in the b field of the current helper.a,
    // and then made helper.a; its a field gets the label and its c field the value. The blocks run
    // in the order position, scale, scaleType, rotationDegrees, rotationOrigin, and the angle is
    // turned into text with String.valueOf first.
    com.google.common.a.ay helper = new com.google.common.a.ay(getClass().getSimpleName());
    WorldPoint worldPoint = position;
    com.google.common.a.az positionHolder = new com.google.common.a.az();
    helper.a.b = positionHolder;
    helper.a = positionHolder;
    positionHolder.c = worldPoint;
    java.lang.String positionLabel = "position";
    positionHolder.a = positionLabel;
    Vector2 vector2 = scale;
    com.google.common.a.az scaleHolder = new com.google.common.a.az();
    helper.a.b = scaleHolder;
    helper.a = scaleHolder;
    scaleHolder.c = vector2;
    java.lang.String scaleLabel = "scale";
    scaleHolder.a = scaleLabel;
    com.google.android.apps.gmm.map.camera.ScaleType scaleType = this.scaleType;
    com.google.common.a.az scaleTypeHolder = new com.google.common.a.az();
    helper.a.b = scaleTypeHolder;
    helper.a = scaleTypeHolder;
    scaleTypeHolder.c = scaleType;
    java.lang.String scaleTypeLabel = "scaleType";
    scaleTypeHolder.a = scaleTypeLabel;
    java.lang.String rotationText = java.lang.String.valueOf(rotationDegrees);
    com.google.common.a.az rotationDegreesHolder = new com.google.common.a.az();
    helper.a.b = rotationDegreesHolder;
    helper.a = rotationDegreesHolder;
    rotationDegreesHolder.c = rotationText;
    java.lang.String rotationDegreesLabel = "rotationDegrees";
    rotationDegreesHolder.a = rotationDegreesLabel;
    WorldPoint worldPoint2 = rotationOrigin;
    com.google.common.a.az rotationOriginHolder = new com.google.common.a.az();
    helper.a.b = rotationOriginHolder;
    helper.a = rotationOriginHolder;
    rotationOriginHolder.c = worldPoint2;
    java.lang.String rotationOriginLabel = "rotationOrigin";
    rotationOriginHolder.a = rotationOriginLabel;
    return helper.toString();
  }

  /**
   * The relation between the position of the camera and the world origin.
   */
  public final WorldPoint position;

  /**
   * The relative spatial scaling factor on X and Y. Usually just set to [1.0f, 1.0f]
   */
  public final Vector2 scale;

  /**
   * How the world should be scaled to reconcile with the UI.
   */
  public ScaleType scaleType;

  /**
   * The center of the rotation of the camera.
   */
  public final WorldPoint rotationOrigin;

  /**
   * The rotation of the camera in degrees based off its rotationOrigin.
   */
  public float rotationDegrees;
}
